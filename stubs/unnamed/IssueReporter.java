// Stands in for the ad library's issue reporter.
package unnamed;

public interface IssueReporter {
    void reportIssue(IssueSeverity severity, String name);

    void reportException(IssueSeverity severity, ReportingTag tag, String name, Throwable error, boolean sample);
}
