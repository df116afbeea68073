/*
 * Turns each Unit emission from upstream into the Boolean publisher returned by the presenter's
 * fireAdTrack(true), so every upstream signal starts its own track stream.
 */
package unnamed;

import com.snap.adkit.presenter.BannerPresenterImpl;
import io.reactivex.functions.Function;
import kotlin.Unit;
import org.reactivestreams.Publisher;

public final class BannerTrackMapper<T, R> implements Function<Unit, Publisher<? extends Boolean>> {

  public final BannerPresenterImpl presenter;

  public BannerTrackMapper(BannerPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Publisher<? extends Boolean> apply(Unit it) {
    return presenter.fireAdTrack(true);
  }
}
