// Stands in for the ad library's issue reporter: keeps each issue and exception reported to it, as a line of text.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class IssueReporter {
    public final List<String> reported = new ArrayList<>();

    public void reportIssue(IssueSeverity severity, String name) { reported.add(severity + " " + name); }

    public void reportException(IssueSeverity severity, ReportingTag tag, String name, Throwable error, boolean sample) {
        reported.add(severity + " " + tag + " " + name + " " + error);
    }
}
