/*
 * Singleton factory that looks up the ServiceKey from the component container and wraps it in a
 * new RecognizerFactory.
 */
package unnamed;

public final class ComponentFactoryImpl implements ComponentFactory {
  public static final ComponentFactoryImpl INSTANCE = new ComponentFactoryImpl();

  @Override
  public final Object create(ComponentContainer componentContainer) {
    return new RecognizerFactory(componentContainer.get(ServiceKey.class));
  }
}
