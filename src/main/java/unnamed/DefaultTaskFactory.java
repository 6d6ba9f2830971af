/*
 * TaskFactoryBase subclass whose superclass receives the result of one static factory call.
 */
package unnamed;

public final class DefaultTaskFactory extends TaskFactoryBase {

  public DefaultTaskFactory(TaskFactoryToken options) {
    super(com.google.android.gms.internal.mlkit_vision_internal_vkp.w8.w());
  }
}
