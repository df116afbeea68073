// Stands in for the ad library's pre-roll check, read from the request's targeting.
package unnamed;

public final class PreRollChecks {
    private PreRollChecks() {
    }

    public static boolean isPreRoll(AdRequest request) {
        return request.getTargetingParams().isPreRoll();
    }
}
