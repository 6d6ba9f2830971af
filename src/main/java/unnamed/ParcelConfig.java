/*
 * An immutable five-field configuration that writes itself as a header-wrapped safe-parcel object.
 * Fields 1 to 5 carry version, enabled, verbose, mode and level. CREATOR points to
 * ParcelConfigCreator, which reads the same ids back.
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelConfig extends NoContentsParcelable {

    public final int version;
    public final boolean enabled;
    public final boolean verbose;
    public final int mode;
    public final int level;

    public ParcelConfig(int version, boolean enabled, boolean verbose, int mode, int level) {
        this.version = version;
        this.enabled = enabled;
        this.verbose = verbose;
        this.mode = mode;
        this.level = level;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public int getVersion() {
        return version;
    }

    public int getMode() {
        return mode;
    }

    public int getLevel() {
        return level;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Specifies the contents, and writes it out to the given {@link Parcel parcel}.
     *
     * @param parcel the destination parcel.
     * @param i      a bit mask of contents flags.
     */
    @Override
    public final void writeToParcel(@androidx.annotation.NonNull Parcel parcel, int i) {
        // beginObjectHeader reserves space for the header and returns its position.
        // finishObjectHeader later fills in the length, so the two calls must surround every field
        // write.
        int beginHeader = SafeParcelWriter
                .beginObjectHeader(parcel);
        // These ids must match the cases in ParcelConfigCreator. Renumbering a field on only one
        // side makes its value land in the wrong field, or be skipped, when read back.
        SafeParcelWriter.writeInt(parcel, 1, getVersion());
        SafeParcelWriter.writeBoolean(parcel, 2, isEnabled());
        SafeParcelWriter.writeBoolean(parcel, 3, isVerbose());
        SafeParcelWriter.writeInt(parcel, 4, getMode());
        SafeParcelWriter.writeInt(parcel, 5, getLevel());
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    /**
     * Parcel reading code looks up this static CREATOR field to rebuild instances.
     */
    public static final Parcelable.Creator<ParcelConfig> CREATOR = new ParcelConfigCreator();
}
