package unnamed;

import dagger.internal.Factory;
import com.zenviro.pitstopcustomerapp.presentation.booking.tyre_care.services.TyreCareViewModel;

import javax.inject.Provider;

/**
 * Builds a TyreCareViewModel from fourteen providers.
 */
public final class TyreCareViewModelFactory implements Factory<TyreCareViewModel> {
  public final Provider<Scheduler> networkScheduler;

  public final Provider<Scheduler> mainScheduler;

  public final Provider<UserSession> userSession;

  public final Provider<VehicleRepository> vehicleRepository;

  public final Provider<TyreRepository> tyreRepository;

  public final Provider<ServiceHelper> serviceHelper;

  public final Provider<CartHolder> cartHolder;

  public final Provider<OrderHelper> orderHelper;

  public final Provider<NotificationRepository> notificationRepository;

  public final Provider<CartManager> cartManager;

  public final Provider<PaymentRepository> paymentRepository;

  public final Provider<PreferencesManager> preferencesManager;

  public final Provider<VehicleCache> vehicleCache;

  public final Provider<CouponUseCase> couponUseCase;

  public TyreCareViewModelFactory(Provider<Scheduler> networkScheduler,
      Provider<Scheduler> mainScheduler, Provider<UserSession> userSession,
      Provider<VehicleRepository> vehicleRepository, Provider<TyreRepository> tyreRepository,
      Provider<ServiceHelper> serviceHelper, Provider<CartHolder> cartHolder,
      Provider<OrderHelper> orderHelper, Provider<NotificationRepository> notificationRepository,
      Provider<CartManager> cartManager, Provider<PaymentRepository> paymentRepository,
      Provider<PreferencesManager> preferencesManager, Provider<VehicleCache> vehicleCache,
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

  /**
   * Each call asks every provider again, so each call yields a new view model whose dependencies
   * are only shared if the providers share them.
   */
  @Override
  public TyreCareViewModel get() {
    return newInstance(networkScheduler.get(), mainScheduler.get(), userSession.get(), vehicleRepository.get(), tyreRepository.get(), serviceHelper.get(), cartHolder.get(), orderHelper.get(), notificationRepository.get(), cartManager.get(), paymentRepository.get(), preferencesManager.get(), vehicleCache.get(), couponUseCase.get());
  }

  /**
   * Static entry point that only wraps the constructor, taking the same provider order.
   */
  public static TyreCareViewModelFactory create(Provider<Scheduler> networkScheduler,
      Provider<Scheduler> mainScheduler, Provider<UserSession> userSession,
      Provider<VehicleRepository> vehicleRepository, Provider<TyreRepository> tyreRepository,
      Provider<ServiceHelper> serviceHelper, Provider<CartHolder> cartHolder,
      Provider<OrderHelper> orderHelper, Provider<NotificationRepository> notificationRepository,
      Provider<CartManager> cartManager, Provider<PaymentRepository> paymentRepository,
      Provider<PreferencesManager> preferencesManager, Provider<VehicleCache> vehicleCache,
      Provider<CouponUseCase> couponUseCase) {
    return new TyreCareViewModelFactory(networkScheduler, mainScheduler, userSession, vehicleRepository, tyreRepository, serviceHelper, cartHolder, orderHelper, notificationRepository, cartManager, paymentRepository, preferencesManager, vehicleCache, couponUseCase);
  }

  /**
   * Builds directly from already-resolved dependencies, without providers. The argument order must
   * match the TyreCareViewModel constructor.
   */
  public static TyreCareViewModel newInstance(Scheduler networkScheduler,
      Scheduler mainScheduler, UserSession userSession, VehicleRepository vehicleRepository,
      TyreRepository tyreRepository, ServiceHelper serviceHelper, CartHolder cartHolder,
      OrderHelper orderHelper, NotificationRepository notificationRepository, CartManager cartManager,
      PaymentRepository paymentRepository, PreferencesManager preferencesManager, VehicleCache vehicleCache,
      CouponUseCase couponUseCase) {
    return new TyreCareViewModel(networkScheduler, mainScheduler, userSession, vehicleRepository, tyreRepository, serviceHelper, cartHolder, orderHelper, notificationRepository, cartManager, paymentRepository, preferencesManager, vehicleCache, couponUseCase);
  }
}
