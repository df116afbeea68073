// Stands in for RxJava's InnerQueuedObserverSupport: the merging parent of a QueueSubscriber.
package unnamed;

public interface QueueSubscriberParent<T> {
    void innerNext(QueueSubscriber<T> inner, T value);

    void innerError(QueueSubscriber<T> inner, Throwable error);

    void innerComplete(QueueSubscriber<T> inner);

    void drain();
}
