// Stands in for the ad library's issue reporter: keeps each report as a line of text.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class IssueReporter {
    public final List<String> reports = new ArrayList<>();

    public void reportIssue(IssueSeverity severity, String name) {
        reports.add(severity + " " + name);
    }

    public void reportException(IssueSeverity severity, ReportingTag tag, String name, Throwable error, boolean sample) {
        reports.add(severity + " " + tag + " " + name + " " + error);
    }
}
