// Stands in for the ad library's request info of an ad request.
package unnamed;

public final class AdRequestInfo {
    public final InventoryType inventoryType;
    public final boolean prefetch;
    public final boolean multiAuction;
    public final int requestCount;

    public AdRequestInfo(InventoryType inventoryType, boolean prefetch, boolean multiAuction, int requestCount) {
        this.inventoryType = inventoryType;
        this.prefetch = prefetch;
        this.multiAuction = multiAuction;
        this.requestCount = requestCount;
    }

    public InventoryType getInventoryType() {
        return inventoryType;
    }

    public boolean isPrefetch() {
        return prefetch;
    }

    public boolean isMultiAuction() {
        return multiAuction;
    }

    public int getRequestCount() {
        return requestCount;
    }
}
