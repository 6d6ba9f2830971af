/*
 * Builder whose constructor passes the result of x8.v() to its r5 superclass and ignores the
 * options argument.
 */
package unnamed;

public final class TaskOptionsBuilder extends
        com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements
        ClientCallbacks {
    public TaskOptionsBuilder(TaskOptionsAccessor options) {
        super(com.google.android.gms.internal.mlkit_vision_internal_vkp.x8.v());
    }
}
