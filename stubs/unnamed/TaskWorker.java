// Stands in for RxJava's Scheduler.Worker, the type TaskScheduler.createWorker returns.
package unnamed;

public abstract class TaskWorker {
}
