/*
 * Builds a LocationSettingsRequest from a parcel. It reads tagged fields in a loop until the data
 * position reaches the end value. Values for field ids 1, 2, 3 and 5 are kept: a list read with
 * LocationRequest.CREATOR, two booleans, and a SettingsStatus. All four are then passed to the
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class LocationListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults, so the request is built with a null
        // list or status and false flags.
        SettingsStatus settingsStatus = null;
        boolean firstFlag = false;
        int end = SafeParcelReader.p(parcel);
        boolean secondFlag = false;
        ArrayList list = null;
        // The loop ends only when the data position reaches end, however many fields appear, and a
        // repeated id overwrites the earlier value.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.i(parcel);
            switch(SafeParcelReader.a(header)) {
                case 1: {
                    list = SafeParcelReader.SJowARcXwM(parcel, header, LocationRequest.CREATOR);
                    break;
                }
                case 2: {
                    firstFlag = SafeParcelReader.b(parcel, header);
                    break;
                }
                case 3: {
                    secondFlag = SafeParcelReader.b(parcel, header);
                    break;
                }
                case 5: {
                    settingsStatus = SafeParcelReader.eyd3OXAZgV(parcel, header, SettingsStatus.CREATOR);
                    break;
                }
                default: {
                    SafeParcelReader.o(parcel, header);
                }
            }
        }
        SafeParcelReader.OyIbF7L6XB(parcel, end);
        return new LocationSettingsRequest(list, firstFlag, secondFlag, settingsStatus);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsRequest[size];
    }
}
