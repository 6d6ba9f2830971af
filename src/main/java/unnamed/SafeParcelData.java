/*
 * Holds seven final values (a Waypoint array, two Location2 values, a label, a float weight, a tag
 * and an enabled flag) and flattens them into a Parcel in the id-tagged SafeParcelWriter format.
 * CREATOR is the Parcelable.Creator the platform uses to rebuild instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelData extends NoContentsParcelable {
    public static final Parcelable.Creator<SafeParcelData> CREATOR = new CreatorImpl();

    public final Waypoint[] items;
    public final Location2 start;
    public final Location2 end;
    public final String label;
    public final float weight;
    public final String tag;
    public final boolean enabled;

    public SafeParcelData(Waypoint[] items, Location2 start, Location2 end, String label, float weight, String tag, boolean enabled) {
        this.items = items;
        this.start = start;
        this.end = end;
        this.label = label;
        this.weight = weight;
        this.tag = tag;
        this.enabled = enabled;
    }

    /**
     * @param parcel a :class:`android.os.Parcel` object with the flattened data.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header position that finishObjectHeader needs to write the
        // final length, so every field write must sit between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Fields use ids 2 to 8 in declaration order, and reading needs the same ids; with
        // writeNull false, a null array, location or string is left out instead of written.
        SafeParcelWriter.writeTypedArray(parcel, 2, items, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, start, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, end, flags, false);
        SafeParcelWriter.writeString(parcel, 5, label, false);
        SafeParcelWriter.writeFloat(parcel, 6, weight);
        SafeParcelWriter.writeString(parcel, 7, tag, false);
        SafeParcelWriter.writeBoolean(parcel, 8, enabled);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
