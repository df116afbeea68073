// Stands in for the Kotlin default-argument bridge of IssueReporter.reportException.
package unnamed;

public final class IssueReporterDefaults {
    private IssueReporterDefaults() {
    }

    // Bit 16 of the mask gives the last flag its default, false.
    public static void reportException(IssueReporter reporter, IssueSeverity severity, ReportingTag tag, String name,
            Throwable error, boolean sample, int mask, Object marker) {
        reporter.reportException(severity, tag, name, error, (mask & 16) != 0 ? false : sample);
    }
}
