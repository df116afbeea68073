// Stands in for the ad library's chooser of one media variant.
package unnamed;

import java.util.List;

public interface MediaSelector {
    MediaVariant select(List<? extends MediaVariant> list);
}
