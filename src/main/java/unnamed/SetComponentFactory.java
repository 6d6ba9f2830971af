/*
 * Shared factory that builds a RegisteredSet from the set of RegisteredSet.Entry components that
 * the container returns.
 */
package unnamed;

public final class SetComponentFactory implements ComponentFactory {
    public static final SetComponentFactory INSTANCE = new SetComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new RegisteredSet(componentContainer.setOf(RegisteredSet.Entry.class));
    }
}
