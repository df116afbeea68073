// Stands in for the ad library's clock: both readings give the time it is set to.
package unnamed;

public class Clock {
    public long millis;

    public long elapsedRealtime() {
        return millis;
    }

    public long currentTimeMillis() {
        return millis;
    }
}
