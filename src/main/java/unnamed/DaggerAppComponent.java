package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase;
import com.zenviro.pitstopcustomerapp.di.modules.NetworkModule;
import com.zenviro.pitstopcustomerapp.presentation.splash.SplashActivity;
import com.zenviro.pitstopcustomerapp.presentation.splash.SplashViewModel;
import com.zenviro.pitstopcustomerapp.presentation.select_city.SelectCityActivity;
import com.zenviro.pitstopcustomerapp.presentation.select_city.SelectCityViewModel;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.VehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.add.AddVehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.edit.EditVehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.vehicle_registration_number.AddRegNumberActivity;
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

  private final HealthModule healthModule = new HealthModule();

  private final AddVehicleModule addVehicleModule = new AddVehicleModule();

  private final ReminderModule reminderModule = new ReminderModule();

  private Provider<VehicleMapper> provideVehicleRepositoryProvider;

  private Provider<CarMakesContract> providePresenterProvider;

  private Provider<CarListPresenter> carListPresenterProvider;

  private Provider<VehicleAdder> provideAddVehicleUseCaseProvider;

  private Provider<FuelPresenter> fuelPresenterProvider;

  private Provider<SelectCityViewModel> selectCityViewModelProvider;

  private Provider<SelectCitySubcomponent.Builder> selectCitySubcomponentFactoryProvider;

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
    this.provideVehicleRepositoryProvider = () -> healthModule.provideVehicleRepository(customerRepositoryProvider.get());
    this.providePresenterProvider = () -> healthModule.providePresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideVehicleRepositoryProvider.get());
    this.carListPresenterProvider = () -> new CarListPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideVehicleRepositoryProvider.get());
    // AddVehicleModule.provideAddVehicleUseCase
    this.provideAddVehicleUseCaseProvider = () -> new VehicleAdder(customerRepositoryProvider.get());
    this.fuelPresenterProvider = () -> new FuelPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideVehicleRepositoryProvider.get(), provideAddVehicleUseCaseProvider.get());
    this.selectCityViewModelProvider = SelectCityViewModelFactory.create(networkSchedulerProvider, mainSchedulerProvider, authManagerProvider, provideSplashInteractorProvider);
    this.selectCitySubcomponentFactoryProvider = SelectCitySubcomponentFactory::new;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(SelectCityViewModel.class, (Provider) selectCityViewModelProvider)
        .build();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(SelectCityActivity.class, (Provider) selectCitySubcomponentFactoryProvider)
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

  public void injectSelectVehicleActivity(SelectVehicleActivity instance) {
    instance.makePresenter = providePresenterProvider.get();
    instance.modelPresenter = carListPresenterProvider.get();
    instance.session = authManagerProvider.get();
  }

  public void injectVehicleActivity(VehicleActivity instance) {
    instance.repository = customerRepositoryProvider.get();
    // AddVehicleModule.provideUpdateDefaultVehicleOrAddressUseCase
    instance.vehicleDataSource = new VehicleDataSource(customerRepositoryProvider.get());
    instance.networkScheduler = networkSchedulerProvider.get();
    instance.mainScheduler = mainSchedulerProvider.get();
  }

  public ReminderManager reminderManager() {
    return new ReminderManagerImpl();
  }

  public DeepLinkHandler deepLinkHandler() {
    return new DeepLinkHandlerImpl();
  }

  public FileStore fileStore() {
    return new FileStoreImpl();
  }

  public AuthRepository authRepository() {
    return new AuthRepositoryImpl();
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

  private final class AuthRepositoryImpl implements AuthRepository {
    @Override
    public void inject(FuelTypeFragment instance) {
      instance.presenter = fuelPresenterProvider.get();
      instance.session = authManagerProvider.get();
    }
  }

  private final class SelectCitySubcomponentFactory implements SelectCitySubcomponent.Builder {
    @Override
    public AndroidInjector<SelectCityActivity> create(SelectCityActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SelectCitySubcomponentImpl();
    }
  }

  private final class SelectCitySubcomponentImpl implements SelectCitySubcomponent {
    @Override
    public void inject(SelectCityActivity arg0) {
      arg0.factory = viewModelFactoryProvider.get();
    }
  }

  private final class FileStoreImpl implements FileStore {
    @Override
    public void inject(AddVehicleActivity instance) {
      instance.presenter = new RegistrationPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideAddVehicleUseCaseProvider.get());
      instance.helper = customerRepositoryProvider.get();
      instance.vehicleDataSource = authManagerProvider.get();
    }
  }

  private final class DeepLinkHandlerImpl implements DeepLinkHandler {
    @Override
    public void inject(AddRegNumberActivity instance) {
      instance.presenter = addVehicleModule.provideVehicleViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideAddVehicleUseCaseProvider.get(), addVehicleModule.provideGetEditVehicleDetailsUseCase(customerRepositoryProvider.get()), addVehicleModule.provideUpdateDefaultVehicleOrAddressUseCase(customerRepositoryProvider.get()));
      instance.authManager = authManagerProvider.get();
    }
  }

  private final class ReminderManagerImpl implements ReminderManager {
    @Override
    public void inject(EditVehicleActivity instance) {
      EditVehicleInjector.injectPresenter(instance, reminderModule.providePresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), reminderModule.provideGetEditVehicleDetailsUseCase(customerRepositoryProvider.get()), reminderModule.provideOrderRepository(customerRepositoryProvider.get()), reminderModule.provideResourceProvider(customerRepositoryProvider.get())));
    }
  }
}
