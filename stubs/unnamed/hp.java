// Stands in for the obfuscated DisposableHelper: b stores the handle once (setOnce).
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class hp {
    public static boolean b(AtomicReference<Disposable> field, Disposable d) {
        return DisposableHelper.setOnce(field, d);
    }
}
