/*
 * Lazy supplier of a page path string. For example, paths ["a", "b"] give "a/b", and an empty list
 * gives an empty string.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Joins a page's merged paths with "/".
 */
public final class JoinedPathSupplier extends Lambda<String> implements Function0<String> {
    public final StaticUiPage page;

    public JoinedPathSupplier(StaticUiPage page) {
        super(0);
        this.page = page;
    }

    @Override
    public final String invoke() {
        return String.join("/", page.getPaths());
    }
}
