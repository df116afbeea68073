// Stands in for the ad library's inventory types.
package unnamed;

public enum InventoryType {
    AUTO_ADVANCE,
    DISCOVER
}
