/*
 * Dagger factory that builds a TyreCareViewModel from fourteen injected providers. create is the
 * static way to obtain the factory, and each get() call resolves every provider at that moment and
 * hands the results to newInstance. newInstance then calls the view model constructor in the same
 * positional order. It also lets callers construct the view model directly from values they
 * already hold, without providers.
 */
package unnamed;

import dagger.internal.Factory;
import com.zenviro.pitstopcustomerapp.presentation.booking.tyre_care.services.TyreCareViewModel;

import javax.inject.Provider;

public final class TyreCareViewModelFactory implements Factory<TyreCareViewModel> {
  /**
   * Two providers share the Scheduler type, so only their position separates network from main;
   * keep this order identical in the constructor, get, create and newInstance.
   */
  public final Provider<Scheduler> networkScheduler;

  public final Provider<Scheduler> mainScheduler;

  public final Provider<AuthManager> userSession;

  public final Provider<DefaultVehicleUseCase> vehicleRepository;

  public final Provider<GetNewServiceListUseCase> tyreRepository;

  public final Provider<AddServiceToCartUseCase> serviceHelper;

  public final Provider<CartHolder> cartHolder;

  public final Provider<OrderManager> orderHelper;

  public final Provider<MembershipUseCase> notificationRepository;

  public final Provider<CartManager> cartManager;

  public final Provider<CreateLeadUseCase> paymentRepository;

  public final Provider<LoginInteractor> preferencesManager;

  public final Provider<VehicleAdder> vehicleCache;

  public final Provider<CouponUseCase> couponUseCase;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs; the
   * fourteen parameters must stay in the same order as the fields passed on in get().
   */
  public TyreCareViewModelFactory(Provider<Scheduler> networkScheduler,
      Provider<Scheduler> mainScheduler, Provider<AuthManager> userSession,
      Provider<DefaultVehicleUseCase> vehicleRepository, Provider<GetNewServiceListUseCase> tyreRepository,
      Provider<AddServiceToCartUseCase> serviceHelper, Provider<CartHolder> cartHolder,
      Provider<OrderManager> orderHelper, Provider<MembershipUseCase> notificationRepository,
      Provider<CartManager> cartManager, Provider<CreateLeadUseCase> paymentRepository,
      Provider<LoginInteractor> preferencesManager, Provider<VehicleAdder> vehicleCache,
      Provider<CouponUseCase> couponUseCase) {
    this.networkScheduler = networkScheduler;
    this.mainScheduler = mainScheduler;
    this.userSession = userSession;
    this.vehicleRepository = vehicleRepository;
    this.tyreRepository = tyreRepository;
    this.serviceHelper = serviceHelper;
    this.cartHolder = cartHolder;
    this.orderHelper = orderHelper;
    this.notificationRepository = notificationRepository;
    this.cartManager = cartManager;
    this.paymentRepository = paymentRepository;
    this.preferencesManager = preferencesManager;
    this.vehicleCache = vehicleCache;
    this.couponUseCase = couponUseCase;
  }

  @Override
  public TyreCareViewModel get() {
    // Each call fetches a value from every provider, in declaration order, and constructs a new
    // TyreCareViewModel; whether the dependencies themselves are shared depends on how each
    // provider is scoped.
    return newInstance(networkScheduler.get(), mainScheduler.get(), userSession.get(), vehicleRepository.get(), tyreRepository.get(), serviceHelper.get(), cartHolder.get(), orderHelper.get(), notificationRepository.get(), cartManager.get(), paymentRepository.get(), preferencesManager.get(), vehicleCache.get(), couponUseCase.get());
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the providers and performs
   * no lookups.
   */
  public static TyreCareViewModelFactory create(Provider<Scheduler> networkScheduler,
      Provider<Scheduler> mainScheduler, Provider<AuthManager> userSession,
      Provider<DefaultVehicleUseCase> vehicleRepository, Provider<GetNewServiceListUseCase> tyreRepository,
      Provider<AddServiceToCartUseCase> serviceHelper, Provider<CartHolder> cartHolder,
      Provider<OrderManager> orderHelper, Provider<MembershipUseCase> notificationRepository,
      Provider<CartManager> cartManager, Provider<CreateLeadUseCase> paymentRepository,
      Provider<LoginInteractor> preferencesManager, Provider<VehicleAdder> vehicleCache,
      Provider<CouponUseCase> couponUseCase) {
    return new TyreCareViewModelFactory(networkScheduler, mainScheduler, userSession, vehicleRepository, tyreRepository, serviceHelper, cartHolder, orderHelper, notificationRepository, cartManager, paymentRepository, preferencesManager, vehicleCache, couponUseCase);
  }

  /**
   * Builds the view model from already-resolved dependencies; the argument order mirrors
   * TyreCareViewModel's constructor, so reordering one side without the other could, for instance,
   * pass mainScheduler where networkScheduler is expected with no compile error.
   */
  public static TyreCareViewModel newInstance(Scheduler networkScheduler,
      Scheduler mainScheduler, AuthManager userSession, DefaultVehicleUseCase vehicleRepository,
      GetNewServiceListUseCase tyreRepository, AddServiceToCartUseCase serviceHelper, CartHolder cartHolder,
      OrderManager orderHelper, MembershipUseCase notificationRepository, CartManager cartManager,
      CreateLeadUseCase paymentRepository, LoginInteractor preferencesManager, VehicleAdder vehicleCache,
      CouponUseCase couponUseCase) {
    return new TyreCareViewModel(networkScheduler, mainScheduler, userSession, vehicleRepository, tyreRepository, serviceHelper, cartHolder, orderHelper, notificationRepository, cartManager, paymentRepository, preferencesManager, vehicleCache, couponUseCase);
  }
}
