// Stands in for the ad library's source of a UI page's path segments.
package unnamed;

import java.util.List;

public interface PathSource {
    List<String> getPaths();
}
