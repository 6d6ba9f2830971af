/*
 * Adapter built from an ExecutorTaskSource whose constructor hands its parent the default
 * ModelOptions instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5;

public final class ExecutorTaskAdapter extends r5 implements ClientCallbacks {
    public ExecutorTaskAdapter(ExecutorTaskSource executorTaskSource) {
        super(ModelOptions.getDefaultInstance());
    }
}
