/*
 * Rebuilds a SignInResult from a Parcel by reading each field in turn up to the end offset and
 * matching it by field id. Field 1 is the version code, 2 an Account, 3 an int and 4 a
 * GoogleSignInAccount. A field that never appears keeps 0 or null.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.p(parcel);
        int intValue = 0;
        GoogleSignInAccount googleSignInAccount = null;
        Account account = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.i(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Fields can appear in any order, because each one is matched by its id.
            if (fieldId == 1) {
                versionCode = SafeParcelReader.k(parcel, header);
            } else if (fieldId == 2) {
                account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
            } else if (fieldId == 3) {
                intValue = SafeParcelReader.k(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.o(parcel, header);
            } else {
                googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            }
        }
        SafeParcelReader.OyIbF7L6XB(parcel, end);
        // The arguments are passed in this order: version code, account, int value, sign-in
        // account.
        return new SignInResult(versionCode, account, intValue, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResult[size];
    }
}
