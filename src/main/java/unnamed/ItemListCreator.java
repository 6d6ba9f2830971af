/*
 * Parcelable creator that rebuilds an ItemList from a parcel by reading tagged fields up to the
 * end position returned by SafeParcelReader.p. newArray allocates ItemList arrays of the requested
 * size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ItemListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.p(parcel);
        String name = null;
        ArrayList createTypedArrayList = null;
        // Each field header selects its handling: id 1 is the name, id 2 is a typed list built
        // with ItemEntry.CREATOR, and any other id goes to SafeParcelReader.o. A field that is
        // absent from the parcel leaves its value null.
        while (parcel.dataPosition() < p) {
            int i = SafeParcelReader.i(parcel);
            int a = SafeParcelReader.getFieldId(i);
            if (a == 1) {
                name = SafeParcelReader.DxDJysLV5r(parcel, i);
            } else if (a != 2) {
                SafeParcelReader.o(parcel, i);
            } else {
                createTypedArrayList = SafeParcelReader.SJowARcXwM(parcel, i, ItemEntry.CREATOR);
            }
        }
        // This call gets the same end position after the loop and runs before the ItemList is
        // built.
        SafeParcelReader.OyIbF7L6XB(parcel, p);
        return new ItemList(name, createTypedArrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ItemList[i];
    }
}
