/*
 * Client-side binder proxy for the SMS retriever service. Each method writes its arguments into a
 * Parcel in the order the remote side reads them, then sends it through transactAndReadException
 * with a fixed code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SmsRetrieverApiProxy extends BinderProxyBase {
   public SmsRetrieverApiProxy(IBinder binder) {
      super(binder, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
   }

   public final void startSmsUserConsent(String senderPhoneNumber, SmsRetrieverCallback callback) throws RemoteException {
      Parcel data = this.obtainData();
      data.writeString(senderPhoneNumber);
      // Code 2 carries the sender number before the callback; startSmsRetriever uses code 1 with
      // the callback alone.
      ParcelHelper.writeInterface(data, callback);
      this.transactAndReadException(2, data);
   }

   public final void startSmsRetriever(SmsRetrieverCallback callback) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelHelper.writeInterface(data, callback);
      this.transactAndReadException(1, data);
   }
}
