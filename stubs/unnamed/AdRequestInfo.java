// Stands in for the ad service's ad request info.
package unnamed;

public class AdRequestInfo {
    public final InventoryType inventoryType;
    public final boolean prefetch;
    public final boolean multiAuction;
    public final int requestCount;
    public final AdRequestOrigin origin;
    public final Enum subType;

    public AdRequestInfo() {
        this(null, false, false, 0, null, null);
    }

    public AdRequestInfo(InventoryType inventoryType, boolean prefetch, boolean multiAuction, int requestCount,
            AdRequestOrigin origin, Enum subType) {
        this.inventoryType = inventoryType;
        this.prefetch = prefetch;
        this.multiAuction = multiAuction;
        this.requestCount = requestCount;
        this.origin = origin;
        this.subType = subType;
    }

    public InventoryType getInventoryType() {
        return inventoryType;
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
