/*
 * Builder whose constructor passes the result of o8.v() to its r5 superclass and ignores the
 * accessor argument.
 */
package unnamed;

public final class ModelOptionsBuilder extends
    com.google.android.gms.internal.mlkit_vision_internal_vkp.r5 implements
    ClientCallbacks {

  public ModelOptionsBuilder(ModelOptionsAccessor options) {
    super(com.google.android.gms.internal.mlkit_vision_internal_vkp.o8.v());
  }
}
