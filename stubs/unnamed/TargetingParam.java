// Stands in for the ad library's targeting parameter key.
package unnamed;

public class TargetingParam {
    private final String name;

    public TargetingParam(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
