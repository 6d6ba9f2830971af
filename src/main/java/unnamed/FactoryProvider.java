package unnamed;

/**
 * Factory provider for creating a {@link SessionComponent} instance.
 */
public final class FactoryProvider {

    /**
     * Builds a {@link SessionComponent} from the provided {@link ComponentBuilder}
     * and passes it through {@link dagger.internal.Preconditions#checkNotNull(Object)}.
     *
     * @param builder the component builder used to construct dependencies
     * @return the resulting {@link SessionComponent}
     */
    public static SessionComponent create(
            ComponentBuilder builder,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            AuthManager authRepo,
            GetEditVehicleDetailsUseCase useCase,
            OrderRepository3 repository,
            ImageUploadUseCase bindUnknownError
    ) {
        // The scheduler, repository and use-case arguments are passed to build in this exact
        // order.
        SessionComponent component = builder.build(
                ioScheduler,
                mainScheduler,
                authRepo,
                useCase,
                repository,
                bindUnknownError
        );
        // The built component is returned once it is checked not to be null.
        return dagger.internal.Preconditions.checkNotNull(component);
    }
}
