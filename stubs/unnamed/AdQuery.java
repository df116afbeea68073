// Stands in for the ad library's query of stored ads for a request.
package unnamed;

public final class AdQuery {
    public final AdRequest request;
    public final int limit;

    public AdQuery(AdRequest request, int limit) {
        this.request = request;
        this.limit = limit;
    }
}
