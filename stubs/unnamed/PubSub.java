// Stands in for the ad library's pub-sub: keeps what is published, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PubSub {
    public final List<Object> published = new ArrayList<>();

    public void publish(Object event) {
        published.add(event);
    }
}
