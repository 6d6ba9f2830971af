/*
 * Rebuilds a TrackingEvent from a safe-parcel block. It reads field headers up to the end position
 * returned by validateObjectHeader. Ids 1 to 8 fill two longs, a boolean, three strings, a Bundle
 * and a fourth string, and other ids are skipped. A field missing from the parcel stays 0, false
 * or null. The values go to the TrackingEvent constructor in id order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TrackingEventCreator implements Parcelable.Creator {

    @androidx.annotation.NonNull
    @Override
    public final Object createFromParcel(@androidx.annotation.NonNull Parcel parcel) {
        Parcel source = parcel;
        int validateObjectHeader = SafeParcelReader
                .validateObjectHeader(source);
        long firstLong = 0;
        long secondLong = 0;
        boolean flag = false;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        Bundle bundle = null;
        String fourthString = null;
        // The order of fields in the parcel does not matter, and if an id appears twice, the later
        // value wins.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    firstLong = SafeParcelReader.readLong(source, readHeader);
                    break;
                case 2:
                    secondLong = SafeParcelReader.readLong(source, readHeader);
                    break;
                case 3:
                    flag = SafeParcelReader.readBoolean(source, readHeader);
                    break;
                case 4:
                    firstString = SafeParcelReader.createString(source, readHeader);
                    break;
                case 5:
                    secondString = SafeParcelReader.createString(source, readHeader);
                    break;
                case 6:
                    thirdString = SafeParcelReader.createString(source, readHeader);
                    break;
                case 7:
                    // Field 7 is the Bundle. It is passed to the constructor between the third and
                    // fourth strings, which keeps id order.
                    bundle = SafeParcelReader.createBundle(source, readHeader);
                    break;
                case 8:
                    fourthString = SafeParcelReader.createString(source, readHeader);
                    break;
                default:
                    // An unknown id is skipped by the size recorded in its header, so the loop
                    // stays aligned with the next field.
                    SafeParcelReader.skipUnknownField(source, readHeader);
                    break;
            }
        }
        // Throws if reading went past, or stopped short of, the end position.
        SafeParcelReader
                .ensureAtEnd(source, validateObjectHeader);
        return new TrackingEvent(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, fourthString);
    }

    @androidx.annotation.NonNull
    @Override
    public final Object[] newArray(int i) {
        // Typed as TrackingEvent[] so that arrays read from a Parcel have the right element type.
        return new TrackingEvent[i];
    }
}
