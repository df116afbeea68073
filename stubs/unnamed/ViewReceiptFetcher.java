// Stands in for the ad library's source of recent view receipts.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ViewReceiptFetcher {
    public final List<Object> receipts = new ArrayList<>();

    public List<Object> getRecentViewReceipts() {
        return receipts;
    }
}
