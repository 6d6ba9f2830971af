package unnamed;

/**
 * Builds the document vault's presenter from its schedulers, session and use cases (FactoryProvider
 * hands them on in this order).
 */
public interface ComponentBuilder {
    /**
     * Arguments arrive in FactoryProvider's order. The two Schedulers share a type, so swapping
     * them still compiles.
     */
    SessionComponent build(Scheduler ioScheduler, Scheduler mainScheduler, AuthManager authManager,
                           GetEditVehicleDetailsUseCase vehicleUpdater, OrderRepository3 orderRepository,
                           ImageUploadUseCase imageUploader);
}
