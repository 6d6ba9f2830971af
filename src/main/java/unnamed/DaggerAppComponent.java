package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase;
import com.zenviro.pitstopcustomerapp.di.modules.NetworkModule;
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
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(1)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .build();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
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

  public void inject(com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity instance) {
    HomeActivityInjector.setPresenter(instance, PresenterFactory.create(new LoyaltyModule(),
        new VehicleService(customerRepositoryProvider.get()), networkSchedulerProvider.get(), mainSchedulerProvider.get(),
        authManagerProvider.get(), provideRetrofitProvider.get(), new OrderManager(serviceRepository3Provider.get()),
        new GetNewServiceListUseCase(serviceRepository3Provider.get()), new ActiveOrderService(customerRepositoryProvider.get()),
        provideSplashInteractorProvider.get(), new GetServiceDetailsUseCase(serviceRepository3Provider.get()),
        new ActiveLeadRepository(serviceRepository3Provider.get()), new CallApi(), new DefaultVehicleUseCase(customerRepositoryProvider.get()),
        new BookingRepository(customerRepositoryProvider.get(), serviceRepository3Provider.get()),
        new MembershipUseCase(new SyncConfig(provideRetrofitProvider.get(), authManagerProvider.get()), serviceRepository3Provider.get())));
    HomeActivityInjector.setUserSession(instance, authManagerProvider.get());
  }

  /** WorkManager's factory (WorkerFactoryProvider_Factory): each worker with its dependencies. */
  public InjectingWorkerFactory injectingWorkerFactory() {
    Map<Class<? extends androidx.work.ListenableWorker>, Provider<WorkerFactory>> workers = MapBuilder.<Class<? extends androidx.work.ListenableWorker>, Provider<WorkerFactory>>newMapBuilder(2)
        .put(com.zenviro.pitstopcustomerapp.worker.CreateDynamicCartWorker.class, (Provider) com.zenviro.pitstopcustomerapp.worker.CreateDynamicCartWorkerFactory.create(
            () -> application, serviceRepository3Provider, () -> new OrderManager(serviceRepository3Provider.get()),
            () -> new GetNewServiceListUseCase(serviceRepository3Provider.get()), authManagerProvider))
        .put(com.zenviro.pitstopcustomerapp.worker.FreshChatRestoreIdWorker.class, (Provider) com.zenviro.pitstopcustomerapp.worker.FreshChatRestoreIdWorkerFactory.create(
            () -> application, customerRepositoryProvider, authManagerProvider))
        .build();
    return WorkerFactoryProvider_Factory.newInstance(workers);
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
}
