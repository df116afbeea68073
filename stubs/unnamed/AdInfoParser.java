// Stands in for the ad service's ad info parser; here the data is split on commas.
package unnamed;

import java.util.Arrays;
import java.util.List;

public class AdInfoParser {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public List<String> parse(String data) {
            return Arrays.asList(data.split(","));
        }
    }
}
