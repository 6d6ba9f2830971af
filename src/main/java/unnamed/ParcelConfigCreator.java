/*
 * Rebuilds a ParcelConfig from a block written by ParcelConfig.writeToParcel. It reads field
 * headers until the end position of the object, stores each known id in its local and skips
 * unknown ids. It then constructs the object. A field missing from the parcel keeps its default
 * value: 0 for ints and false for booleans.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelConfigCreator implements Parcelable.Creator {

    @androidx.annotation.NonNull
    @Override
    public final Object createFromParcel(@androidx.annotation.NonNull Parcel parcel) {
        Parcel source = parcel;
        // Checks the object header and returns the position where this object's data ends. The
        // loop never reads past it.
        int validateObjectHeader = SafeParcelReader
                .validateObjectHeader(source);
        int version = 0;
        boolean enabled = false;
        boolean verbose = false;
        int mode = 0;
        int level = 0;
        // The order of fields in the parcel does not matter, and if an id appears twice, the later
        // value wins.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    version = SafeParcelReader.readInt(source, readHeader);
                    break;
                case 2:
                    enabled = SafeParcelReader.readBoolean(source, readHeader);
                    break;
                case 3:
                    verbose = SafeParcelReader.readBoolean(source, readHeader);
                    break;
                case 4:
                    mode = SafeParcelReader.readInt(source, readHeader);
                    break;
                case 5:
                    level = SafeParcelReader.readInt(source, readHeader);
                    break;
                default:
                    // An unknown id is skipped by the size recorded in its header, so a writer
                    // that adds more fields can still be read.
                    SafeParcelReader.skipUnknownField(source, readHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position.
        SafeParcelReader
                .ensureAtEnd(source, validateObjectHeader);
        return new ParcelConfig(version, enabled, verbose, mode, level);
    }

    @androidx.annotation.NonNull
    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length, with every element null.
        return new ParcelConfig[i];
    }
}
