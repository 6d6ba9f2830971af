package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase;
import com.zenviro.pitstopcustomerapp.di.modules.NetworkModule;
import com.zenviro.pitstopcustomerapp.presentation.dashboard.DashBoardViewModel;
import com.zenviro.pitstopcustomerapp.presentation.dashboard.DashboardActivity;
import com.zenviro.pitstopcustomerapp.presentation.dashboard.insight_detail.OrderInsightDetailActivity;
import com.zenviro.pitstopcustomerapp.presentation.dashboard.insight_detail.OrderInsightDetailViewModel;
import com.zenviro.pitstopcustomerapp.presentation.quotation.UpdateQuotationActivity;
import com.zenviro.pitstopcustomerapp.presentation.quotation.UpdateQuotationViewModel;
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

  private Provider<OrderVehicleMapper> orderVehicleMapperProvider;

  private Provider<DashboardOrderRepository> dashboardOrderRepositoryProvider;

  private Provider<DashBoardViewModel> dashBoardViewModelProvider;

  private Provider<OrderInsightDetailViewModel> orderInsightDetailViewModelProvider;

  private Provider<OrderRepository2> orderRepository2Provider;

  private Provider<UpdateQuotationViewModel> updateQuotationViewModelProvider;

  private Provider<AndroidInjector.Factory<DashboardActivity>> dashboardActivitySubcomponentFactoryProvider;

  private Provider<OrderInsightDetailSubcomponent.Builder> orderInsightDetailSubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<UpdateQuotationActivity>> updateQuotationActivitySubcomponentFactoryProvider;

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
    this.orderVehicleMapperProvider = () -> new OrderVehicleMapper(customerRepositoryProvider.get());
    this.dashboardOrderRepositoryProvider = DoubleCheck.provider(() -> new DashboardOrderRepository(provideRetrofitProvider.get(), authManagerProvider.get()));
    this.dashBoardViewModelProvider = () -> new DashBoardViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), orderVehicleMapperProvider.get(), new DashboardOrderViewModel(dashboardOrderRepositoryProvider.get()));
    this.orderInsightDetailViewModelProvider = () -> new OrderInsightDetailViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), new VehicleOrderInsightUseCase(provideRetrofitProvider.get(), authManagerProvider.get()));
    this.orderRepository2Provider = DoubleCheck.provider(() -> new OrderRepository2(provideRetrofitProvider.get(), provideCustomerDatabaseProvider.get(), authManagerProvider.get()));
    this.updateQuotationViewModelProvider = () -> new UpdateQuotationViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), new SetOrderDirtyUseCase(orderRepository2Provider.get()), new OrderQuotationRepository(orderRepository2Provider.get()));
    this.dashboardActivitySubcomponentFactoryProvider = DashboardActivitySubcomponentFactory::new;
    this.orderInsightDetailSubcomponentBuilderProvider = OrderInsightDetailSubcomponentBuilder::new;
    this.updateQuotationActivitySubcomponentFactoryProvider = UpdateQuotationActivitySubcomponentFactory::new;
    this.viewModelFactoryProvider = DoubleCheck.provider(() -> new ViewModelFactory(mapOfClassOfAndProviderOfViewModel()));
    this.splashActivitySubcomponentFactoryProvider = SplashActivitySubcomponentFactory::new;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(DashBoardViewModel.class, (Provider) dashBoardViewModelProvider)
        .put(OrderInsightDetailViewModel.class, (Provider) orderInsightDetailViewModelProvider)
        .put(UpdateQuotationViewModel.class, (Provider) updateQuotationViewModelProvider)
        .build();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentFactoryProvider)
        .put(OrderInsightDetailActivity.class, (Provider) orderInsightDetailSubcomponentBuilderProvider)
        .put(UpdateQuotationActivity.class, (Provider) updateQuotationActivitySubcomponentFactoryProvider)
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

  private final class DashboardActivitySubcomponentFactory implements AndroidInjector.Factory<DashboardActivity> {
    @Override
    public AndroidInjector<DashboardActivity> create(DashboardActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DashboardActivitySubcomponentImpl();
    }
  }

  private final class DashboardActivitySubcomponentImpl implements AndroidInjector<DashboardActivity> {
    @Override
    public void inject(DashboardActivity arg0) {
      arg0.factory = viewModelFactoryProvider.get();
    }
  }

  private final class UpdateQuotationActivitySubcomponentFactory implements AndroidInjector.Factory<UpdateQuotationActivity> {
    @Override
    public AndroidInjector<UpdateQuotationActivity> create(UpdateQuotationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UpdateQuotationActivitySubcomponentImpl();
    }
  }

  private final class UpdateQuotationActivitySubcomponentImpl implements AndroidInjector<UpdateQuotationActivity> {
    @Override
    public void inject(UpdateQuotationActivity arg0) {
      arg0.factory = viewModelFactoryProvider.get();
    }
  }

  private final class OrderInsightDetailSubcomponentBuilder implements OrderInsightDetailSubcomponent.Builder {
    @Override
    public OrderInsightDetailSubcomponent create(OrderInsightDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OrderInsightDetailSubcomponentImpl();
    }
  }

  private final class OrderInsightDetailSubcomponentImpl implements OrderInsightDetailSubcomponent {
    @Override
    public void inject(OrderInsightDetailActivity arg0) {
      arg0.factory = viewModelFactoryProvider.get();
    }
  }
}
