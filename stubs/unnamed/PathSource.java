package unnamed;

import java.util.List;

// Stands in for the ad library's source of a UI page's path segments.
public interface PathSource {
    List<String> getPaths();
}
