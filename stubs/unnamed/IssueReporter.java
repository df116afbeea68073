package unnamed;

// Stands in for the ad library's issue reporter (type only).
public class IssueReporter {
}
