package unnamed;

import java.util.List;

// Stands in for the ad library's chooser of one media variant.
public interface MediaSelector {
    MediaVariant select(List<? extends MediaVariant> list);
}
