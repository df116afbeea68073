// Stands in for the ad library's analytics client (Graphene): keeps the events reported to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdConverterSource {
    public final List<Object> reported = new ArrayList<>();

    public void report(Object event) { reported.add(event); }
}
