// Stands in for the ad service's ad info: an id and its parsed data.
package unnamed;

public class AdInfo {
    public final String id;
    public final Object parsed;

    public AdInfo(String id, Object parsed) {
        this.id = id;
        this.parsed = parsed;
    }
}
