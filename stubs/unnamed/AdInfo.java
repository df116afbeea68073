// Stands in for the ad service's ad info: an id and its parsed data, and the info flags a mapped ad response carries.
package unnamed;

public class AdInfo {
    public final String id;
    public final Object parsed;
    public Boolean enabled;
    public String details, label;

    public AdInfo(String id, Object parsed) {
        this.id = id;
        this.parsed = parsed;
    }

    public AdInfo() {
        this(null, null);
    }

    public void setDetails(String details) { this.details = details; }
}
