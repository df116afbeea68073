/*
 * Kotlin no-argument function that returns the extra list itself when no base source is set, and
 * otherwise a new list with the base's paths first and the extra items after.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;

public final class MergedListSupplier extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
    public final PathSource base;
    public final List extra;

    public MergedListSupplier(PathSource base, List extra) {
        super(0);
        this.base = base;
        this.extra = extra;
    }

    @Override
    public final List<String> invoke() {
        PathSource source = this.base;
        List<String> items = this.extra;
        if (source != null) {
            // Copies the paths into a new ArrayList so that neither source list is changed; e.g.
            // paths [a] and extra [b, c] give [a, b, c].
            ArrayList arrayList = new ArrayList(source.getPaths());
            arrayList.addAll(items);
            items = arrayList;
        }
        return items;
    }
}
