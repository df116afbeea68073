/*
 * Covers precondition helpers, XML pull-parser tag and attribute checks, a Format header reader, a
 * dotted spec parser, and an iterator that splits text around matches found by a pluggable finder.
 * Each helper runs on small literal inputs. The test then checks its result or the exception it
 * throws.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Xml;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.ranges.IntRange;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ChecksAndParsingTest {

    @Test
    public void preconditionsThrowOnFailureAndReturnTheValue() {
        // With bounds 0 and 3 the valid indices are 0 to 2, and a valid index is returned as is.
        assertEquals(2, Preconditions.checkElementIndex(2, 0, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> Preconditions.checkElementIndex(3, 0, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> Preconditions.checkElementIndex(-1, 0, 3));
        assertEquals("x", Preconditions.checkNotNull("x"));
        assertThrows(NullPointerException.class, () -> Preconditions.checkNotNull(null));
        assertEquals("s", Preconditions.checkNotEmpty("s"));
        assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNotEmpty(""));
        assertThrows(IllegalArgumentException.class, () -> Preconditions.checkNotEmpty(null));
        assertThrows(IllegalArgumentException.class, () -> Preconditions.checkArgument(false));
        assertEquals("bad", assertThrows(IllegalArgumentException.class,
                () -> Preconditions.checkArgumentWithMessage(false, "bad")).getMessage());
        assertThrows(IllegalStateException.class, () -> Preconditions.checkStateNotNull(null));
        assertThrows(IllegalStateException.class, () -> Preconditions.checkState(false));
        // A null message still yields the text "null" as the exception message.
        assertEquals("null", assertThrows(IllegalStateException.class,
                () -> Preconditions.checkStateWithMessage(false, null)).getMessage());
    }

    @Test
    public void xmlParserUtilsFindsAttributeByExactName() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        // The two attributes differ only in case, so lookup must match the name exactly.
        parser.setInput(new StringReader("<a ID=\"2\" id=\"1\"/>"));
        parser.next();
        assertTrue(XmlParserUtils.isStartTagNamed(parser, "a"));
        assertFalse(XmlParserUtils.isStartTagNamed(parser, "b"));
        assertEquals("1", XmlParserUtils.findAttributeValue(parser, "id"));
        assertEquals("2", XmlParserUtils.findAttributeValue(parser, "ID"));
        assertNull(XmlParserUtils.findAttributeValue(parser, "Id"));
        // A self-closing tag still produces an end tag on the next step.
        parser.next();
        assertTrue(XmlParserUtils.isEndTagNamed(parser, "a"));
    }

    @Test
    public void tableHeaderIndicesReadsFormatLine() {
        // Column names match regardless of case and surrounding space, and are counted from 0
        // after "Format:".
        TableHeaderIndices indices = TableHeaderIndices.parse("Format: Name, Fontname, ALIGNMENT ");
        assertEquals(0, indices.nameIndex);
        assertEquals(2, indices.alignmentIndex);
        assertEquals(3, indices.columnCount);
        // A missing alignment column gives -1, but a missing name column makes the whole result
        // null.
        assertEquals(-1, TableHeaderIndices.parse("Format: Fontname, Name").alignmentIndex);
        assertNull(TableHeaderIndices.parse("Format: Fontname"));
    }

    @Test
    public void parsedSpecSplitsNameSegmentsAndOptions() {
        // Leading spaces are dropped. The first word splits on dots into name and segments, and
        // the rest, trimmed but with inner spacing kept, becomes options.
        ParsedSpec spec = ParsedSpec.parse("  v.x.y  Bob  Smith ", 1);
        assertEquals("v", spec.name);
        assertEquals(1, spec.depth);
        assertEquals("Bob  Smith", spec.options);
        assertArrayEquals(new String[]{"x", "y"}, spec.segments);
        // Without a dot the shared EMPTY array comes back, a doubled dot keeps an empty segment,
        // and blank input is rejected.
        assertSame(ParsedSpec.EMPTY, ParsedSpec.parse("b", 0).segments);
        assertArrayEquals(new String[]{"", "b"}, ParsedSpec.parse("a..b", 0).segments);
        assertThrows(IllegalArgumentException.class, () -> ParsedSpec.parse("   ", 0));
    }

    /**
     * Collects each range the iterator yields as a substring; the ranges are inclusive, hence the
     * + 1.
     */
    private static List<String> split(String input, int start, int limit, RegexMatcher.Finder finder) {
        RegexMatchIterator it = new RegexMatchIterator(new RegexMatcher(input, start, limit, finder));
        List<String> parts = new ArrayList<>();
        while (it.hasNext()) {
            IntRange range = it.next();
            parts.add(input.substring(range.getFirst(), range.getLast() + 1));
        }
        return parts;
    }

    @Test
    public void regexMatchIteratorSplitsAroundMatches() {
        // A finder reports a match as (start, length), or null when none is left.
        RegexMatcher.Finder comma = (text, from) -> {
            int i = text.toString().indexOf(',', from);
            return i < 0 ? null : new Pair<>(i, 1);
        };
        assertEquals(List.of("a", "b", "", "c"), split("a,b,,c", 0, 0, comma));
        // A limit of 2 stops after two parts and leaves the rest unsplit; a start of 2 begins at
        // "b"; a start past the end gives one empty part.
        assertEquals(List.of("a", "b,,c"), split("a,b,,c", 0, 2, comma));
        assertEquals(List.of("b", "", "c"), split("a,b,,c", 2, 0, comma));
        assertEquals(List.of(""), split("a,b", 99, 0, comma));
        // This finder makes a zero-length match at every position; the five expected parts show
        // each such match is passed once, not found again at the same spot.
        RegexMatcher.Finder empty = (text, from) -> from <= text.length() ? new Pair<>(from, 0) : null;
        assertEquals(List.of("", "a", "b", "c", ""), split("abc", 0, 0, empty));
        RegexMatchIterator done = new RegexMatchIterator(new RegexMatcher("", 0, 0, comma));
        // Empty text still gives one empty part, and asking past it throws.
        done.next();
        assertThrows(java.util.NoSuchElementException.class, done::next);
    }
}
