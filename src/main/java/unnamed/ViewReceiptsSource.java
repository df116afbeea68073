/*
 * Supplies the recent view receipts as a list of byte arrays.
 */
package unnamed;

import java.util.List;

public interface ViewReceiptsSource {
    List<byte[]> getRecentViewReceipts();
}
