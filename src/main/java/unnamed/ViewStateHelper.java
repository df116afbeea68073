package unnamed;

import android.view.View;
import io.reactivex.Observable;
import kotlin.Unit;

public abstract class ViewStateHelper {
  /**
   * Exposes the view's state events as an Observable of Unit.
   */
  public static final Observable<Unit> viewState(View view) {
    return ViewObservables.create(view);
  }
}
