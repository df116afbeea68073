// Stands in for the ad library's settings: cookie lifetime and the debug overrides of web top snaps.
package unnamed;

public class Settings {
    public long recommendedAdCookieTimeToLive;
    public String dpaDebugAdCookieValue = "", dpaDebugProductCookieValue = "", dpaDebugTemplateUrl = "";
}
