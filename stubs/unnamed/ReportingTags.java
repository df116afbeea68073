// Stands in for the ad library's factory of reporting tags.
package unnamed;

public final class ReportingTags {
    public static final ReportingTags FACTORY = new ReportingTags();

    public ReportingTag create(String name) {
        return new ReportingTag(name);
    }
}
