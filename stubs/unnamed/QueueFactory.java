// Stands in for RxJava's QueueDrainHelper.createQueue: a negative hint gives an unbounded queue.
package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.util.QueueDrainHelper;

public final class QueueFactory {
    public static <T> SimpleQueue<T> create(int capacityHint) {
        return QueueDrainHelper.createQueue(capacityHint);
    }
}
