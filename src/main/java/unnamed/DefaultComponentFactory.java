/*
 * Stateless factory, shared through INSTANCE, that builds a CleanerComponent from the container's
 * ReferenceCleaner.
 */
package unnamed;

public final class DefaultComponentFactory implements ComponentFactory {

  public static final DefaultComponentFactory INSTANCE = new DefaultComponentFactory();

  @Override
  public final Object create(ComponentContainer componentContainer) {
    return new CleanerComponent(componentContainer.get(ReferenceCleaner.class));
  }
}
