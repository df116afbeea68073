package unnamed;

public final class SchedulerOperator<T> extends AbstractOperator<T, T> {

    public final Scheduler scheduler;

    public SchedulerOperator(ValueSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(SourceObserver<? super T> observer) {
        // Each subscriber gets its own ScheduledObserver bound to this scheduler.
        source.subscribe(new ScheduledObserver<>(observer, this.scheduler));
    }
}
