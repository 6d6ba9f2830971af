/*
 * Holds one DefaultFactory created when the class loads and returns it from a static getter.
 */
package unnamed;

public final class InstanceHolder {
  public static final DefaultFactory sharedInstance = new DefaultFactory();

  public InstanceHolder() {
  }

  public static DefaultFactory getSharedInstance() {
    return sharedInstance;
  }
}
