package unnamed;

public final class CoordinatorFactory implements ObjectFactory<MembershipUseCase> {
             public static MembershipUseCase create(ConfigStoreModule module, SyncConfig syncConfig, ServiceRepository3 serviceRepository) {
             return ModelMapper.map(module.provideMembershipUseCase(syncConfig,serviceRepository));
    }
}
