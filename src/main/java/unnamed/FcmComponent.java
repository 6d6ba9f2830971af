package unnamed;

import com.zenviro.pitstopcustomerapp.fcm.PitstopFirebaseMessagingService;

/**
 * The push service's injector, which the app makes on the service's first use (getFcmComponent)
 * and drops when the service goes (releaseFcmComponent).
 */
public interface FcmComponent {

    /**
     * Fills the service's injected fields; call before they are read.
     */
    void inject(PitstopFirebaseMessagingService service);
}
