/*
 * Rebuilds ParcelData from a parcel in the SafeParcel layout: the object header gives the end
 * position, then each field header is read and dispatched by id until that position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ParcelData[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long fieldFive = 0;
        int fieldSix = 0;
        int fieldTwo = 0;
        int fieldThree = 0;
        int fieldFour = 0;
        // Ids 2, 3, 4 and 6 are read as ints and 5 as a long; other ids are skipped, absent ones
        // stay 0, and a repeated id keeps its last value. A parcel holding only id 5 set to 7
        // yields ParcelData(0, 0, 0, 7, 0).
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                fieldTwo = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                fieldThree = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                fieldFour = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 5) {
                fieldFive = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId != 6) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                fieldSix = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelData(fieldTwo, fieldThree, fieldFour, fieldFive, fieldSix);
    }
}
