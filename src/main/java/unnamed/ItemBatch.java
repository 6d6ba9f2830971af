/*
 * Parcelable holder of a position and a list of batch items. They are written as safe-parcel
 * fields 1 and 2 and read back through ItemBatchCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ItemBatch extends NoContentsParcelable {
    public static final Parcelable.Creator<ItemBatch> CREATOR;
    public final int position;
    public List<BatchItem> items;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.position);
        SafeParcelWriter.l(parcel, 2, this.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public final void addItem(BatchItem item) {
        // The list may be null after construction, so it is created on the first add. getItems can
        // still return null if nothing was ever added.
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.add(item);
    }

    public final int getPosition() {
        return this.position;
    }

    public final List<BatchItem> getItems() {
        return this.items;
    }

    static {
        ItemBatchCreator creator = new ItemBatchCreator();
        CREATOR = creator;
    }

    public ItemBatch(int i, List<BatchItem> list) {
        this.position = i;
        this.items = list;
    }
}
