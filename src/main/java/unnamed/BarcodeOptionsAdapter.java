/*
 * Final subclass of r5 implementing ClientCallbacks; its constructor passes l3.v() to the
 * superclass.
 */
package unnamed;

public final class BarcodeOptionsAdapter extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {

    public BarcodeOptionsAdapter(ClientConfig clientConfig) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.l3.v());
    }

}
