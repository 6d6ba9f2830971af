/*
 * Request task that expects only an acknowledgement reply and reports isOneWayRequest as true.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzq;

public final class OneWayRequest extends BundleTask<Void> {
   public OneWayRequest(int requestId, int what, Bundle data) {
      super(requestId, 2, data);
   }

   @Override
   public final void handleResponse(Bundle response) {
      // A missing ack key reads as false, so that reply also fails with code 4.
      if(response.getBoolean("ack", false)) {
         this.finish(null);
      } else {
         this.fail(new zzq(4, "Invalid response to one way request", (Throwable)null));
      }

   }

   @Override
   public final boolean isOneWayRequest() {
      return true;
   }
}
