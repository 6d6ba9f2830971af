package unnamed;

/**
 * Creates a b6 instance for a given class.
 */
public interface ClassProvider {
  /**
   * Returns the provider for the given class; cls is a raw Class.
   */
  com.google.android.gms.internal.mlkit_vision_internal_vkp.b6 getMessageProvider(Class cls);
}
