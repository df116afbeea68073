// Stands in for Kotlin's Ref.LongRef holding a request's start mark (field named millis).
package unnamed;

public class StartTime {
    public long millis;
}
