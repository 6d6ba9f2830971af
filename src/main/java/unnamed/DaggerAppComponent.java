package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase;
import com.zenviro.pitstopcustomerapp.di.modules.NetworkModule;
import com.zenviro.pitstopcustomerapp.presentation.account.AccountActivity;
import com.zenviro.pitstopcustomerapp.presentation.account.verify_email.VerifyEmailActivity;
import com.zenviro.pitstopcustomerapp.presentation.account.verify_email.VerifyEmailViewModel;
import com.zenviro.pitstopcustomerapp.presentation.app_feedback.AppFeedbackActivity;
import com.zenviro.pitstopcustomerapp.presentation.app_feedback.AppFeedbackViewModel;
import com.zenviro.pitstopcustomerapp.presentation.chat.ChatActivity;
import com.zenviro.pitstopcustomerapp.presentation.login.LoginActivity;
import com.zenviro.pitstopcustomerapp.presentation.signup.SignUpActivity;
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

  private final OtpModule otpModule = new OtpModule();

  private Provider<LoginInteractor> provideOtpRepositoryProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<OtpPresenter> provideEnterOtpPresenterProvider;

  private Provider<SignUpPresenter> signUpPresenterProvider;

  private Provider<SubmitAppRatingUseCase> provideCustomerPaymentsProvider;

  private Provider<AppFeedbackViewModel> appFeedbackViewModelProvider;

  private Provider<AndroidInjector.Factory<AppFeedbackActivity>> appFeedbackActivitySubcomponentFactoryProvider;

  private Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;

  private Provider<VerifyEmailComponent.Builder> verifyEmailComponentBuilderProvider;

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
    this.provideOtpRepositoryProvider = () -> otpModule.provideOtpRepository(customerRepositoryProvider.get());
    this.loginPresenterProvider = () -> new LoginPresenter(provideOtpRepositoryProvider.get(), customerRepositoryProvider.get(), networkSchedulerProvider.get(), mainSchedulerProvider.get());
    this.provideEnterOtpPresenterProvider = () -> ModuleProviderFactory.provide(otpModule, provideRetrofitProvider.get(), networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideOtpRepositoryProvider.get());
    this.signUpPresenterProvider = () -> new SignUpPresenter(customerRepositoryProvider.get(), authManagerProvider.get(), networkSchedulerProvider.get(), mainSchedulerProvider.get());
    // RepositoryModule.provideCustomerPayments, which builds it so
    this.provideCustomerPaymentsProvider = () -> new SubmitAppRatingUseCase(customerRepositoryProvider.get());
    this.appFeedbackViewModelProvider = () -> new AppFeedbackViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), provideCustomerPaymentsProvider.get());
    this.appFeedbackActivitySubcomponentFactoryProvider = AppFeedbackActivitySubcomponentFactory::new;
    this.verifyEmailViewModelProvider = () -> new VerifyEmailViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), new VerifyEmailUseCase(customerRepositoryProvider.get(), authManagerProvider.get()));
    this.verifyEmailComponentBuilderProvider = VerifyEmailComponentBuilder::new;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(AppFeedbackViewModel.class, (Provider) appFeedbackViewModelProvider)
        .put(VerifyEmailViewModel.class, (Provider) verifyEmailViewModelProvider)
        .build();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(AppFeedbackActivity.class, (Provider) appFeedbackActivitySubcomponentFactoryProvider)
        .put(VerifyEmailActivity.class, (Provider) verifyEmailComponentBuilderProvider)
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

  public void inject(AccountActivity instance) {
    instance.userSession = authManagerProvider.get();
  }

  public void inject(ChatActivity instance) {
    instance.authManager = authManagerProvider.get();
  }

  public ImageLoader imageLoader() {
    return new ImageLoaderImpl();
  }

  public DealManager dealManager() {
    return new DealManagerImpl();
  }

  public CacheManager cacheManager() {
    return new CacheManagerImpl();
  }

  public SignUpActivityCallback routeManager() {
    return new RouteManagerImpl();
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

  private final class ImageLoaderImpl implements ImageLoader {
    @Override
    public void inject(LoginActivity arg0) {
      arg0.preferences = authManagerProvider.get();
      arg0.loginPresenter = loginPresenterProvider.get();
    }
  }

  private final class DealManagerImpl implements DealManager {
    @Override
    public void inject(PhoneNumberFragment arg0) {
      arg0.presenter = loginPresenterProvider.get();
    }
  }

  private final class CacheManagerImpl implements CacheManager {
    @Override
    public void onEvent(EnterOtpFragment arg0) {
      arg0.presenter = provideEnterOtpPresenterProvider.get();
    }
  }

  private final class RouteManagerImpl implements SignUpActivityCallback {
    @Override
    public void onActivityReady(SignUpActivity arg0) {
      arg0.presenter = signUpPresenterProvider.get();
      arg0.sessionStore = authManagerProvider.get();
    }
  }

  private final class AppFeedbackActivitySubcomponentFactory implements AndroidInjector.Factory<AppFeedbackActivity> {
    @Override
    public AndroidInjector<AppFeedbackActivity> create(AppFeedbackActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AppFeedbackActivitySubcomponentImpl();
    }
  }

  private final class AppFeedbackActivitySubcomponentImpl implements AndroidInjector<AppFeedbackActivity> {
    @Override
    public void inject(AppFeedbackActivity arg0) {
      arg0.factory = viewModelFactoryProvider.get();
    }
  }

  private final class VerifyEmailComponentBuilder implements VerifyEmailComponent.Builder {
    @Override
    public VerifyEmailComponent create(VerifyEmailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new VerifyEmailComponentImpl();
    }
  }

  private final class VerifyEmailComponentImpl implements VerifyEmailComponent {
    @Override
    public void inject(VerifyEmailActivity arg0) {
      arg0.viewModelFactory = viewModelFactoryProvider.get();
    }
  }
}
