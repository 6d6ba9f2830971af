/*
 * Rebuilds IdToken objects from a SafeParcel-format Parcel. It reads field headers until the
 * object's end, keeps field 1 as the account type and field 2 as the token, and skips any other
 * field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IdTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel stays null in the resulting IdToken.
        String accountType = null;
        String idToken = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                idToken = SafeParcelReader.createString(parcel, header);
                continue;
            }
            accountType = SafeParcelReader.createString(parcel, header);
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IdToken(accountType, idToken);
    }
    @Override
    public final Object[] newArray(int size) {
        return new IdToken[size];
    }
}
