/*
 * Passes the value of lg.v() to the superclass constructor and adds no members of its own.
 */
package unnamed;

public final class ServiceClient extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {

             public ServiceClient(ClientConfig config) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.lg.v());
    }
}
