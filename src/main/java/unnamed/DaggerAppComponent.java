package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase;
import com.zenviro.pitstopcustomerapp.di.modules.NetworkModule;
import com.zenviro.pitstopcustomerapp.presentation.bank_offer.BankOfferActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.tyre_care.select_variant.SelectVariantActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.tyre_care.select_variant.SelectVariantViewModel;
import com.zenviro.pitstopcustomerapp.presentation.bank_offer.BankOfferViewModel;
import com.zenviro.pitstopcustomerapp.presentation.coupon.CouponActivity;
import com.zenviro.pitstopcustomerapp.presentation.coupon.CouponViewModel;
import com.zenviro.pitstopcustomerapp.presentation.master_technician.MasterTechnicianActivity;
import com.zenviro.pitstopcustomerapp.presentation.master_technician.MasterTechnicianViewModel;
import com.zenviro.pitstopcustomerapp.presentation.splash.SplashActivity;
import com.zenviro.pitstopcustomerapp.presentation.splash.SplashViewModel;
import com.zenviro.pitstopcustomerapp.presentation.welcome.WelcomeActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The app component (AppComponent), written in the form Dagger generates it: singleton providers
 * built once from the modules, the map of view models behind ViewModelFactory, the android
 * injectors of the ViewModel screens, and the inject methods of the screens that call the
 * component. Each part adds the providers, view models and injectors of its screens.
 */
public final class DaggerAppComponent {
  private final Application application;

  private final NetworkModule networkModule;

  private final DatabaseModule databaseModule;

  private Provider<AuthManager> authManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CustomerDatabase> provideCustomerDatabaseProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<CustomerRepository> customerRepositoryProvider;

  private Provider<ServiceRepository3> serviceRepository3Provider;

  private Provider<SplashInteractor> provideSplashInteractorProvider;

  private Provider<Scheduler> networkSchedulerProvider;

  private Provider<Scheduler> mainSchedulerProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<AndroidInjector.Factory<SplashActivity>> splashActivitySubcomponentFactoryProvider;

  private Provider<NotificationConfig> provideAuthRepositoryProvider;

  private Provider<CouponUseCase> provideCouponServiceProvider;

  private Provider<CouponViewModel> couponViewModelProvider;

  private Provider<BankOfferViewModel> bankOfferViewModelProvider;

  private Provider<AndroidInjector.Factory<CouponActivity>> couponActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<BankOfferActivity>> bankOfferActivitySubcomponentFactoryProvider;

  private Provider<DefaultVehicleUseCase> defaultVehicleUseCaseProvider;

  private Provider<CustomerVehicles> customerVehiclesProvider;

  private Provider<SelectVariantViewModel> selectVariantViewModelProvider;

  private Provider<AndroidInjector.Factory<SelectVariantActivity>> selectVariantActivitySubcomponentFactoryProvider;

  private Provider<GetNewServiceListUseCase> getNewServiceListUseCaseProvider;

  private Provider<MasterTechnicianViewModel> masterTechnicianViewModelProvider;

  private Provider<AndroidInjector.Factory<MasterTechnicianActivity>> masterTechnicianActivitySubcomponentFactoryProvider;

  private DaggerAppComponent(Application application, NetworkModule networkModule,
      DatabaseModule databaseModule) {
    this.application = application;
    this.networkModule = networkModule;
    this.databaseModule = databaseModule;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.authManagerProvider = DoubleCheck.provider(() -> new AuthManager(application));
    this.provideGsonProvider = DoubleCheck.provider(networkModule::provideGson);
    this.provideOkHttpClientProvider = DoubleCheck.provider(networkModule::provideOkHttpClient);
    this.provideRetrofitProvider = DoubleCheck.provider(() -> networkModule.provideRetrofit(provideGsonProvider.get(), provideOkHttpClientProvider.get(), application));
    this.provideCustomerDatabaseProvider = DoubleCheck.provider(() -> databaseModule.provideCustomerDatabase(application));
    this.appExecutorsProvider = AppExecutors::getInstance;
    this.customerRepositoryProvider = DoubleCheck.provider(() -> new CustomerRepository(provideRetrofitProvider.get(), authManagerProvider.get(), provideCustomerDatabaseProvider.get(), appExecutorsProvider.get()));
    this.serviceRepository3Provider = DoubleCheck.provider(() -> new ServiceRepository3(provideRetrofitProvider.get(), authManagerProvider.get(), provideCustomerDatabaseProvider.get(), appExecutorsProvider.get()));
    // RepositoryModule.provideSplashInteractor, which builds it so
    this.provideSplashInteractorProvider = DoubleCheck.provider(() -> new SplashInteractor(customerRepositoryProvider.get(), serviceRepository3Provider.get()));
    this.networkSchedulerProvider = ThreadProviderFactory.create(SessionComponent2.networkThread());
    this.mainSchedulerProvider = ThreadProviderFactory.create(SessionComponent2.mainThread());
    this.splashViewModelProvider = () -> new SplashViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideSplashInteractorProvider.get());
    this.viewModelFactoryProvider = DoubleCheck.provider(() -> new ViewModelFactory(mapOfClassOfAndProviderOfViewModel()));
    this.splashActivitySubcomponentFactoryProvider = SplashActivitySubcomponentFactory::new;
    // RepositoryModule2.provideAuthRepository and RepositoryModule.provideCouponService build them so
    this.provideAuthRepositoryProvider = DoubleCheck.provider(() -> new NotificationConfig(provideRetrofitProvider.get(), authManagerProvider.get()));
    this.provideCouponServiceProvider = DoubleCheck.provider(() -> new CouponUseCase(provideAuthRepositoryProvider.get(), serviceRepository3Provider.get()));
    this.couponViewModelProvider = () -> new CouponViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), provideCouponServiceProvider.get());
    this.bankOfferViewModelProvider = () -> new BankOfferViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), provideCouponServiceProvider.get());
    this.couponActivitySubcomponentFactoryProvider = CouponActivitySubcomponentFactory::new;
    this.bankOfferActivitySubcomponentFactoryProvider = BankOfferActivitySubcomponentFactory::new;
    this.defaultVehicleUseCaseProvider = DoubleCheck.provider(() -> new DefaultVehicleUseCase(customerRepositoryProvider.get()));
    this.customerVehiclesProvider = DoubleCheck.provider(() -> new CustomerVehicles(customerRepositoryProvider.get()));
    this.selectVariantViewModelProvider = () -> new SelectVariantViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), defaultVehicleUseCaseProvider.get(), customerVehiclesProvider.get());
    this.selectVariantActivitySubcomponentFactoryProvider = SelectVariantActivitySubcomponentFactory::new;
    this.getNewServiceListUseCaseProvider = DoubleCheck.provider(() -> new GetNewServiceListUseCase(serviceRepository3Provider.get()));
    this.masterTechnicianViewModelProvider = () -> new MasterTechnicianViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), getNewServiceListUseCaseProvider.get());
    this.masterTechnicianActivitySubcomponentFactoryProvider = MasterTechnicianActivitySubcomponentFactory::new;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(1)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(CouponViewModel.class, (Provider) couponViewModelProvider)
        .put(BankOfferViewModel.class, (Provider) bankOfferViewModelProvider)
        .put(SelectVariantViewModel.class, (Provider) selectVariantViewModelProvider)
        .put(MasterTechnicianViewModel.class, (Provider) masterTechnicianViewModelProvider)
        .build();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(CouponActivity.class, (Provider) couponActivitySubcomponentFactoryProvider)
        .put(BankOfferActivity.class, (Provider) bankOfferActivitySubcomponentFactoryProvider)
        .put(SelectVariantActivity.class, (Provider) selectVariantActivitySubcomponentFactoryProvider)
        .put(MasterTechnicianActivity.class, (Provider) masterTechnicianActivitySubcomponentFactoryProvider)
        .build();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  public AuthManager authManager() {
    return authManagerProvider.get();
  }

  public void injectPitstopCustomerApp(PitstopCustomerApp instance) {
    instance.androidInjector = dispatchingAndroidInjectorOfObject();
  }

  public void injectWelcomeActivity(WelcomeActivity instance) {
    instance.dataManager = authManagerProvider.get();
  }

  public static final class Builder {
    private Application application;

    private Builder() {
    }

    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public DaggerAppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application, new NetworkModule(), new DatabaseModule());
    }
  }

  private final class SplashActivitySubcomponentFactory implements AndroidInjector.Factory<SplashActivity> {
    @Override
    public AndroidInjector<SplashActivity> create(SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl();
    }
  }

  private final class SplashActivitySubcomponentImpl implements AndroidInjector<SplashActivity> {
    @Override
    public void inject(SplashActivity arg0) {
      arg0.factory = viewModelFactoryProvider.get();
    }
  }

  private final class CouponActivitySubcomponentFactory implements AndroidInjector.Factory<CouponActivity> {
    @Override
    public AndroidInjector<CouponActivity> create(CouponActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CouponActivitySubcomponentImpl();
    }
  }

  private final class CouponActivitySubcomponentImpl implements AndroidInjector<CouponActivity> {
    @Override
    public void inject(CouponActivity arg0) {
      arg0.factory = viewModelFactoryProvider.get();
    }
  }

  private final class BankOfferActivitySubcomponentFactory implements AndroidInjector.Factory<BankOfferActivity> {
    @Override
    public AndroidInjector<BankOfferActivity> create(BankOfferActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BankOfferActivitySubcomponentImpl();
    }
  }

  private final class BankOfferActivitySubcomponentImpl implements AndroidInjector<BankOfferActivity> {
    @Override
    public void inject(BankOfferActivity arg0) {
      arg0.factory = viewModelFactoryProvider.get();
    }
  }

  private final class SelectVariantActivitySubcomponentFactory implements AndroidInjector.Factory<SelectVariantActivity> {
    @Override
    public AndroidInjector<SelectVariantActivity> create(SelectVariantActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SelectVariantActivitySubcomponentImpl();
    }
  }

  private final class SelectVariantActivitySubcomponentImpl implements AndroidInjector<SelectVariantActivity> {
    @Override
    public void inject(SelectVariantActivity arg0) {
      arg0.factory = viewModelFactoryProvider.get();
    }
  }

  private final class MasterTechnicianActivitySubcomponentFactory implements AndroidInjector.Factory<MasterTechnicianActivity> {
    @Override
    public AndroidInjector<MasterTechnicianActivity> create(MasterTechnicianActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MasterTechnicianActivitySubcomponentImpl();
    }
  }

  private final class MasterTechnicianActivitySubcomponentImpl implements AndroidInjector<MasterTechnicianActivity> {
    @Override
    public void inject(MasterTechnicianActivity arg0) {
      arg0.factory = viewModelFactoryProvider.get();
    }
  }
}
