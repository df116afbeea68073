// Stands in for the ad library's reporting tag, named after its owner.
package unnamed;

public final class ReportingTag {
    public final String name;

    public ReportingTag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
