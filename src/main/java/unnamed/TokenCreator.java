/*
 * Parcelable.Creator that rebuilds a CertificateQuery from a parcel. createFromParcel reads
 * headers until the parcel position reaches the bound returned by SafeParcelReader.p, switching on
 * what a returns for each header. Cases 1 to 4 fill a String, an IBinder and two booleans, and any
 * other value goes to o. Fields absent from the parcel keep null or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenCreator implements android.os.Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        String value = null;
        IBinder binder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.i(parcel);
            switch(SafeParcelReader.a(header)) {
                case 1: {
                    value = SafeParcelReader.DxDJysLV5r(parcel, header);
                    continue;
                }
                case 2: {
                    binder = SafeParcelReader.j(parcel, header);
                    continue;
                }
                case 3: {
                    firstFlag = SafeParcelReader.b(parcel, header);
                    continue;
                }
                case 4: {
                    secondFlag = SafeParcelReader.b(parcel, header);
                    continue;
                }
                default: {
                    SafeParcelReader.o(parcel, header);
                }
            }
        }

        SafeParcelReader.OyIbF7L6XB(parcel, end);
        return new CertificateQuery(value, binder, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        // The returned array holds only nulls, sized for the caller to fill.
        return new CertificateQuery[size];
    }
}
