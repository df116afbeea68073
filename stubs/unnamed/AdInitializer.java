// Stands in for the ad library's initializer, which holds the init request in progress.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;

public class AdInitializer {
    public final Logger logger;
    public final Settings settings;
    public final Provider<IssueReporter> issueReporterProvider;
    public final ReportingTag tag = ReportingTags.FACTORY.create("AdInitializer");
    public final AtomicReference<Object> requestInProgress = new AtomicReference<>();
    public int initializeCount;

    public AdInitializer() {
        this(null, null, null);
    }

    public AdInitializer(Logger logger, Settings settings, Provider<IssueReporter> issueReporterProvider) {
        this.logger = logger;
        this.settings = settings;
        this.issueReporterProvider = issueReporterProvider;
    }

    public static Logger getLogger(AdInitializer initializer) {
        return initializer.logger;
    }

    public static Settings getSettings(AdInitializer initializer) {
        return initializer.settings;
    }

    public static Provider<IssueReporter> getIssueReporterProvider(AdInitializer initializer) {
        return initializer.issueReporterProvider;
    }

    public static ReportingTag getTag(AdInitializer initializer) {
        return initializer.tag;
    }

    public static String describeResponse(AdInitializer initializer, SnapAdsResponse response) {
        return "init response " + response.getCode() + " from " + response.getUrl();
    }

    public AtomicReference<Object> getRequestInProgress() {
        return requestInProgress;
    }

    public void initialize() {
        initializeCount++;
    }
}
