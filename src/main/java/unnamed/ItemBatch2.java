/*
 * Immutable record of one page of batch items, with label, description, timestamp, page number and
 * page size; the items list is stored as passed.
 */
package unnamed;

import java.util.List;

public final class ItemBatch2 {

    public final String label;
    public final String description;
    public final long timestamp;
    public final List<BatchItem> items;
    public final int pageNumber;
    public final int pageSize;

    public ItemBatch2(String label, String description, long timestamp, List<BatchItem> items, int pageNumber, int pageSize) {
        this.label = label;
        this.description = description;
        this.timestamp = timestamp;
        this.items = items;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
