/*
 * Parcelable creator that rebuilds a MetricValue by reading header-tagged entries from the parcel
 * until its position reaches the end offset p.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MetricValueCreator implements Parcelable.Creator {
    public final Object[] newArray(int i) {
        // A typed array, so the platform can fill it with MetricValue instances.
        return new MetricValue[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        int p = SafeParcelReader.p(parcel);
        int i = 0;
        Float f = null;
        while (parcel.dataPosition() < p) {
            int i2 = SafeParcelReader.i(parcel);
            int a = SafeParcelReader.a(i2);
            // A value of 2 from SafeParcelReader.a sets the int and 3 sets the Float. If neither
            // appears, the defaults 0 and null are used.
            if (a == 2) {
                i = SafeParcelReader.k(parcel, i2);
            } else if (a != 3) {
                SafeParcelReader.o(parcel, i2);
            } else {
                f = SafeParcelReader.h(parcel, i2);
            }
        }
        SafeParcelReader.OyIbF7L6XB(parcel, p);
        return new MetricValue(i, f);
    }
}
