/*
 * Makes a SparseArray of Parcelable values transferable through an Android Parcel. writeToParcel
 * writes the entry count, then all keys as an int array, then all values as a Parcelable array,
 * taking key i and value i from the same position. The reading constructor consumes these three
 * items in the same order and puts each pair back. CREATOR is the hook the framework uses to
 * rebuild instances, with or without a class loader for the values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

/**
 * SparseArray subclass that implements the Parcelable interface.
 */
public class ParcelableSparseArray extends SparseArray<Parcelable> implements Parcelable {

    public static final Parcelable.Creator<ParcelableSparseArray> CREATOR;

    static {
        CREATOR = new ClassLoaderCreator<ParcelableSparseArray>() {
            @Override
            public ParcelableSparseArray createFromParcel(Parcel source) {
                return new ParcelableSparseArray(source, null);
            }

            @Override
            public ParcelableSparseArray createFromParcel(Parcel source, ClassLoader loader) {
                return new ParcelableSparseArray(source, loader);
            }

            @Override
            public ParcelableSparseArray[] newArray(int size) {
                return new ParcelableSparseArray[size];
            }
        };
    }

    public ParcelableSparseArray() {}

    @Override
    public int describeContents() {
        // Zero reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final int size = this.size();
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];

        for (int i = 0; i < size; ++i) {
            keys[i] = this.keyAt(i);
            values[i] = this.valueAt(i);
        }

        // The count goes first so the reader can allocate a key array of the right length before
        // readIntArray fills it.
        dest.writeInt(size);
        dest.writeIntArray(keys);
        dest.writeParcelableArray(values, flags);
    }


    /**
     * Must read exactly what writeToParcel wrote and in the same order, or every later item in the
     * parcel is misread.
     */
    public ParcelableSparseArray(Parcel source, ClassLoader loader) {
        super();

        final int size = source.readInt();
        int[] keys = new int[size];
        source.readIntArray(keys);
        // The loader may be null when the instance is created through the one-argument
        // createFromParcel.
        Parcelable[] values = source.readParcelableArray(loader);

        // For example, {3→a, 9→b} is written as 2, [3, 9], [a, b] and rebuilt here by put(3, a)
        // then put(9, b).
        for (int i = 0; i < size; ++i) {
            this.put(keys[i], values[i]);
        }
    }


}
