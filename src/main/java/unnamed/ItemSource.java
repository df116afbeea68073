/*
 * Interface for any object that can supply a list of SourceItem values.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
    List<SourceItem> getItems();
}
