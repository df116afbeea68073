// Stands in for the ad library's store of view receipts.
package unnamed;

public class ReceiptStore {
}
