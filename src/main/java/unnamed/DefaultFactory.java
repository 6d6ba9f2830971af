/*
 * Supplies DefaultProduct objects: get() builds a new one on every call, and create() obtains the
 * factory from DefaultFactoryHolder.
 */
package unnamed;

public final class DefaultFactory implements InstanceProvider {

  @Override
  public final Object get() {
    return createProduct();
  }

  public static DefaultFactory create() {
    return DefaultFactoryHolder.getInstance();
  }

  public static DefaultProduct createProduct() {
    return new DefaultProduct();
  }
}
