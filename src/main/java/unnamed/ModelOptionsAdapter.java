/*
 * Adapter whose constructor hands the options returned by ai.v() to its superclass.
 */
package unnamed;

public final class ModelOptionsAdapter extends com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements ClientCallbacks {

    public ModelOptionsAdapter(ClientConfig config) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.ai.v());
    }


}
