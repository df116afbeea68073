package unnamed;

import android.view.View;

public abstract class ViewStateHelper {
  /**
   * Exposes the view's state events as an ObservableStream of Unit.
   */
  public static final ObservableStream<Unit> viewState(View $this$viewState) {
    return ViewObservables.create($this$viewState);
  }
}
