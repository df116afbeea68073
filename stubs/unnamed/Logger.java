// Stands in for the ad library's logger: keeps each ads line it is given.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Logger {
    public final List<String> lines = new ArrayList<>();

    public void ads(String tag, String message) { lines.add(tag + ": " + message); }
}
