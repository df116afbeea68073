// Stands in for the ad library's issue reporter: keeps each issue reported to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class IssueReporter {
    public final List<String> reported = new ArrayList<>();

    public void reportIssue(IssueSeverity severity, String name) { reported.add(severity + " " + name); }
}
