/*
 * Parcelable state made of extras, typed items, an int flag set and a payload, written one field
 * at a time into a Parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends NoContentsParcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
    public Bundle extras;
    public StateItem[] items;
    public int flags;
    public AccessConfigResult payload;

    public SavedState() { }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginObjectHeader is passed back to finishObjectHeader, so all
        // four writes must sit between those two calls.
        int dest = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 4 identify each value in the parcel, so changing an id changes what a
        // reader finds under it.
        SafeParcelWriter.writeBundle(parcel, 1, this.extras, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, this.items, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.flags);
        SafeParcelWriter.writeParcelable(parcel, 4, this.payload, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, dest);
    }

    public SavedState(Bundle extras, StateItem[] items, int flags, AccessConfigResult payload) {
        this.extras = extras;
        this.items = items;
        this.flags = flags;
        this.payload = payload;
    }
}
