/*
 * Splits a spec line into a name, dot-separated segments and trailing options, and tags the result
 * with a caller-given depth.
 */
package unnamed;

public final class ParsedSpec {
    public static final String[] EMPTY = new String[0];
    public final int depth;
    public final String name;
    public final String options;
    public final String[] segments;

    public ParsedSpec(String name, int depth, String options, String[] segments) {
        this.depth = depth;
        this.name = name;
        this.options = options;
        this.segments = segments;
    }

    public static ParsedSpec empty() {
        return new ParsedSpec("", 0, "", new String[0]);
    }

    public static ParsedSpec parse(String text, int depth) {
        String options;
        String spec = text.trim();
        // Text that is empty or only whitespace is rejected through Preconditions.checkArgument
        // before any parsing.
        Preconditions.checkArgument(!spec.isEmpty());
        int spaceIndex = spec.indexOf(" ");
        if (spaceIndex == -1) {
            options = "";
        } else {
            // Everything after the first space, trimmed, becomes the options; for example, "a.b.c
            // opt x" gives options "opt x" and spec "a.b.c".
            options = spec.substring(spaceIndex).trim();
            spec = spec.substring(0, spaceIndex);
        }
        String[] split = ParcelHelper.split(spec, "\\.");
        // The first piece is the name and the rest become segments; with no dot, the shared EMPTY
        // array is used.
        return new ParsedSpec(split[0], depth, options, split.length > 1 ? ParcelHelper.copyRange(split, 1, split.length) : EMPTY);
    }
}
