/*
 * Carries a name, an optional certificate and two boolean flags across a Binder as a safe parcel.
 * One constructor takes a ready certificate. The other pulls the certificate bytes out of an
 * IBinder. writeToParcel writes the four values under field ids 1 to 4, which a reader uses to
 * match each value.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

/**
 * Stores a name and an optional certificate, written as a safe parcel.
 */
public final class CertificateQuery extends NoContentsParcelable {
    public static final Parcelable.Creator<CertificateQuery> CREATOR = new CertificateQueryCreator();

    public final CertificateWrapper certificate;
    public final String name;
    public final boolean allowTestKeys;
    public final boolean allowProduction;

    public CertificateQuery(
            String name,
            CertificateWrapper certificate,
            boolean allowTestKeys,
            boolean allowProduction
    ) {
        this.name = name;
        this.certificate = certificate;
        this.allowTestKeys = allowTestKeys;
        this.allowProduction = allowProduction;
    }

    // The certificate bytes are unwrapped from the binder; on failure the certificate stays null.
    public CertificateQuery(String name, IBinder binder, boolean allowTestKeys, boolean allowProduction) {
        CertificateWrapper certificateWrapper = null;
        this.name = name;
        // A null binder leaves the certificate null and logs nothing. Only a null result or a
        // RemoteException during unwrapping is logged.
        if (binder != null) {
            try {
                CertificateDataHolder holder = com.google.android.gms.common.internal.m.i(binder).zzd();
                // A null holder is treated like unwrapped data that came back null: both reach the
                // "Could not unwrap" log line.
                byte[] certificateData = holder == null ? null : (byte[]) ObjectWrapper.unwrap(holder);

                if (certificateData != null) {
                    certificateWrapper = new ByteCertificate(certificateData);
                } else {
                    Log.e("GoogleCertificatesQuery", "Could not unwrap certificate");
                }
            } catch (RemoteException e) {
                Log.e("GoogleCertificatesQuery", "Could not unwrap certificate", e);
            }
        }
        this.certificate = certificateWrapper;

        this.allowTestKeys = allowTestKeys;
        this.allowProduction = allowProduction;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader needs to close the
        // object, so every field must be written between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);

        SafeParcelWriter.writeString(dest, 1, this.name, /*asObject=*/ false);
        SafeParcelWriter.writeIBinder(
                dest, 2, this.certificate == null ? null : this.certificate,
                /*asObject=*/ false
        );
        SafeParcelWriter.writeBoolean(dest, 3, this.allowTestKeys);
        SafeParcelWriter.writeBoolean(dest, 4, this.allowProduction);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
