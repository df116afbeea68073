// Stands in for the ad library's Petra signals of an ad: the native template and ad types it supports.
package unnamed;

public class PetraAdSignals {
    public final String supportedNativeTemplate;
    public final String supportedAdTypes;

    public PetraAdSignals(String supportedNativeTemplate, String supportedAdTypes) {
        this.supportedNativeTemplate = supportedNativeTemplate;
        this.supportedAdTypes = supportedAdTypes;
    }
}
