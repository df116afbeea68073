// Stands in for the ad library's request info of an ad request.
package unnamed;

public final class AdRequestInfo {
    public final InventoryType inventoryType;
    public final boolean prefetch;
    public final boolean multiAuction;
    public final int requestCount;
    public final AdRequestOrigin origin;
    public final Enum subType;

    public AdRequestInfo(InventoryType inventoryType, boolean prefetch, boolean multiAuction, int requestCount,
            AdRequestOrigin origin, Enum subType) {
        this.inventoryType = inventoryType;
        this.prefetch = prefetch;
        this.multiAuction = multiAuction;
        this.requestCount = requestCount;
        this.origin = origin;
        this.subType = subType;
    }

    public InventoryType getInventory() {
        return inventoryType;
    }

    public AdRequestOrigin getOrigin() {
        return origin;
    }

    public Enum getSubType() {
        return subType;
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
