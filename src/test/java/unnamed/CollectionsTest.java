/*
 * Tests small collection types: a growable long array, a node map's value order, a lazily mapping
 * iterable, pages built from joined paths with a list-merging supplier, and toArray helpers. Each
 * test builds its own instances and checks order, laziness, equality or how arrays get filled.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;
import org.junit.Test;

public class CollectionsTest {

    @Test
    public void growableLongArrayGrowsAndRejectsIndexOutOfRange() {
        // A starting capacity of 2 must grow to hold five values; index 5 is one past the end, and
        // the message names both the index and the size.
        GrowableLongArray array = new GrowableLongArray(2);
        for (int i = 0; i < 5; i++) {
            array.add(i * 10L);
        }
        assertEquals(5, array.size());
        assertEquals(40L, array.get(4));
        assertArrayEquals(new long[]{0, 10, 20, 30, 40}, array.toArray());
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> array.get(5));
        assertEquals("Invalid index 5, size is 5", e.getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> array.get(-1));
    }

    @Test
    public void valueIteratorWalksNodeValuesInOrder() {
        NodeMap<String, Integer> map = new NodeMap<>();
        map.put("b", 2);
        map.put("a", 1);
        map.put("c", 3);
        // Putting b again replaces its value but keeps its first place, giving 4, 1, 3.
        map.put("b", 4);
        assertEquals(Arrays.asList(4, 1, 3), new ArrayList<>(map.values()));
    }

    @Test
    public void mappingIterableMapsLazily() {
        int[] calls = {0};
        // The sequence makes a fresh iterator each time, so the second pass starts over at 1.
        Sequence<Integer> source = () -> Arrays.asList(1, 2, 3).iterator();
        MappingIterable<Integer, String> mapped = new MappingIterable<>(source, x -> {
            calls[0]++;
            return "v" + x;
        });
        Iterator<String> it = mapped.iterator();
        // No mapping runs until next is called, and then it runs once.
        assertEquals(0, calls[0]);
        assertEquals("v1", it.next());
        assertEquals(1, calls[0]);
        List<String> all = new ArrayList<>();
        mapped.iterator().forEachRemaining(all::add);
        assertEquals(Arrays.asList("v1", "v2", "v3"), all);
    }

    @Test
    public void pagesJoinParentPathsWithTheirOwn() {
        PathEnv env = new PathEnv();
        StaticUiPage root = new StaticUiPage(env, "root", null);
        StaticUiPage child = new StaticUiPage(env, Arrays.asList("a", "b"), root);
        assertEquals(Arrays.asList("root", "a", "b"), child.getPaths());
        assertEquals("root/a/b", child.toString());
        // Pages compare and hash by their joined paths, so the child equals a parentless page with
        // the full path.
        assertEquals(new StaticUiPage(env, Arrays.asList("root", "a", "b"), null), child);
        assertTrue(new HashSet<>(Collections.singletonList(child)).contains(new StaticUiPage(env, Arrays.asList("root", "a", "b"), null)));

        List<String> extra = Collections.singletonList("x");
        // Without a parent the supplier returns the extra list itself; with a parent, the parent's
        // paths come first.
        assertSame(extra, new MergedListSupplier(null, extra).invoke());
        assertEquals(Arrays.asList("root", "x"), new MergedListSupplier(root, extra).invoke());
    }

    @Test
    public void collectionToArrayCopiesElements() {
        assertArrayEquals(new Object[]{1, 2, 3}, CollectionToArrayKt.toArray(Arrays.asList(1, 2, 3)));
        assertSame(CollectionToArrayKt.getEMPTY_ARRAY(), CollectionToArrayKt.toArray(Collections.emptyList()));

        Object[] dest = {"p", "q", "r", "s"};
        // A large enough target is filled in place, and the slot after the last element is set to
        // null, leaving later slots as they were.
        assertSame(dest, CollectionToArrayKt.toArray(Arrays.asList(1, 2), dest));
        assertArrayEquals(new Object[]{1, 2, null, "s"}, dest);
        // A target that is too small is replaced by a new array of the same component type.
        Object[] grown = CollectionToArrayKt.toArray(Arrays.asList("x", "y"), new String[1]);
        assertEquals(String[].class, grown.getClass());
        assertArrayEquals(new Object[]{"x", "y"}, grown);
        assertNull(CollectionToArrayKt.toArray(Arrays.asList(), new Object[]{"z"})[0]);
    }
}
