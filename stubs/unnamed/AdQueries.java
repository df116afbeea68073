// Stands in for the ad library's request queries and keys: equal requests give equal keys.
package unnamed;

public final class AdQueries {
    private AdQueries() {
    }

    // Kotlin default-argument form of the query; the two flags take no part in the stand-in.
    public static AdQuery queryWithDefaults(AdRequest request, int limit, boolean includeExpired, boolean includeShown,
            int mask, Object marker) {
        return new AdQuery(request, limit);
    }

    public static String requestKey(AdRequest request) {
        return request.toString();
    }
}
