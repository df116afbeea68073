package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MergedListSupplier extends BaseLambda implements NullaryFunction<List<? extends String>> {
    public final StringListSource base;
    public final List extra;

    public MergedListSupplier(StringListSource base, List extra) {
        super(0);
        this.base = base;
        this.extra = extra;
    }

    /**
     * With no base, the extra list itself is returned, not a copy; otherwise a new list holds base
     * values followed by the extras.
     */
    @Override
    public final List<String> invoke() {
        StringListSource source = this.base;
        List<String> items = this.extra;
        if (source != null) {
            ArrayList arrayList = new ArrayList(source.getValues());
            arrayList.addAll(items);
            items = arrayList;
        }
        return items;
    }
}
