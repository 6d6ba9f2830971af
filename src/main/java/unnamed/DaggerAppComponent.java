/*
 * Wires the app's object graph by hand. Builder.build creates the network and database modules,
 * and the constructor calls initialize, which fills the Provider fields. DoubleCheck-wrapped
 * providers give out one instance for the component's life, while plain lambdas build a new object
 * on every get. ViewModel screens get the singleton ViewModelFactory through the class-keyed
 * injector map. All other screens call their own inject method or injector object, which builds a
 * fresh presenter over the shared AuthManager, Retrofit, database and repositories each time.
 */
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
import com.zenviro.pitstopcustomerapp.presentation.account.AccountActivity;
import com.zenviro.pitstopcustomerapp.presentation.account.verify_email.VerifyEmailActivity;
import com.zenviro.pitstopcustomerapp.presentation.account.verify_email.VerifyEmailViewModel;
import com.zenviro.pitstopcustomerapp.presentation.app_feedback.AppFeedbackActivity;
import com.zenviro.pitstopcustomerapp.presentation.app_feedback.AppFeedbackViewModel;
import com.zenviro.pitstopcustomerapp.presentation.login.LoginActivity;
import com.zenviro.pitstopcustomerapp.presentation.signup.SignUpActivity;
import com.zenviro.pitstopcustomerapp.presentation.select_city.SelectCityActivity;
import com.zenviro.pitstopcustomerapp.presentation.select_city.SelectCityViewModel;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.VehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.add.AddVehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.edit.EditVehicleActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.vehicle_registration_number.AddRegNumberActivity;
import com.zenviro.pitstopcustomerapp.presentation.categories.CategoryListActivity;
import com.zenviro.pitstopcustomerapp.presentation.categories.CategoryListViewModel;
import com.zenviro.pitstopcustomerapp.presentation.search.SearchActivity;
import com.zenviro.pitstopcustomerapp.presentation.search.SearchViewModel;
import com.zenviro.pitstopcustomerapp.presentation.address.AddressActivity;
import com.zenviro.pitstopcustomerapp.presentation.address.AddressPresenter;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartPresenter;
import com.zenviro.pitstopcustomerapp.presentation.account.serviceschedule.ScheduleServiceActivity;
import com.zenviro.pitstopcustomerapp.presentation.membership.MembershipActivity;
import com.zenviro.pitstopcustomerapp.presentation.payment.NewPaymentActivity;
import okhttp3.HttpUrl;
import com.zenviro.pitstopcustomerapp.presentation.bank_offer.BankOfferActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.tyre_care.select_variant.SelectVariantActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.tyre_care.select_variant.SelectVariantViewModel;
import com.zenviro.pitstopcustomerapp.presentation.bank_offer.BankOfferViewModel;
import com.zenviro.pitstopcustomerapp.presentation.coupon.CouponActivity;
import com.zenviro.pitstopcustomerapp.presentation.coupon.CouponViewModel;
import com.zenviro.pitstopcustomerapp.presentation.dashboard.DashBoardViewModel;
import com.zenviro.pitstopcustomerapp.presentation.dashboard.DashboardActivity;
import com.zenviro.pitstopcustomerapp.presentation.dashboard.insight_detail.OrderInsightDetailActivity;
import com.zenviro.pitstopcustomerapp.presentation.dashboard.insight_detail.OrderInsightDetailViewModel;
import com.zenviro.pitstopcustomerapp.presentation.quotation.UpdateQuotationActivity;
import com.zenviro.pitstopcustomerapp.presentation.quotation.UpdateQuotationViewModel;
import com.zenviro.pitstopcustomerapp.presentation.chat.ChatActivity;
import com.zenviro.pitstopcustomerapp.presentation.master_technician.MasterTechnicianActivity;
import com.zenviro.pitstopcustomerapp.presentation.master_technician.MasterTechnicianViewModel;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.invoice.InvoiceDetailActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.invoice.InvoiceDetailViewModel;
import com.zenviro.pitstopcustomerapp.presentation.garage.all_garage_data.GarageActivity;
import com.zenviro.pitstopcustomerapp.presentation.garage.all_garage_data.GarageViewModel;
import com.zenviro.pitstopcustomerapp.presentation.garage.city_garage.CityGarageActivity;
import com.zenviro.pitstopcustomerapp.presentation.garage.city_garage.CityGarageViewModel;
import com.zenviro.pitstopcustomerapp.presentation.garage.search_select_city.SearchGarageCityActivity;
import com.zenviro.pitstopcustomerapp.presentation.garage.search_select_city.SearchGarageCityViewModel;
import com.zenviro.pitstopcustomerapp.presentation.apartment.add_apartment.AddApartmentActivity;
import com.zenviro.pitstopcustomerapp.presentation.apartment.add_apartment.AddApartmentSuccessActivity;
import com.zenviro.pitstopcustomerapp.presentation.apartment.apartment_list.ApartmentListActivity;
import com.zenviro.pitstopcustomerapp.presentation.address.apartment_address.ApartmentAddressActivity;
import com.zenviro.pitstopcustomerapp.presentation.address.apartment_list.ApartmentsActivity;
import com.zenviro.pitstopcustomerapp.presentation.account.mymembership.MyMembershipActivity;
import com.zenviro.pitstopcustomerapp.presentation.account.mymembership.MyMembershipViewModel;
import com.zenviro.pitstopcustomerapp.presentation.booking.tyre_care.services.TyreCareActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.tyre_care.services.TyreCareViewModel;
import com.zenviro.pitstopcustomerapp.presentation.booking.fastag.FasTagActivity;
import com.zenviro.pitstopcustomerapp.presentation.insurance_claim.InsuranceClaimActivity;
import com.zenviro.pitstopcustomerapp.presentation.insurance_claim.InsuranceClaimViewModel;
import com.zenviro.pitstopcustomerapp.presentation.pick_location.PickLocationActivity;
import com.zenviro.pitstopcustomerapp.presentation.pick_location.PickLocationPresenter;

/**
 * The app component (AppComponent), written in the form Dagger generates it: singleton providers
 * built once from the modules, the map of view models behind ViewModelFactory, the android
 * injectors of the ViewModel screens, and the inject methods of the screens that call the
 * component. Each part adds the providers, view models and injectors of its screens.
 */
public final class DaggerAppComponent {
  /**
   * Passed to modules and repositories and read for string resources. The change-vehicle injector
   * also casts it to the app class.
   */
  private final Application application;

  /**
   * Both modules are made in Builder.build, so a caller never supplies or replaces them.
   */
  private final NetworkModule networkModule;

  private final DatabaseModule databaseModule;

  /**
   * DoubleCheck keeps one AuthManager per component. Every session, preferences or data-manager
   * field set below (dataManager, userSession, sessionStore, prefs, addressHelper and others)
   * receives this same instance.
   */
  private Provider<AuthManager> authManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Retrofit is built on its first get from the Gson and OkHttp singletons, so the first use of
   * Retrofit also builds those two.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CustomerDatabase> provideCustomerDatabaseProvider;

  /**
   * Not wrapped in DoubleCheck: each get calls AppExecutors.getInstance, so whether the executors
   * are shared depends on that method.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<CustomerRepository> customerRepositoryProvider;

  private Provider<ServiceRepository3> serviceRepository3Provider;

  private Provider<SplashInteractor> provideSplashInteractorProvider;

  /**
   * The scheduler providers come from ThreadProviderFactory and are not wrapped here. Most
   * constructors below take the network scheduler before the main one; the few that take them the
   * other way are noted where they are called.
   */
  private Provider<Scheduler> networkSchedulerProvider;

  private Provider<Scheduler> mainSchedulerProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  /**
   * A singleton factory. Its view-model map is built on its first get, after initialize has
   * assigned every view-model provider.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds a constructor reference, so each lookup makes a new factory object. The factories keep
   * no state.
   */
  private Provider<AndroidInjector.Factory<SplashActivity>> splashActivitySubcomponentFactoryProvider;

  /**
   * Only Builder.build calls this. initialize has to run after application and both modules are
   * set, because the bound method references it creates read networkModule at once.
   */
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

  /**
   * Most entries are lambdas that read other provider fields only when they are called, so their
   * order here doesn't matter. The exceptions are bound method references and the create calls on
   * view-model factories, which capture a value now and need it assigned on an earlier line.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    this.authManagerProvider = DoubleCheck.provider(() -> new AuthManager(application));
    // networkModule::provideGson reads networkModule now, so a null module would throw here rather
    // than on first use.
    this.provideGsonProvider = DoubleCheck.provider(networkModule::provideGson);
    this.provideOkHttpClientProvider = DoubleCheck.provider(networkModule::provideOkHttpClient);
    // Retrofit gets the shared Gson and OkHttp client. The payment API further down derives its
    // own client from this same one.
    this.provideRetrofitProvider = DoubleCheck.provider(() -> networkModule.provideRetrofit(provideGsonProvider.get(), provideOkHttpClientProvider.get(), application));
    // The database is built once. The customer and service repositories, RequestContext,
    // ApartmentRepository and OrderRepository2 all receive this same instance.
    this.provideCustomerDatabaseProvider = DoubleCheck.provider(() -> databaseModule.provideCustomerDatabase(application));
    this.appExecutorsProvider = AppExecutors::getInstance;
    // The two main repositories take the same Retrofit, AuthManager, database and AppExecutors,
    // and each is built once.
    this.customerRepositoryProvider = DoubleCheck.provider(() -> new CustomerRepository(provideRetrofitProvider.get(), authManagerProvider.get(), provideCustomerDatabaseProvider.get(), appExecutorsProvider.get()));
    this.serviceRepository3Provider = DoubleCheck.provider(() -> new ServiceRepository3(provideRetrofitProvider.get(), authManagerProvider.get(), provideCustomerDatabaseProvider.get(), appExecutorsProvider.get()));
    // RepositoryModule.provideSplashInteractor, which builds it so
    this.provideSplashInteractorProvider = DoubleCheck.provider(() -> new SplashInteractor(customerRepositoryProvider.get(), serviceRepository3Provider.get()));
    // Both scheduler providers are assigned before the SelectCity, Garage, TyreCare and
    // InsuranceClaim factory calls below, which capture these provider objects rather than their
    // values.
    this.networkSchedulerProvider = ThreadProviderFactory.create(SessionComponent2.networkThread());
    this.mainSchedulerProvider = ThreadProviderFactory.create(SessionComponent2.mainThread());
    // Unscoped, so each get builds a new SplashViewModel, though its interactor and session are
    // the shared singletons.
    this.splashViewModelProvider = () -> new SplashViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideSplashInteractorProvider.get());
    // The map is built inside the lambda, not here. Calling mapOfClassOfAndProviderOfViewModel on
    // this line would copy fields that are still null, such as couponViewModelProvider, which is
    // assigned further down.
    this.viewModelFactoryProvider = DoubleCheck.provider(() -> new ViewModelFactory(mapOfClassOfAndProviderOfViewModel()));
    this.splashActivitySubcomponentFactoryProvider = SplashActivitySubcomponentFactory::new;
    // Uses otpModule, an instance field declared later in the class. Field initializers run before
    // the constructor body, so it is already set when this lambda runs.
    this.provideOtpRepositoryProvider = () -> otpModule.provideOtpRepository(customerRepositoryProvider.get());
    // Unscoped: LoginActivity and PhoneNumberFragment each get their own LoginPresenter from
    // separate gets, with a new LoginInteractor each.
    this.loginPresenterProvider = () -> new LoginPresenter(provideOtpRepositoryProvider.get(), customerRepositoryProvider.get(), networkSchedulerProvider.get(), mainSchedulerProvider.get());
    // The OTP presenter goes through ModuleProviderFactory with otpModule, Retrofit, both
    // schedulers, the session and a new LoginInteractor.
    this.provideEnterOtpPresenterProvider = () -> ModuleProviderFactory.provide(otpModule, provideRetrofitProvider.get(), networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideOtpRepositoryProvider.get());
    this.signUpPresenterProvider = () -> new SignUpPresenter(customerRepositoryProvider.get(), authManagerProvider.get(), networkSchedulerProvider.get(), mainSchedulerProvider.get());
    // RepositoryModule.provideCustomerPayments, which builds it so
    this.provideCustomerPaymentsProvider = () -> new SubmitAppRatingUseCase(customerRepositoryProvider.get());
    // Each AppFeedbackViewModel gets a new SubmitAppRatingUseCase over the shared customer
    // repository.
    this.appFeedbackViewModelProvider = () -> new AppFeedbackViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), provideCustomerPaymentsProvider.get());
    // Like the other subcomponent factories, this one only ends up delivering the singleton
    // ViewModelFactory to its activity.
    this.appFeedbackActivitySubcomponentFactoryProvider = AppFeedbackActivitySubcomponentFactory::new;
    // VerifyEmailUseCase is made inline and has no provider of its own, so each view model gets a
    // new one.
    this.verifyEmailViewModelProvider = () -> new VerifyEmailViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), new VerifyEmailUseCase(customerRepositoryProvider.get(), authManagerProvider.get()));
    this.verifyEmailComponentBuilderProvider = VerifyEmailComponentBuilder::new;
    // healthModule is another field declared later, and it is already set by the time the lambda
    // runs.
    this.provideVehicleRepositoryProvider = () -> healthModule.provideVehicleRepository(customerRepositoryProvider.get());
    this.providePresenterProvider = () -> healthModule.providePresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideVehicleRepositoryProvider.get());
    this.carListPresenterProvider = () -> new CarListPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideVehicleRepositoryProvider.get());
    // AddVehicleModule.provideAddVehicleUseCase
    this.provideAddVehicleUseCaseProvider = () -> new VehicleAdder(customerRepositoryProvider.get());
    // FuelPresenter takes both the vehicle mapper and the vehicle adder, and each get builds new
    // ones of both.
    this.fuelPresenterProvider = () -> new FuelPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideVehicleRepositoryProvider.get(), provideAddVehicleUseCaseProvider.get());
    // Captures the four provider objects now, so they have to be assigned on earlier lines, as
    // they are. Moving this line above any of them would hand the factory a null provider.
    this.selectCityViewModelProvider = SelectCityViewModelFactory.create(networkSchedulerProvider, mainSchedulerProvider, authManagerProvider, provideSplashInteractorProvider);
    this.selectCitySubcomponentFactoryProvider = SelectCitySubcomponentFactory::new;
    // ServiceListModule.newDatabaseHelper
    this.getNewServiceListUseCaseProvider = () -> new GetNewServiceListUseCase(serviceRepository3Provider.get());
    this.orderVehicleMapperProvider = () -> new OrderVehicleMapper(customerRepositoryProvider.get());
    // The category list and search view models take the same inputs, but each get builds its own
    // mapper and use case.
    this.categoryListViewModelProvider = () -> new CategoryListViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), orderVehicleMapperProvider.get(), getNewServiceListUseCaseProvider.get());
    this.searchViewModelProvider = () -> new SearchViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), orderVehicleMapperProvider.get(), getNewServiceListUseCaseProvider.get());
    this.categoryListActivitySubcomponentFactoryProvider = CategoryListActivitySubcomponentFactory::new;
    this.searchActivitySubcomponentFactoryProvider = SearchActivitySubcomponentFactory::new;
    // A singleton over providePaymentApi below, so the razorpay_api_url resource is read once, on
    // the first get.
    this.providePaymentApiProvider = DoubleCheck.provider(() -> providePaymentApi(provideRetrofitProvider.get(), provideOkHttpClientProvider.get()));
    // One PaymentRepository over the rewritten payment API, shared by the wallet presenter, the
    // coupon payment screen and the pre-payment screen.
    this.paymentRepositoryProvider = DoubleCheck.provider(() -> new PaymentRepository(providePaymentApiProvider.get()));
    this.getReferralDetailUseCaseProvider = () -> new GetReferralDetailUseCase(customerRepositoryProvider.get());
    // One SyncConfig, used only through membershipUseCaseProvider. The cart presenter, the home
    // screen and the service list build SyncConfig objects of their own instead.
    this.syncConfigProvider = DoubleCheck.provider(() -> new SyncConfig(provideRetrofitProvider.get(), authManagerProvider.get()));
    this.membershipUseCaseProvider = () -> new MembershipUseCase(syncConfigProvider.get(), serviceRepository3Provider.get());
    // MembershipPresenter2 receives the customer repository directly, besides a new
    // MembershipUseCase from the unscoped provider.
    this.membershipPresenter2Provider = () -> new MembershipPresenter2(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), customerRepositoryProvider.get(), membershipUseCaseProvider.get());
    // The field is typed as PaymentPresenter but holds WalletPaymentPresenter objects, one new per
    // get.
    this.providePaymentPresenterProvider = () -> new WalletPaymentPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), provideRetrofitProvider.get(), authManagerProvider.get(), getReferralDetailUseCaseProvider.get(), paymentRepositoryProvider.get());
    // RepositoryModule2.provideAuthRepository and RepositoryModule.provideCouponService build them so
    this.provideAuthRepositoryProvider = DoubleCheck.provider(() -> new NotificationConfig(provideRetrofitProvider.get(), authManagerProvider.get()));
    // One CouponUseCase shared by the coupon and bank offer view models and the tyre care factory.
    // The NotificationConfig beneath it also backs the denting screen's CouponRepository and the
    // service list's notification source.
    this.provideCouponServiceProvider = DoubleCheck.provider(() -> new CouponUseCase(provideAuthRepositoryProvider.get(), serviceRepository3Provider.get()));
    // The coupon and bank offer view models take the same three inputs; they differ only in class.
    this.couponViewModelProvider = () -> new CouponViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), provideCouponServiceProvider.get());
    this.bankOfferViewModelProvider = () -> new BankOfferViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), provideCouponServiceProvider.get());
    this.couponActivitySubcomponentFactoryProvider = CouponActivitySubcomponentFactory::new;
    this.bankOfferActivitySubcomponentFactoryProvider = BankOfferActivitySubcomponentFactory::new;
    // A singleton here, yet several inject methods below construct their own
    // DefaultVehicleUseCase, so any state held by one of them isn't seen by the others.
    this.defaultVehicleUseCaseProvider = DoubleCheck.provider(() -> new DefaultVehicleUseCase(customerRepositoryProvider.get()));
    this.customerVehiclesProvider = DoubleCheck.provider(() -> new CustomerVehicles(customerRepositoryProvider.get()));
    this.selectVariantViewModelProvider = () -> new SelectVariantViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), defaultVehicleUseCaseProvider.get(), customerVehiclesProvider.get());
    this.selectVariantActivitySubcomponentFactoryProvider = SelectVariantActivitySubcomponentFactory::new;
    this.dashboardOrderRepositoryProvider = DoubleCheck.provider(() -> new DashboardOrderRepository(provideRetrofitProvider.get(), authManagerProvider.get()));
    // Each DashBoardViewModel gets a new DashboardOrderViewModel over the singleton dashboard
    // repository.
    this.dashBoardViewModelProvider = () -> new DashBoardViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), orderVehicleMapperProvider.get(), new DashboardOrderViewModel(dashboardOrderRepositoryProvider.get()));
    // VehicleOrderInsightUseCase is made inline over Retrofit and the session, so it has no
    // provider of its own.
    this.orderInsightDetailViewModelProvider = () -> new OrderInsightDetailViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), new VehicleOrderInsightUseCase(provideRetrofitProvider.get(), authManagerProvider.get()));
    // Built once and reused by the quotation, invoice, order detail, refund, timeline, driver
    // tracking and feedback screens.
    this.orderRepository2Provider = DoubleCheck.provider(() -> new OrderRepository2(provideRetrofitProvider.get(), provideCustomerDatabaseProvider.get(), authManagerProvider.get()));
    // Both wrappers take the same OrderRepository2 instance.
    this.updateQuotationViewModelProvider = () -> new UpdateQuotationViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), new SetOrderDirtyUseCase(orderRepository2Provider.get()), new OrderQuotationRepository(orderRepository2Provider.get()));
    this.dashboardActivitySubcomponentFactoryProvider = DashboardActivitySubcomponentFactory::new;
    this.orderInsightDetailSubcomponentBuilderProvider = OrderInsightDetailSubcomponentBuilder::new;
    this.updateQuotationActivitySubcomponentFactoryProvider = UpdateQuotationActivitySubcomponentFactory::new;
    this.masterTechnicianViewModelProvider = () -> new MasterTechnicianViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), getNewServiceListUseCaseProvider.get());
    this.masterTechnicianActivitySubcomponentFactoryProvider = MasterTechnicianActivitySubcomponentFactory::new;
    // One RequestContext per component. It receives AppExecutors' backgroundExecutor rather than
    // the whole AppExecutors.
    this.requestContextProvider = DoubleCheck.provider(() -> new RequestContext(provideRetrofitProvider.get(), authManagerProvider.get(), provideCustomerDatabaseProvider.get(), appExecutorsProvider.get().backgroundExecutor));
    this.invoiceDetailViewModelProvider = () -> new InvoiceDetailViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), new OrderDetailUseCase(orderRepository2Provider.get()));
    this.invoiceDetailActivitySubcomponentFactoryProvider = InvoiceDetailActivitySubcomponentFactory::new;
    // RepositoryModule.provideGarageService, over the garage repository (CustomerApiRepository)
    this.customerApiRepositoryProvider = DoubleCheck.provider(() -> new CustomerApiRepository(provideRetrofitProvider.get(), authManagerProvider.get()));
    this.provideGarageServiceProvider = DoubleCheck.provider(() -> new GarageUseCase(customerApiRepositoryProvider.get()));
    // Like the SelectCity factory, this captures provider objects now, and all three are assigned
    // above.
    this.garageViewModelProvider = GarageViewModelFactory.create(networkSchedulerProvider, mainSchedulerProvider, provideGarageServiceProvider);
    // CityGarageViewModel adds the session and the default vehicle use case to the garage use case
    // that the other two garage view models get.
    this.cityGarageViewModelProvider = () -> new CityGarageViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideGarageServiceProvider.get(), defaultVehicleUseCaseProvider.get());
    this.searchGarageCityViewModelProvider = () -> new SearchGarageCityViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), provideGarageServiceProvider.get());
    this.garageActivitySubcomponentFactoryProvider = GarageActivitySubcomponentFactory::new;
    this.cityGarageActivitySubcomponentFactoryProvider = CityGarageActivitySubcomponentFactory::new;
    this.searchGarageCitySubcomponentBuilderProvider = SearchGarageCitySubcomponentBuilder::new;
    this.apartmentRepositoryProvider = DoubleCheck.provider(() -> new ApartmentRepository(provideRetrofitProvider.get(), authManagerProvider.get(), appExecutorsProvider.get(), provideCustomerDatabaseProvider.get()));
    // ApartmentModule.provideApartmentUseCase
    this.provideApartmentUseCaseProvider = () -> new ApartmentUseCase(apartmentRepositoryProvider.get(), serviceRepository3Provider.get());
    // RewardShareModule: the link shortener is reached at the short_link_url setting
    this.referralServiceProvider = () -> new ReferralService(customerRepositoryProvider.get(), application.getString(com.zenviro.pitstopcustomerapp.R.string.short_link_url));
    // ReferralService is unscoped, so the refer and wallet view models each get their own, and the
    // short_link_url string is read on every get.
    this.referViewModelProvider = () -> new com.zenviro.pitstopcustomerapp.presentation.account.reward_share.refer_earn.ReferViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), referralServiceProvider.get());
    this.walletViewModelProvider = () -> new com.zenviro.pitstopcustomerapp.presentation.account.reward_share.wallet_credits.WalletViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), referralServiceProvider.get());
    this.rewardShareActivityComponentBuilderProvider = RewardShareActivityComponentBuilder::new;
    this.referEarnFragmentSubcomponentFactoryProvider = ReferEarnFragmentSubcomponentFactory::new;
    this.walletFragmentSubcomponentFactoryProvider = WalletFragmentSubcomponentFactory::new;
    // GetMembershipUseCase is unscoped and built over Retrofit and the session, so each
    // MyMembershipViewModel gets its own.
    this.getMembershipUseCaseProvider = () -> new GetMembershipUseCase(provideRetrofitProvider.get(), authManagerProvider.get());
    this.myMembershipViewModelProvider = () -> new MyMembershipViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), defaultVehicleUseCaseProvider.get(), getMembershipUseCaseProvider.get());
    this.myMembershipSubcomponentBuilderProvider = MyMembershipSubcomponentBuilder::new;
    // The inline lambdas build a new AddServiceToCartUseCase, CartHolder, OrderManager,
    // CartManager and CreateLeadUseCase each time the factory calls them. The named providers
    // passed alongside are all assigned on earlier lines.
    this.tyreCareViewModelProvider = TyreCareViewModelFactory.create(networkSchedulerProvider, mainSchedulerProvider, authManagerProvider,
        defaultVehicleUseCaseProvider, getNewServiceListUseCaseProvider, () -> new AddServiceToCartUseCase(serviceRepository3Provider.get()),
        () -> new CartHolder(new CartRepository(customerRepositoryProvider.get())), () -> new OrderManager(serviceRepository3Provider.get()),
        membershipUseCaseProvider, () -> new CartManager(serviceRepository3Provider.get()), () -> new CreateLeadUseCase(serviceRepository3Provider.get()),
        provideOtpRepositoryProvider, provideAddVehicleUseCaseProvider, provideCouponServiceProvider);
    this.tyreCareActivitySubcomponentFactoryProvider = TyreCareActivitySubcomponentFactory::new;
    // This factory gets the service repository provider itself, plus a new OrderManager and
    // LeadCreator per call.
    this.insuranceClaimViewModelProvider = InsuranceClaimViewModelFactory.create(networkSchedulerProvider, mainSchedulerProvider,
        authManagerProvider, defaultVehicleUseCaseProvider, serviceRepository3Provider, () -> new OrderManager(serviceRepository3Provider.get()),
        () -> new LeadCreator(serviceRepository3Provider.get()));
    this.insuranceClaimActivitySubcomponentFactoryProvider = InsuranceClaimActivitySubcomponentFactory::new;
  }

  /**
   * Keys are exact view-model classes, matched against the class the factory is asked for. The raw
   * Provider casts are needed because Provider<SplashViewModel> isn't a Provider<ViewModel> under
   * Java generics. The size of 22 matches the 22 entries. Adding a view model takes a provider
   * field, its line in initialize, and an entry here.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(22)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(AppFeedbackViewModel.class, (Provider) appFeedbackViewModelProvider)
        .put(VerifyEmailViewModel.class, (Provider) verifyEmailViewModelProvider)
        .put(SelectCityViewModel.class, (Provider) selectCityViewModelProvider)
        .put(CategoryListViewModel.class, (Provider) categoryListViewModelProvider)
        .put(SearchViewModel.class, (Provider) searchViewModelProvider)
        .put(CouponViewModel.class, (Provider) couponViewModelProvider)
        .put(BankOfferViewModel.class, (Provider) bankOfferViewModelProvider)
        .put(SelectVariantViewModel.class, (Provider) selectVariantViewModelProvider)
        .put(DashBoardViewModel.class, (Provider) dashBoardViewModelProvider)
        .put(OrderInsightDetailViewModel.class, (Provider) orderInsightDetailViewModelProvider)
        .put(UpdateQuotationViewModel.class, (Provider) updateQuotationViewModelProvider)
        .put(MasterTechnicianViewModel.class, (Provider) masterTechnicianViewModelProvider)
        .put(InvoiceDetailViewModel.class, (Provider) invoiceDetailViewModelProvider)
        .put(GarageViewModel.class, (Provider) garageViewModelProvider)
        .put(CityGarageViewModel.class, (Provider) cityGarageViewModelProvider)
        .put(SearchGarageCityViewModel.class, (Provider) searchGarageCityViewModelProvider)
        .put(com.zenviro.pitstopcustomerapp.presentation.account.reward_share.refer_earn.ReferViewModel.class, (Provider) referViewModelProvider)
        .put(com.zenviro.pitstopcustomerapp.presentation.account.reward_share.wallet_credits.WalletViewModel.class, (Provider) walletViewModelProvider)
        .put(MyMembershipViewModel.class, (Provider) myMembershipViewModelProvider)
        .put(TyreCareViewModel.class, (Provider) tyreCareViewModelProvider)
        .put(InsuranceClaimViewModel.class, (Provider) insuranceClaimViewModelProvider)
        .build();
  }

  /**
   * Maps each injectable activity or fragment class to the provider of its injector factory, 23
   * entries in all. RewardShareActivity, ReferEarnFragment and WalletFragment each have their own
   * entry, so the two fragments are injected through this map and not through their activity's
   * injector.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(23)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(AppFeedbackActivity.class, (Provider) appFeedbackActivitySubcomponentFactoryProvider)
        .put(VerifyEmailActivity.class, (Provider) verifyEmailComponentBuilderProvider)
        .put(SelectCityActivity.class, (Provider) selectCitySubcomponentFactoryProvider)
        .put(CategoryListActivity.class, (Provider) categoryListActivitySubcomponentFactoryProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
        .put(CouponActivity.class, (Provider) couponActivitySubcomponentFactoryProvider)
        .put(BankOfferActivity.class, (Provider) bankOfferActivitySubcomponentFactoryProvider)
        .put(SelectVariantActivity.class, (Provider) selectVariantActivitySubcomponentFactoryProvider)
        .put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentFactoryProvider)
        .put(OrderInsightDetailActivity.class, (Provider) orderInsightDetailSubcomponentBuilderProvider)
        .put(UpdateQuotationActivity.class, (Provider) updateQuotationActivitySubcomponentFactoryProvider)
        .put(MasterTechnicianActivity.class, (Provider) masterTechnicianActivitySubcomponentFactoryProvider)
        .put(InvoiceDetailActivity.class, (Provider) invoiceDetailActivitySubcomponentFactoryProvider)
        .put(GarageActivity.class, (Provider) garageActivitySubcomponentFactoryProvider)
        .put(CityGarageActivity.class, (Provider) cityGarageActivitySubcomponentFactoryProvider)
        .put(SearchGarageCityActivity.class, (Provider) searchGarageCitySubcomponentBuilderProvider)
        .put(com.zenviro.pitstopcustomerapp.presentation.account.reward_share.RewardShareActivity.class, (Provider) rewardShareActivityComponentBuilderProvider)
        .put(ReferEarnFragment.class, (Provider) referEarnFragmentSubcomponentFactoryProvider)
        .put(WalletFragment.class, (Provider) walletFragmentSubcomponentFactoryProvider)
        .put(MyMembershipActivity.class, (Provider) myMembershipSubcomponentBuilderProvider)
        .put(TyreCareActivity.class, (Provider) tyreCareActivitySubcomponentFactoryProvider)
        .put(InsuranceClaimActivity.class, (Provider) insuranceClaimActivitySubcomponentFactoryProvider)
        .build();
  }

  /**
   * Builds a new DispatchingAndroidInjector on each call, from the class map and an empty
   * string-keyed map. A class absent from the class map can't be injected through it.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  public AuthManager authManager() {
    return authManagerProvider.get();
  }

  /**
   * Has to run before any screen asks the application for its android injector. It stores the
   * injector that dispatches on the class map above.
   */
  public void injectPitstopCustomerApp(PitstopCustomerApp instance) {
    instance.androidInjector = dispatchingAndroidInjectorOfObject();
  }

  /**
   * WelcomeActivity needs only the session, so no presenter is built for it.
   */
  public void injectWelcomeActivity(WelcomeActivity instance) {
    instance.dataManager = authManagerProvider.get();
  }

  public static final class Builder {
    private Application application;

    private Builder() {
    }

    public Builder application(Application application) {
      // Rejects null with a NullPointerException at once, rather than at build time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public DaggerAppComponent build() {
      // Throws IllegalStateException when application(...) was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application, new NetworkModule(), new DatabaseModule());
    }
  }

  /**
   * The factories for ViewModel screens all work the same way: reject a null screen, then return a
   * new injector that ignores it, whose inject sets the screen's factory field.
   */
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
      // The activity gets the singleton ViewModelFactory, not a view model. The view model is
      // built from splashViewModelProvider through the factory's map when the activity asks for
      // it.
      arg0.factory = viewModelFactoryProvider.get();
    }
  }

  /**
   * One OtpModule per component, used by both OTP providers in initialize.
   */
  private final OtpModule otpModule = new OtpModule();

  /**
   * Holds LoginInteractor objects made by otpModule. It is unscoped, so each presenter gets its
   * own.
   */
  private Provider<LoginInteractor> provideOtpRepositoryProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<OtpPresenter> provideEnterOtpPresenterProvider;

  private Provider<SignUpPresenter> signUpPresenterProvider;

  private Provider<SubmitAppRatingUseCase> provideCustomerPaymentsProvider;

  private Provider<AppFeedbackViewModel> appFeedbackViewModelProvider;

  private Provider<AndroidInjector.Factory<AppFeedbackActivity>> appFeedbackActivitySubcomponentFactoryProvider;

  private Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;

  private Provider<VerifyEmailComponent.Builder> verifyEmailComponentBuilderProvider;

  public void inject(AccountActivity instance) {
    instance.userSession = authManagerProvider.get();
  }

  /**
   * Each of these four methods returns a new injector object that keeps no state. The presenter is
   * built only when its inject or callback method runs.
   */
  public LoginInjector loginInjector() {
    return new LoginInjectorImpl();
  }

  public PhoneNumberInjector phoneNumberInjector() {
    return new PhoneNumberInjectorImpl();
  }

  public CacheManager cacheManager() {
    return new CacheManagerImpl();
  }

  public SignUpActivityCallback routeManager() {
    return new RouteManagerImpl();
  }

  private final class LoginInjectorImpl implements LoginInjector {
    @Override
    public void inject(LoginActivity arg0) {
      arg0.preferences = authManagerProvider.get();
      // The activity and PhoneNumberFragment each get a separate LoginPresenter from the unscoped
      // provider, so no presenter state passes between them through this component.
      arg0.loginPresenter = loginPresenterProvider.get();
    }
  }

  private final class PhoneNumberInjectorImpl implements PhoneNumberInjector {
    @Override
    public void inject(PhoneNumberFragment arg0) {
      arg0.presenter = loginPresenterProvider.get();
    }
  }

  private final class CacheManagerImpl implements CacheManager {
    @Override
    public void onEvent(EnterOtpFragment arg0) {
      // EnterOtpFragment is injected through CacheManager.onEvent and gets a new OTP presenter per
      // call.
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

  /**
   * These module fields are created with the component. healthModule feeds providers in
   * initialize, while addVehicleModule and reminderModule are called directly from the vehicle
   * injectors.
   */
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

  /**
   * SelectVehicleActivity gets two presenters, the make presenter from healthModule and a
   * CarListPresenter, each over its own VehicleMapper from the unscoped provider.
   */
  public void injectSelectVehicleActivity(SelectVehicleActivity instance) {
    instance.makePresenter = providePresenterProvider.get();
    instance.modelPresenter = carListPresenterProvider.get();
    instance.session = authManagerProvider.get();
  }

  /**
   * The activity receives the repository, a new VehicleDataSource and both schedulers as separate
   * fields; no presenter is built for it.
   */
  public void injectVehicleActivity(VehicleActivity instance) {
    instance.repository = customerRepositoryProvider.get();
    // AddVehicleModule.provideUpdateDefaultVehicleOrAddressUseCase
    instance.vehicleDataSource = new VehicleDataSource(customerRepositoryProvider.get());
    instance.networkScheduler = networkSchedulerProvider.get();
    instance.mainScheduler = mainSchedulerProvider.get();
  }

  public EditVehicleActivityInjector editVehicleActivityInjector() {
    return new EditVehicleActivityInjectorImpl();
  }

  public AddRegNumberActivityInjector addRegNumberActivityInjector() {
    return new AddRegNumberActivityInjectorImpl();
  }

  public AddVehicleInjector addVehicleInjector() {
    return new AddVehicleInjectorImpl();
  }

  public FuelTypeInjector fuelTypeInjector() {
    return new FuelTypeInjectorImpl();
  }

  private final class FuelTypeInjectorImpl implements FuelTypeInjector {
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

  private final class AddVehicleInjectorImpl implements AddVehicleInjector {
    @Override
    public void inject(AddVehicleActivity instance) {
      // RegistrationPresenter is built here, not by a provider, so each injection gets a new one.
      instance.presenter = new RegistrationPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideAddVehicleUseCaseProvider.get());
      instance.helper = customerRepositoryProvider.get();
      // vehicleDataSource receives the same AuthManager instance as the presenter.
      instance.vehicleDataSource = authManagerProvider.get();
    }
  }

  private final class AddRegNumberActivityInjectorImpl implements AddRegNumberActivityInjector {
    @Override
    public void inject(AddRegNumberActivity instance) {
      // The vehicle view model comes from addVehicleModule, with two more use cases built by the
      // same module over the customer repository.
      instance.presenter = addVehicleModule.provideVehicleViewModel(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideAddVehicleUseCaseProvider.get(), addVehicleModule.provideGetEditVehicleDetailsUseCase(customerRepositoryProvider.get()), addVehicleModule.provideUpdateDefaultVehicleOrAddressUseCase(customerRepositoryProvider.get()));
      instance.authManager = authManagerProvider.get();
    }
  }

  private final class EditVehicleActivityInjectorImpl implements EditVehicleActivityInjector {
    @Override
    public void inject(EditVehicleActivity instance) {
      // The presenter is set through EditVehicleInjector.injectPresenter. It and its three inputs
      // come from reminderModule, each over the customer repository.
      EditVehicleInjector.injectPresenter(instance, reminderModule.providePresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), reminderModule.provideGetEditVehicleDetailsUseCase(customerRepositoryProvider.get()), reminderModule.provideOrderRepository(customerRepositoryProvider.get()), reminderModule.provideResourceProvider(customerRepositoryProvider.get())));
    }
  }

  private Provider<GetNewServiceListUseCase> getNewServiceListUseCaseProvider;

  private Provider<OrderVehicleMapper> orderVehicleMapperProvider;

  private Provider<CategoryListViewModel> categoryListViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<AndroidInjector.Factory<CategoryListActivity>> categoryListActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<SearchActivity>> searchActivitySubcomponentFactoryProvider;

  private final class CategoryListActivitySubcomponentFactory implements AndroidInjector.Factory<CategoryListActivity> {
    @Override
    public AndroidInjector<CategoryListActivity> create(CategoryListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CategoryListActivitySubcomponentImpl();
    }
  }

  private final class CategoryListActivitySubcomponentImpl implements AndroidInjector<CategoryListActivity> {
    @Override
    public void inject(CategoryListActivity arg0) {
      arg0.factory = viewModelFactoryProvider.get();
    }
  }

  private final class SearchActivitySubcomponentFactory implements AndroidInjector.Factory<SearchActivity> {
    @Override
    public AndroidInjector<SearchActivity> create(SearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchActivitySubcomponentImpl();
    }
  }

  private final class SearchActivitySubcomponentImpl implements AndroidInjector<SearchActivity> {
    @Override
    public void inject(SearchActivity arg0) {
      arg0.factory = viewModelFactoryProvider.get();
    }
  }

  public void injectCategoryBottomSheet(CategoryBottomSheet instance) {
    // TargetBinder.bind gives the bottom sheet a new CategoryPresenter on each call.
    TargetBinder.bind(instance, new CategoryPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), getNewServiceListUseCaseProvider.get()));
  }

  public void injectCartActivity(CartActivity instance) {
    instance.session = authManagerProvider.get();
    instance.presenter = cartPresenter();
  }

  /**
   * Builds a full cart presenter on each call from one ServiceRepository3 and one
   * CustomerRepository fetched up front. All use cases are new objects over those two, and
   * MembershipUseCase gets its own SyncConfig rather than the singleton one.
   */
  private CartPresenter cartPresenter() {
    ServiceRepository3 services = serviceRepository3Provider.get();
    CustomerRepository customers = customerRepositoryProvider.get();
    // Arguments follow CartPresenter's constructor: OrderManager first, the schedulers after
    // AuthManager, and Retrofit last.
    return new CartPresenter(new OrderManager(services), new ApplyDiscountUseCase(services), new CartActionRepository(services),
        new CreateLeadUseCase(services), authManagerProvider.get(), networkSchedulerProvider.get(), mainSchedulerProvider.get(),
        new OrderRepository(services), new RemoveServiceFromCartUseCase(services), new VehicleDetailProvider(customers),
        new DefaultVehicleUseCase(customers), new MembershipUseCase(new SyncConfig(provideRetrofitProvider.get(), authManagerProvider.get()), services),
        new ActiveLeadRepository(services), new GetNewServiceListUseCase(services), new ApartmentUseCase(services),
        new VehicleAdder(customers), new AnalyticsTracker(), provideRetrofitProvider.get());
  }

  /** The injector of the address list (PitstopCustomerApp.getLocalStore()). */
  public LocalStore localStore() {
    // LocalStore has a single method, so this lambda is the injector, and each call builds a new
    // AddressPresenter. AuthManager goes to both the session field and the presenter.
    return instance -> {
      CustomerRepository customers = customerRepositoryProvider.get();
      instance.session = authManagerProvider.get();
      instance.presenter = new AddressPresenter(new CartRepository(customers), networkSchedulerProvider.get(),
          mainSchedulerProvider.get(), new DeleteAddressUseCase(customers), new VehicleDataSource(customers),
          new SetAddressForOrderUseCase(customers, serviceRepository3Provider.get()), authManagerProvider.get(),
          new DefaultVehicleUseCase(customers), new OrderManager(serviceRepository3Provider.get()));
    };
  }

  private Provider<PaymentApi> providePaymentApiProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<GetReferralDetailUseCase> getReferralDetailUseCaseProvider;

  /**
   * Typed as PaymentPresenter, while initialize fills it with WalletPaymentPresenter objects.
   */
  private Provider<PaymentPresenter> providePaymentPresenterProvider;

  private Provider<SyncConfig> syncConfigProvider;

  private Provider<MembershipUseCase> membershipUseCaseProvider;

  private Provider<MembershipPresenter2> membershipPresenter2Provider;

  /**
   * PaymentApi on the app's Retrofit; Razorpay's own API (its payment methods), which can't be had
   * here, is reached at the razorpay_api_url setting, which points at this machine.
   */
  private PaymentApi providePaymentApi(Retrofit retrofit, OkHttpClient client) {
    // Read once, when providePaymentApiProvider first gets. HttpUrl.get throws
    // IllegalArgumentException if the resource isn't a valid http or https URL, which would make
    // that first get fail.
    HttpUrl razorpayApi = HttpUrl.get(application.getString(com.zenviro.pitstopcustomerapp.R.string.razorpay_api_url));
    // newBuilder keeps the shared client's settings and adds the interceptor only to this copy, so
    // other Retrofit calls are never rewritten.
    OkHttpClient paymentClient = client.newBuilder().addInterceptor(chain -> {
      HttpUrl url = chain.request().url();
      // Requests to any other host, including the app's own API, pass on untouched.
      if (!"api.razorpay.com".equals(url.host())) {
        return chain.proceed(chain.request());
      }
      // Takes scheme, host and port from the configured base and appends the request's path to the
      // base path. For example, a base path /stub/ with a request path /v1/methods and query a=1
      // gives /stub/v1/methods?a=1. substring(1) drops the leading slash so no empty segment is
      // added, and a request without a query gets none.
      HttpUrl local = razorpayApi.newBuilder().addPathSegments(url.encodedPath().substring(1)).encodedQuery(url.encodedQuery()).build();
      // Only the URL changes; the method, headers and body carry over from the original request.
      return chain.proceed(chain.request().newBuilder().url(local).build());
    }).build();
    // retrofit.newBuilder copies the shared Retrofit's base URL and converters and swaps in the
    // payment client. The PaymentApi is created once, because its provider is a singleton.
    return retrofit.newBuilder().client(paymentClient).build().create(PaymentApi.class);
  }

  public void injectScheduleServiceActivity(ScheduleServiceActivity instance) {
    instance.customerRepository = customerRepositoryProvider.get();
    instance.authManager = authManagerProvider.get();
    instance.networkScheduler = networkSchedulerProvider.get();
    instance.mainScheduler = mainSchedulerProvider.get();
  }

  public MembershipActivitySubcomponentImpl membershipActivitySubcomponent() {
    return new MembershipActivitySubcomponentImpl();
  }

  /**
   * Both accessors return the same singleton instances that the screens receive.
   */
  public CustomerRepository customerRepository() {
    return customerRepositoryProvider.get();
  }

  public ServiceRepository3 serviceRepository3() {
    return serviceRepository3Provider.get();
  }

  public NewPaymentActivitySubcomponentImpl newPaymentActivitySubcomponent() {
    return new NewPaymentActivitySubcomponentImpl();
  }

  /**
   * An inner, non-static class, so its inject can reach the component's providers. It is made
   * through newPaymentActivitySubcomponent.
   */
  public final class NewPaymentActivitySubcomponentImpl {
    public void inject(NewPaymentActivity arg0) {
      // Each injection gets a new WalletPaymentPresenter with its own GetReferralDetailUseCase
      // over the shared customer repository.
      arg0.presenter = providePaymentPresenterProvider.get();
      arg0.userSession = authManagerProvider.get();
    }
  }


  /**
   * Holds the singleton NotificationConfig that sits beneath CouponUseCase, the denting screen's
   * CouponRepository and the service list's notification source.
   */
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

  private Provider<DashboardOrderRepository> dashboardOrderRepositoryProvider;

  private Provider<DashBoardViewModel> dashBoardViewModelProvider;

  private Provider<OrderInsightDetailViewModel> orderInsightDetailViewModelProvider;

  private Provider<OrderRepository2> orderRepository2Provider;

  private Provider<UpdateQuotationViewModel> updateQuotationViewModelProvider;

  private Provider<AndroidInjector.Factory<DashboardActivity>> dashboardActivitySubcomponentFactoryProvider;

  private Provider<OrderInsightDetailSubcomponent.Builder> orderInsightDetailSubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<UpdateQuotationActivity>> updateQuotationActivitySubcomponentFactoryProvider;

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

  public final class MembershipActivitySubcomponentImpl implements Logger {
    @Override
    public void bindMembershipActivity(MembershipActivity arg0) {
      // MembershipActivity is injected through bindMembershipActivity. It gets a new
      // MembershipPresenter2 whose MembershipUseCase sits over the singleton SyncConfig.
      arg0.presenter = membershipPresenter2Provider.get();
      arg0.authManager = authManagerProvider.get();
    }
  }

  public void inject(ChatActivity instance) {
    instance.authManager = authManagerProvider.get();
  }

  public void inject(com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity instance) {
    // The home presenter comes from PresenterFactory.create with a new LoyaltyModule and fifteen
    // inputs. The SplashInteractor is the same singleton the splash view model uses, while
    // OrderManager, MembershipUseCase and its SyncConfig are new objects.
    HomeActivityInjector.setPresenter(instance, PresenterFactory.create(new LoyaltyModule(),
        new VehicleService(customerRepositoryProvider.get()), networkSchedulerProvider.get(), mainSchedulerProvider.get(),
        authManagerProvider.get(), provideRetrofitProvider.get(), new OrderManager(serviceRepository3Provider.get()),
        new GetNewServiceListUseCase(serviceRepository3Provider.get()), new ActiveOrderService(customerRepositoryProvider.get()),
        provideSplashInteractorProvider.get(), new GetServiceDetailsUseCase(serviceRepository3Provider.get()),
        new ActiveLeadRepository(serviceRepository3Provider.get()), new CallApi(provideRetrofitProvider.get(), authManagerProvider.get()), new DefaultVehicleUseCase(customerRepositoryProvider.get()),
        new BookingRepository(customerRepositoryProvider.get(), serviceRepository3Provider.get()),
        new MembershipUseCase(new SyncConfig(provideRetrofitProvider.get(), authManagerProvider.get()), serviceRepository3Provider.get())));
    HomeActivityInjector.setUserSession(instance, authManagerProvider.get());
  }

  /** WorkManager's factory (WorkerFactoryProvider_Factory): each worker with its dependencies. */
  public InjectingWorkerFactory injectingWorkerFactory() {
    // One entry per worker class. Each value is a factory provider whose inputs are lambdas, so
    // OrderManager and GetNewServiceListUseCase are new for every worker, while the repositories
    // and session are the singletons. The raw casts turn the worker factory types into
    // Provider<WorkerFactory>.
    Map<Class<? extends androidx.work.ListenableWorker>, Provider<WorkerFactory>> workers = MapBuilder.<Class<? extends androidx.work.ListenableWorker>, Provider<WorkerFactory>>newMapBuilder(2)
        .put(com.zenviro.pitstopcustomerapp.worker.CreateDynamicCartWorker.class, (Provider) com.zenviro.pitstopcustomerapp.worker.CreateDynamicCartWorkerFactory.create(
            () -> application, serviceRepository3Provider, () -> new OrderManager(serviceRepository3Provider.get()),
            () -> new GetNewServiceListUseCase(serviceRepository3Provider.get()), authManagerProvider))
        .put(com.zenviro.pitstopcustomerapp.worker.FreshChatRestoreIdWorker.class, (Provider) com.zenviro.pitstopcustomerapp.worker.FreshChatRestoreIdWorkerFactory.create(
            () -> application, customerRepositoryProvider, authManagerProvider))
        .build();
    // Each call builds a new map and a new factory over it.
    return WorkerFactoryProvider_Factory.newInstance(workers);
  }

  private Provider<MasterTechnicianViewModel> masterTechnicianViewModelProvider;

  private Provider<AndroidInjector.Factory<MasterTechnicianActivity>> masterTechnicianActivitySubcomponentFactoryProvider;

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

  /** The injector of the service list (PitstopCustomerApp.getServiceListActivityInjector()): its presenter through ServiceListModule. */
  public ServiceListActivityInjector serviceListActivityInjector() {
    // The lambda is the injector. Each call makes a new ServiceListModule and passes it the two
    // repositories fetched at the top, so every part made by the module in one injection shares
    // them. Beyond those, the notification source uses the singleton NotificationConfig, and
    // SyncConfig is new.
    return instance -> {
      ServiceListModule module = new ServiceListModule();
      ServiceRepository3 services = serviceRepository3Provider.get();
      CustomerRepository customers = customerRepositoryProvider.get();
      instance.userSession = authManagerProvider.get();
      // The module calls run left to right in argument order before the presenter is built, and
      // none of them takes another's result.
      instance.presenter = module.newServiceListPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(),
          authManagerProvider.get(), module.newAuthRepository(customers), module.newDatabaseHelper(services),
          module.newSessionStore(services), module.newCartActionRepository(services), module.newJsonParser(services),
          module.newImageLoader(services), module.newBookingRepository(customers, services),
          module.newSyncWorker(new SyncConfig(provideRetrofitProvider.get(), authManagerProvider.get()), services),
          module.newLocalCache(services), module.newPaymentGateway(services), module.newCarRepository(customers),
          module.newVehicleAdder(customers), module.newNotificationSource(provideAuthRepositoryProvider.get()));
    };
  }

  // Time slot

  public TimeSlotActivitySubcomponentImpl timeSlotActivitySubcomponent() {
    return new TimeSlotActivitySubcomponentImpl();
  }

  public final class TimeSlotActivitySubcomponentImpl {
    public void inject(com.zenviro.pitstopcustomerapp.presentation.time_slot.TimeSlotActivity arg0) {
      CustomerRepository customers = customerRepositoryProvider.get();
      ServiceRepository3 services = serviceRepository3Provider.get();
      // The three helper calls receive, in turn, the session through injectPresenter, the service
      // repository through injectRouter, and the TimeSlotPresenter through injectAdapter.
      TimeSlotActivityInjector.injectPresenter(arg0, authManagerProvider.get());
      TimeSlotActivityInjector.injectRouter(arg0, services);
      // TimeSlotPresenter takes the session first and the schedulers after it, unlike most
      // presenters here.
      TimeSlotActivityInjector.injectAdapter(arg0, new com.zenviro.pitstopcustomerapp.presentation.time_slot.TimeSlotPresenter(
          authManagerProvider.get(), networkSchedulerProvider.get(), mainSchedulerProvider.get(),
          new BookingRepository(customers, services), new SlotRepository(services, authManagerProvider.get()),
          new DefaultVehicleUseCase(customers), new OrderManager(services)));
    }
  }

  // Roadside assistance: one RequestContext keeps the zone's services, the cart and its coupon for the four screens.

  private Provider<RequestContext> requestContextProvider;

  public void inject(com.zenviro.pitstopcustomerapp.presentation.rsa.RsaActivity instance) {
    instance.locationStore = authManagerProvider.get();
  }

  public RsaServiceActivitySubcomponentImpl rsaServiceActivitySubcomponent() {
    return new RsaServiceActivitySubcomponentImpl();
  }

  public RsaServiceCartActivitySubcomponentImpl rsaServiceCartActivitySubcomponent() {
    return new RsaServiceCartActivitySubcomponentImpl();
  }


  public final class RsaServiceActivitySubcomponentImpl {
    /**
     * One PresenterModule per subcomponent object. rsaServiceActivitySubcomponent returns a new
     * object on each call, so the module isn't shared between injections.
     */
    private final PresenterModule presenterModule = new PresenterModule();

    public void inject(com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_service.RsaServiceActivity arg0) {
      // The service mapper, call adapter and error mapper all wrap the one RequestContext, so they
      // see the same instance that the cart and confirmation screens use.
      arg0.presenter = presenterModule.providePresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), provideRetrofitProvider.get(),
          authManagerProvider.get(), presenterModule.provideStorage(customerRepositoryProvider.get()), presenterModule.provideServiceMapper(requestContextProvider.get()),
          presenterModule.provideCallAdapter(requestContextProvider.get()), presenterModule.provideErrorMapper(requestContextProvider.get()));
      arg0.session = authManagerProvider.get();
    }
  }

  public final class RsaServiceCartActivitySubcomponentImpl {
    private final TrackingModule trackingModule = new TrackingModule();

    public void inject(com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_service_cart.RsaServiceCartActivity arg0) {
      // injectCartViewModel receives the session, injectCartRouter receives the tracking
      // presenter, and injectCartCoordinator receives the shared RequestContext.
      RsaServiceCartInjector.injectCartViewModel(arg0, authManagerProvider.get());
      // The fetch use case gets both a mapper over RequestContext and RequestContext itself.
      RsaServiceCartInjector.injectCartRouter(arg0, trackingModule.providePresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), provideRetrofitProvider.get(),
          authManagerProvider.get(), trackingModule.provideRepository(customerRepositoryProvider.get()), trackingModule.provideRsaServiceSelector(requestContextProvider.get()),
          trackingModule.provideFetchUseCase(trackingModule.provideRsaServiceMapper(requestContextProvider.get()), requestContextProvider.get()),
          trackingModule.provideSyncUseCase(requestContextProvider.get())));
      RsaServiceCartInjector.injectCartCoordinator(arg0, requestContextProvider.get());
    }
  }


  // Push notifications

  public FcmComponent fcmComponent() {
    return new FcmComponentImpl();
  }

  private final class FcmComponentImpl implements FcmComponent {
    @Override
    public void inject(com.zenviro.pitstopcustomerapp.fcm.PitstopFirebaseMessagingService arg0) {
      // Each injection builds a new ApiClientFactory, NotificationHelper and RemoteConfig; only
      // the session is shared.
      arg0.userSession = authManagerProvider.get();
      arg0.tokenStore = new ApiClientFactory();
      arg0.notificationHelper = new NotificationHelper(application);
      arg0.remoteConfig = new RemoteConfig();
    }
  }

  public OrderDetailInjector orderDetailInjector() {
    return new OrderDetailInjectorImpl();
  }

  /**
   * Implements two inject overloads, and the argument's static type picks which one runs.
   */
  private final class OrderDetailInjectorImpl implements OrderDetailInjector {
    @Override
    public void inject(com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_confirm.RsaConfirmationActivity arg0) {
      arg0.presenter = new RsaConfirmPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), provideRetrofitProvider.get(), authManagerProvider.get());
      arg0.sessionManager = authManagerProvider.get();
      // The confirmation screen reads the same RequestContext that the RSA service and cart
      // screens filled.
      arg0.discountProvider = requestContextProvider.get();
    }

    /**
     * OrderActionPresenter takes the main scheduler before the network one, the reverse of most
     * constructors here, so keep that order when editing the call.
     */
    @Override
    public void inject(com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderDetailActivity arg0) {
      // CartStoreModule.provide builds the status checker over the order repository (TypedResultProvider)
      arg0.presenter = new OrderActionPresenter(new OrderApiService(orderRepository2Provider.get()), new OrderStatusChecker(orderRepository2Provider.get()),
          mainSchedulerProvider.get(), networkSchedulerProvider.get(), provideRetrofitProvider.get(), authManagerProvider.get(), new ApiClientFactory(),
          new CallApi(provideRetrofitProvider.get(), authManagerProvider.get()), customerRepositoryProvider.get(), new OrderCancelService(provideRetrofitProvider.get(), authManagerProvider.get()));
      arg0.session = authManagerProvider.get();
    }
  }

  private Provider<InvoiceDetailViewModel> invoiceDetailViewModelProvider;

  private Provider<AndroidInjector.Factory<InvoiceDetailActivity>> invoiceDetailActivitySubcomponentFactoryProvider;

  private final class InvoiceDetailActivitySubcomponentFactory implements AndroidInjector.Factory<InvoiceDetailActivity> {
    @Override
    public AndroidInjector<InvoiceDetailActivity> create(InvoiceDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new InvoiceDetailActivitySubcomponentImpl();
    }
  }

  private final class InvoiceDetailActivitySubcomponentImpl implements AndroidInjector<InvoiceDetailActivity> {
    @Override
    public void inject(InvoiceDetailActivity arg0) {
      arg0.factory = viewModelFactoryProvider.get();
    }
  }

  public TrackDriverActivityInjector trackDriverActivityInjector() {
    return new TrackDriverActivityInjectorImpl();
  }

  private final class TrackDriverActivityInjectorImpl implements TrackDriverActivityInjector {
    @Override
    public void inject(com.zenviro.pitstopcustomerapp.presentation.track_driver.TrackDriverActivity arg0) {
      TrackDriverActivityInjector2.injectAuthManager(arg0, authManagerProvider.get());
      // The presenter's JobService wraps the singleton OrderRepository2, while CallApi is new per
      // injection.
      TrackDriverActivityInjector2.injectPresenter(arg0, new OrderCallPresenter(new JobService(orderRepository2Provider.get()),
          networkSchedulerProvider.get(), mainSchedulerProvider.get(), provideRetrofitProvider.get(), new CallApi(provideRetrofitProvider.get(), authManagerProvider.get()), authManagerProvider.get()));
    }
  }

  private Provider<CustomerApiRepository> customerApiRepositoryProvider;

  private Provider<GarageUseCase> provideGarageServiceProvider;

  private Provider<GarageViewModel> garageViewModelProvider;

  private Provider<CityGarageViewModel> cityGarageViewModelProvider;

  private Provider<SearchGarageCityViewModel> searchGarageCityViewModelProvider;

  private Provider<AndroidInjector.Factory<GarageActivity>> garageActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<CityGarageActivity>> cityGarageActivitySubcomponentFactoryProvider;

  private Provider<SearchGarageCitySubcomponent.Builder> searchGarageCitySubcomponentBuilderProvider;

  private final class GarageActivitySubcomponentFactory implements AndroidInjector.Factory<GarageActivity> {
    @Override
    public AndroidInjector<GarageActivity> create(GarageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GarageActivitySubcomponentImpl();
    }
  }

  private final class GarageActivitySubcomponentImpl implements AndroidInjector<GarageActivity> {
    @Override
    public void inject(GarageActivity arg0) {
      // GarageActivity gets the factory through GarageDataInjector.setGarageData instead of a
      // direct field write.
      GarageDataInjector.setGarageData(arg0, viewModelFactoryProvider.get());
    }
  }

  private final class CityGarageActivitySubcomponentFactory implements AndroidInjector.Factory<CityGarageActivity> {
    @Override
    public AndroidInjector<CityGarageActivity> create(CityGarageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CityGarageActivitySubcomponentImpl();
    }
  }

  private final class CityGarageActivitySubcomponentImpl implements AndroidInjector<CityGarageActivity> {
    @Override
    public void inject(CityGarageActivity arg0) {
      arg0.factory = viewModelFactoryProvider.get();
    }
  }

  private final class SearchGarageCitySubcomponentBuilder implements SearchGarageCitySubcomponent.Builder {
    @Override
    public AndroidInjector<SearchGarageCityActivity> create(SearchGarageCityActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchGarageCitySubcomponentImpl();
    }
  }

  private final class SearchGarageCitySubcomponentImpl implements SearchGarageCitySubcomponent {
    @Override
    public void inject(SearchGarageCityActivity arg0) {
      arg0.factory = viewModelFactoryProvider.get();
    }
  }

  private Provider<ApartmentRepository> apartmentRepositoryProvider;

  private Provider<ApartmentUseCase> provideApartmentUseCaseProvider;

  public DetectorOptionsFactory pollingManager() {
    return new PollingManagerImpl();
  }

  public EventBusImpl eventBus() {
    return new EventBusImpl();
  }

  public void inject(AddApartmentSuccessActivity instance) {
    // AddApartmentSuccessActivity receives only the session, through
    // AddApartmentActivityHelper.setPresenter.
    AddApartmentActivityHelper.setPresenter(instance, authManagerProvider.get());
  }

  private final class PollingManagerImpl implements DetectorOptionsFactory {
    @Override
    public void onActivityReady(ApartmentListActivity arg0) {
      // A new ApartmentVehiclePresenter per call, over the unscoped ApartmentUseCase provider,
      // which builds a new use case over the apartment and service repository singletons.
      arg0.presenter = new ApartmentVehiclePresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideApartmentUseCaseProvider.get(), defaultVehicleUseCaseProvider.get());
      arg0.authManager = authManagerProvider.get();
    }
  }

  public final class EventBusImpl {
    /** The coupon payment screen (CartPaymentModule's presenter and use cases). */
    public void inject(com.zenviro.pitstopcustomerapp.presentation.coupon_payment.CouponPaymentActivity arg0) {
      // A new CartPaymentModule per injection. Its use cases all wrap the one ServiceRepository3
      // fetched below, while the payment repository is the singleton.
      CartPaymentModule module = new CartPaymentModule();
      ServiceRepository3 services = serviceRepository3Provider.get();
      arg0.presenter = module.provideCartPaymentPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(),
          provideRetrofitProvider.get(), module.provideGetReferralDetailUseCase(customerRepositoryProvider.get()), paymentRepositoryProvider.get(),
          module.provideClearCartUseCase(services), module.provideDefaultVehicleUseCase(customerRepositoryProvider.get()),
          module.provideOrderManager(services), module.provideApplyDiscountUseCase(services));
      arg0.authManager = authManagerProvider.get();
    }

    /**
     * AddApartmentActivity is set up through register, not inject, and its presenter takes the
     * same five inputs as the apartment list's.
     */
    public void register(AddApartmentActivity arg0) {
      // ApartmentModule.provideHomeViewModel
      arg0.presenter = new HomeViewModelImpl(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideApartmentUseCaseProvider.get(), defaultVehicleUseCaseProvider.get());
      arg0.authManager = authManagerProvider.get();
    }
  }

  public ApartmentsInjector updateChecker() {
    return new UpdateCheckerImpl();
  }

  public GeoManagerImpl geoManager() {
    return new GeoManagerImpl();
  }

  private final class UpdateCheckerImpl implements ApartmentsInjector {
    /**
     * CheckoutPresenter takes the apartment list's inputs plus a new OrderManager.
     */
    @Override
    public void inject(ApartmentsActivity arg0) {
      // CheckoutUseCaseModule.provideCheckoutPresenter
      arg0.presenter = new CheckoutPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideApartmentUseCaseProvider.get(), defaultVehicleUseCaseProvider.get(), new OrderManager(serviceRepository3Provider.get()));
      arg0.authManager = authManagerProvider.get();
    }
  }

  public final class GeoManagerImpl {
    public void inject(ApartmentAddressActivity arg0) {
      // The add and edit address use cases and SetAddressForOrderUseCase are new per injection,
      // and the last of them needs both repositories.
      arg0.presenter = new ApartmentAddressPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), new AddCustomerAddressUseCase(customerRepositoryProvider.get()), new EditCustomerAddressUseCase(customerRepositoryProvider.get()), authManagerProvider.get(), defaultVehicleUseCaseProvider.get(), new OrderManager(serviceRepository3Provider.get()), new SetAddressForOrderUseCase(customerRepositoryProvider.get(), serviceRepository3Provider.get()));
      arg0.authManager = authManagerProvider.get();
    }
  }

  private Provider<ReferralService> referralServiceProvider;

  private Provider<com.zenviro.pitstopcustomerapp.presentation.account.reward_share.refer_earn.ReferViewModel> referViewModelProvider;

  private Provider<com.zenviro.pitstopcustomerapp.presentation.account.reward_share.wallet_credits.WalletViewModel> walletViewModelProvider;

  private Provider<RewardShareActivityComponent.Builder> rewardShareActivityComponentBuilderProvider;

  private Provider<AndroidInjector.Factory<ReferEarnFragment>> referEarnFragmentSubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<WalletFragment>> walletFragmentSubcomponentFactoryProvider;

  private final class RewardShareActivityComponentBuilder implements RewardShareActivityComponent.Builder {
    @Override
    public RewardShareActivityComponent create(com.zenviro.pitstopcustomerapp.presentation.account.reward_share.RewardShareActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // The returned injector sets nothing. The screen's two fragments get their fields from their
      // own entries in the injector map.
      return arg1 -> { };
    }
  }

  private final class ReferEarnFragmentSubcomponentFactory implements AndroidInjector.Factory<ReferEarnFragment> {
    @Override
    public AndroidInjector<ReferEarnFragment> create(ReferEarnFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return arg1 -> {
        // TargetFieldSetter.assignTarget sets the fragment's factory, while WalletFragment below
        // sets the same thing by a direct field write.
        TargetFieldSetter.assignTarget(arg1, viewModelFactoryProvider.get());
        arg1.authManager = authManagerProvider.get();
      };
    }
  }

  private final class WalletFragmentSubcomponentFactory implements AndroidInjector.Factory<WalletFragment> {
    @Override
    public AndroidInjector<WalletFragment> create(WalletFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return arg1 -> {
        arg1.factory = viewModelFactoryProvider.get();
        arg1.authManager = authManagerProvider.get();
      };
    }
  }

  /** The injector of the self drive-in feedback screen (PitstopCustomerApp.getPaymentManager()). */
  public SelfFeedbackActivitySubcomponentImpl selfFeedbackActivitySubcomponent() {
    return new SelfFeedbackActivitySubcomponentImpl();
  }

  public final class SelfFeedbackActivitySubcomponentImpl {
    public void inject(com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.self_feedback.SelfFeedbackActivity instance) {
      instance.userSession = authManagerProvider.get();
      instance.presenter = new SelfFeedbackPresenter(provideRetrofitProvider.get(), authManagerProvider.get(), networkSchedulerProvider.get(), mainSchedulerProvider.get());
    }
  }

  private Provider<GetMembershipUseCase> getMembershipUseCaseProvider;

  private Provider<MyMembershipViewModel> myMembershipViewModelProvider;

  private Provider<MyMembershipSubcomponent.Builder> myMembershipSubcomponentBuilderProvider;

  private final class MyMembershipSubcomponentBuilder implements MyMembershipSubcomponent.Builder {
    @Override
    public MyMembershipSubcomponent create(MyMembershipActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyMembershipSubcomponentImpl();
    }
  }

  private final class MyMembershipSubcomponentImpl implements MyMembershipSubcomponent {
    @Override
    public void inject(MyMembershipActivity arg0) {
      MyMembershipActivityInjector.injectFactory(arg0, viewModelFactoryProvider.get());
    }
  }



  public ChangeVehicleOptionSubcomponentImpl changeVehicleOptionSubcomponent() {
    return new ChangeVehicleOptionSubcomponentImpl();
  }

  /** Home's change-vehicle screen, injected through the app's getCartManager(). */
  public final class ChangeVehicleOptionSubcomponentImpl {
    public void inject(com.zenviro.pitstopcustomerapp.presentation.home.change_vehicle_option.ChangeVehicleOptionActivity arg0) {
      // Creates a new ApiService proxy from the shared Retrofit on each injection and casts
      // application to the app class. A builder given any other Application makes this throw
      // ClassCastException.
      arg0.vehiclePresenter = new com.zenviro.pitstopcustomerapp.presentation.home.change_vehicle_option.ChangeVehicleOptionPresenter(
          provideRetrofitProvider.get().create(ApiService.class), networkSchedulerProvider.get(), mainSchedulerProvider.get(),
          ((PitstopCustomerApp) application).getDefaultTracker(), authManagerProvider.get(),
          new VehicleMapper(customerRepositoryProvider.get()), defaultVehicleUseCaseProvider.get());
      arg0.userSession = authManagerProvider.get();
    }
  }

  public void injectVehicleNicknameFragment(VehicleNicknameFragment instance) {
    // AddVehiclePresenter2 gets new vehicle use cases on each call, and no provider keeps them.
    instance.presenter = new AddVehiclePresenter2(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(),
        new VehicleAdder(customerRepositoryProvider.get()), new GetEditVehicleDetailsUseCase(customerRepositoryProvider.get()),
        new VehicleDataSource(customerRepositoryProvider.get()));
  }

  public SelectVehicleNicknameSubcomponentImpl selectVehicleNicknameSubcomponent() {
    return new SelectVehicleNicknameSubcomponentImpl();
  }

  /** The screen that hosts the nickname step, injected through the app's getChatManager(). */
  public final class SelectVehicleNicknameSubcomponentImpl {
    public void setResultCallback(com.zenviro.pitstopcustomerapp.presentation.vehicle_nick_name.SelectVehicleActivity arg0) {
      // SelectVehiclePresenter takes no dependencies, so nothing from the graph reaches this
      // screen.
      arg0.presenter = new SelectVehiclePresenter();
    }
  }

  private Provider<TyreCareViewModel> tyreCareViewModelProvider;

  private Provider<TyreCareActivitySubcomponent.Builder> tyreCareActivitySubcomponentFactoryProvider;

  private final class TyreCareActivitySubcomponentFactory implements TyreCareActivitySubcomponent.Builder {
    @Override
    public AndroidInjector<TyreCareActivity> create(TyreCareActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TyreCareActivitySubcomponentImpl();
    }
  }

  private final class TyreCareActivitySubcomponentImpl implements TyreCareActivitySubcomponent {
    @Override
    public void inject(TyreCareActivity arg0) {
      // Only the factory is set; TyreCareViewModel's many inputs come from the factory built in
      // initialize.
      arg0.factory = viewModelFactoryProvider.get();
    }
  }

  private final FastagModule fastagModule = new FastagModule();

  public FasTagActivitySubcomponentImpl fasTagActivitySubcomponent() {
    return new FasTagActivitySubcomponentImpl();
  }

  /** The FASTag screen's injector (PitstopCustomerApp.getAddressManager()). */
  public final class FasTagActivitySubcomponentImpl {
    public void inject(FasTagActivity arg0) {
      ServiceRepository3 services = serviceRepository3Provider.get();
      arg0.userSession = authManagerProvider.get();
      // All six parts from fastagModule wrap the repositories: the validator uses the customer
      // repository and the other five use the service repository.
      arg0.presenter = fastagModule.provideFastagPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(),
          fastagModule.provideValidator(customerRepositoryProvider.get()), fastagModule.provideServiceDetailsUseCase(services),
          fastagModule.provideRepository(services), fastagModule.provideFetchUseCase(services), fastagModule.provideRouter(services),
          fastagModule.provideTracker(services));
    }
  }

  private Provider<InsuranceClaimViewModel> insuranceClaimViewModelProvider;

  private Provider<AndroidInjector.Factory<InsuranceClaimActivity>> insuranceClaimActivitySubcomponentFactoryProvider;

  private final class InsuranceClaimActivitySubcomponentFactory implements AndroidInjector.Factory<InsuranceClaimActivity> {
    @Override
    public AndroidInjector<InsuranceClaimActivity> create(InsuranceClaimActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new InsuranceClaimActivitySubcomponentImpl();
    }
  }

  private final class InsuranceClaimActivitySubcomponentImpl implements AndroidInjector<InsuranceClaimActivity> {
    @Override
    public void inject(InsuranceClaimActivity arg0) {
      arg0.factory = viewModelFactoryProvider.get();
    }
  }

  public RefundInjector refundInjector() {
    return new RefundInjectorImpl();
  }

  private final class RefundInjectorImpl implements RefundInjector {
    @Override
    public void inject(com.zenviro.pitstopcustomerapp.presentation.order_detail.refund.RefundActivity arg0) {
      // Refund uses a new OrderApiService over the singleton OrderRepository2, and the activity
      // gets no session here.
      arg0.presenter = new CancelOrderPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), new OrderApiService(orderRepository2Provider.get()));
    }
  }

  // Order confirmation

  /** The injector of the order confirmation (OrderConfirmationActivity). */
  public OrderConfirmationInjector orderConfirmationInjector() {
    // A new OrderConfirmationPresenter per call. It receives the ServiceRepository3 itself besides
    // use cases built over it.
    return instance -> {
      CustomerRepository customers = customerRepositoryProvider.get();
      ServiceRepository3 services = serviceRepository3Provider.get();
      instance.session = authManagerProvider.get();
      instance.presenter = new com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation.OrderConfirmationPresenter(
          new OrderManager(services), networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(),
          provideRetrofitProvider.get(), new AnalyticsTracker(), services, new DefaultVehicleUseCase(customers),
          new VehicleService(customers), new ApplyDiscountUseCase(services), new ActiveOrderService(customers));
    };
  }

  /**
   * injectMainDataRepository takes the main scheduler, injectTracker takes the service repository,
   * and injectRequestContext takes the customer repository.
   */
  public void inject(com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation.OrderConfirmedActivity instance) {
    OrderConfirmedActivityInjector.injectNetworkScheduler(instance, networkSchedulerProvider.get());
    OrderConfirmedActivityInjector.injectMainDataRepository(instance, mainSchedulerProvider.get());
    OrderConfirmedActivityInjector.injectSettings(instance, authManagerProvider.get());
    OrderConfirmedActivityInjector.injectTracker(instance, serviceRepository3Provider.get());
    OrderConfirmedActivityInjector.injectRequestContext(instance, customerRepositoryProvider.get());
  }

  /**
   * Each call builds a new DatabaseKeyStore and OrderKeyUseCase, so every feedback screen gets its
   * own.
   */
  private OrderKeyUseCase orderKeyUseCase() {
    return new OrderKeyUseCase(new DatabaseKeyStore(provideRetrofitProvider.get(), authManagerProvider.get()));
  }

  /**
   * A new use case over the singleton OrderRepository2. The feedback presenters pair it with
   * orderKeyUseCase.
   */
  private GetActivityOrderUseCase getActivityOrderUseCase() {
    return new GetActivityOrderUseCase(orderRepository2Provider.get());
  }

  /** The injector of the doorstep feedback screen (PitstopCustomerApp.getMapHelper()). */
  public DoorstepFeedbackActivitySubcomponentImpl doorstepFeedbackActivitySubcomponent() {
    return new DoorstepFeedbackActivitySubcomponentImpl();
  }

  public final class DoorstepFeedbackActivitySubcomponentImpl implements DoorstepFeedbackInjector {
    public void inject(com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.DoorstepFeedbackActivity instance) {
      // Delegates to injectMembers, so the direct call and the DoorstepFeedbackInjector interface
      // set the same presenter.
      injectMembers(instance);
    }

    @Override
    public void injectMembers(com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.DoorstepFeedbackActivity instance) {
      instance.presenter = new OrderDetailsPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), orderKeyUseCase(), getActivityOrderUseCase());
    }
  }

  /** The injector of the doorstep feedback's first step (PitstopCustomerApp.getShopRepository()). */
  public DoorstepStepOneFragmentSubcomponentImpl doorstepStepOneFragmentSubcomponent() {
    return new DoorstepStepOneFragmentSubcomponentImpl();
  }

  public final class DoorstepStepOneFragmentSubcomponentImpl {
    public void inject(com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.step_one.DoorstepStepOneFragment instance) {
      // The first step and the activity each build their own key and order use cases, so they
      // share only the singleton repositories beneath them.
      instance.presenter = new FeedbackPresenter2(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), orderKeyUseCase(), getActivityOrderUseCase());
    }
  }

  /** The injector of the doorstep feedback's second step (PitstopCustomerApp.getDoorstepStepTwoInjector()). */
  public DoorstepStepTwoFragmentSubcomponentImpl doorstepStepTwoFragmentSubcomponent() {
    return new DoorstepStepTwoFragmentSubcomponentImpl();
  }

  public final class DoorstepStepTwoFragmentSubcomponentImpl implements DoorstepStepTwoInjector {
    @Override
    public void inject(com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.step_two.DoorstepStepTwoFragment instance) {
      // Step two also stores the session, as userSession.
      instance.presenter = new FeedbackPresenter3(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), orderKeyUseCase(), getActivityOrderUseCase());
      instance.userSession = authManagerProvider.get();
    }
  }

  /** The offer landing screen's injector (OfferLandingPresenter's constructor, as PresenterFactory would call it). */
  public void inject(com.zenviro.pitstopcustomerapp.presentation.offer_landing.OfferLandingActivity instance) {
    ServiceRepository3 services = serviceRepository3Provider.get();
    instance.userSession = authManagerProvider.get();
    // Built directly, with a PromotionRepository made here. Both cart use cases wrap the one
    // service repository fetched above.
    instance.presenter = new com.zenviro.pitstopcustomerapp.presentation.offer_landing.OfferLandingPresenter(
        networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(),
        new VehicleService(customerRepositoryProvider.get()), new GetNewServiceListUseCase(services),
        new PromotionRepository(provideRetrofitProvider.get(), authManagerProvider.get()),
        new AddServiceToCartUseCase(services), new GetServiceAddedInCartUseCase(services));
  }

  /** The injector of the pickup feedback screen (PitstopCustomerApp.getServiceRepository()). */
  public PickUpFeedbackActivitySubcomponentImpl pickUpFeedbackActivitySubcomponent() {
    return new PickUpFeedbackActivitySubcomponentImpl();
  }

  public final class PickUpFeedbackActivitySubcomponentImpl {
    public void inject(com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.PickUpFeedbackActivity instance) {
      // PickUpFeedbackActivity gets the same two use cases as the doorstep activity, each one new.
      instance.presenter = new OrderDetailsPresenter3(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), orderKeyUseCase(), getActivityOrderUseCase());
    }
  }

  /** The injector of the pickup feedback's first step (PitstopCustomerApp.getInvoiceManager()). */
  public PickUpStepOneFragmentSubcomponentImpl pickUpStepOneFragmentSubcomponent() {
    return new PickUpStepOneFragmentSubcomponentImpl();
  }

  public final class PickUpStepOneFragmentSubcomponentImpl {
    public void inject(com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.step_one.PickUpStepOneFragment instance) {
      // The first pickup step needs only the order key use case, not the activity-order use case.
      instance.presenter = new PickUpStepOnePresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), orderKeyUseCase());
    }
  }

  /** The injector of the pickup feedback's second step (PitstopCustomerApp.getReviewManager()), through InjectionModule. */
  public PickUpStepTwoFragmentSubcomponentImpl pickUpStepTwoFragmentSubcomponent() {
    return new PickUpStepTwoFragmentSubcomponentImpl();
  }

  public final class PickUpStepTwoFragmentSubcomponentImpl {
    /**
     * InjectionModule is a field of each subcomponent object, and
     * pickUpStepTwoFragmentSubcomponent returns a new object per call.
     */
    private final InjectionModule injectionModule = new InjectionModule();

    public void inject(com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.step_two.PickUpStepTwoFragment instance) {
      // Unlike orderKeyUseCase, this DatabaseKeyStore goes through injectionModule.provideMapper,
      // and the store wraps OrderRepository2 directly.
      instance.presenter = injectionModule.provideRepository(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(),
          injectionModule.provideMapper(new DatabaseKeyStore(provideRetrofitProvider.get(), authManagerProvider.get())),
          injectionModule.provideStore(orderRepository2Provider.get()));
    }
  }

  /** The injector of the pickup feedback's last step (PitstopCustomerApp.getFeedbackManager()). */
  public PickUpStepThreeFragmentSubcomponentImpl pickUpStepThreeFragmentSubcomponent() {
    return new PickUpStepThreeFragmentSubcomponentImpl();
  }

  public final class PickUpStepThreeFragmentSubcomponentImpl implements PickUpStepThreeInjector {
    @Override
    public void inject(com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.step_three.PickUpStepThreeFragment instance) {
      // Like step one, the last step takes just the order key use case; it also stores the session
      // as userInfo.
      instance.presenter = new PickUpStepThreePresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), orderKeyUseCase());
      instance.userInfo = authManagerProvider.get();
    }
  }

  /** The document vault's injector (PitstopCustomerApp.getLocationHelper()); its upload URLs come from the presigned_url_api setting. */
  public DocumentVaultDetailSubcomponentImpl documentVaultDetailSubcomponent() {
    return new DocumentVaultDetailSubcomponentImpl();
  }

  public final class DocumentVaultDetailSubcomponentImpl {
    public void inject(com.zenviro.pitstopcustomerapp.presentation.account.document_vault_detail.DocumentVaultDetailActivity instance) {
      // Read on each injection and captured by the lambda, which passes it as
      // VehicleImagePresenter's last constructor argument.
      String signedUrlApi = application.getString(com.zenviro.pitstopcustomerapp.R.string.presigned_url_api);
      // FactoryProvider.create receives the constructor lambda and six values in the lambda's
      // parameter order: both schedulers, the session, the vehicle details use case, the order
      // repository and the upload use case.
      DocumentVaultDetailInjector.setViewModel(instance, FactoryProvider.create(
          (io, main, session, updater, orders, uploader) -> new VehicleImagePresenter(io, main, session, updater, orders, uploader, signedUrlApi),
          networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(),
          new GetEditVehicleDetailsUseCase(customerRepositoryProvider.get()), new OrderRepository3(customerRepositoryProvider.get()),
          new ImageUploadUseCase(new ImageUploadRepository(provideRetrofitProvider.get(), authManagerProvider.get()))));
    }
  }

  public ServiceListInjector jobScheduler() {
    return new JobSchedulerImpl();
  }

  private final class JobSchedulerImpl implements ServiceListInjector {
    @Override
    public void inject(com.zenviro.pitstopcustomerapp.presentation.apartment.service_list.ServiceListActivity arg0) {
      // ServiceListPresenter gets the apartment inputs plus a new OrderManager and a new
      // CreateLeadUseCase.
      arg0.presenter = new ServiceListPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideApartmentUseCaseProvider.get(), defaultVehicleUseCaseProvider.get(), new OrderManager(serviceRepository3Provider.get()), new CreateLeadUseCase(serviceRepository3Provider.get()));
      arg0.authManager = authManagerProvider.get();
    }
  }

  public HttpClient httpClient() {
    return new HttpClientImpl();
  }

  private final class HttpClientImpl implements HttpClient {
    @Override
    public void inject(com.zenviro.pitstopcustomerapp.presentation.apartment.claim_product.ClaimProductActivity arg0) {
      // AddVehiclePresenter, not AddVehiclePresenter2, serves the claim product screen with the
      // apartment and vehicle use cases.
      arg0.presenter = new AddVehiclePresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideApartmentUseCaseProvider.get(), defaultVehicleUseCaseProvider.get(), new GetEditVehicleDetailsUseCase(customerRepositoryProvider.get()), new VehicleAdder(customerRepositoryProvider.get()));
      arg0.authManager = authManagerProvider.get();
    }
  }

  public void inject(com.zenviro.pitstopcustomerapp.presentation.apartment.apartment_detail.ApartmentDetailActivity instance) {
    instance.apartmentUseCase = provideApartmentUseCaseProvider.get();
    instance.networkScheduler = networkSchedulerProvider.get();
    instance.mainScheduler = mainSchedulerProvider.get();
  }

  /** The service detail's injector (PitstopCustomerApp.getServiceDetailComponent()). */
  public ServiceDetailComponentImpl serviceDetailComponent() {
    return new ServiceDetailComponentImpl();
  }

  public final class ServiceDetailComponentImpl {
    public void inject(com.zenviro.pitstopcustomerapp.presentation.booking.service_details.NewServiceDetailActivity instance) {
      ServiceRepository3 services = serviceRepository3Provider.get();
      CustomerRepository customers = customerRepositoryProvider.get();
      // The injectApi helper receives the session. ServiceDetailsPresenter takes sixteen inputs,
      // with OrderManager first and the session tenth.
      ServiceDetailActivityInjector.injectApi(instance, authManagerProvider.get());
      // MembershipUseCase comes from the unscoped provider over the singleton SyncConfig, unlike
      // the cart and home screens, which make their own SyncConfig.
      ServiceDetailActivityInjector.injectDetailPresenter(instance, new com.zenviro.pitstopcustomerapp.presentation.booking.service_details.ServiceDetailsPresenter(
          new OrderManager(services), networkSchedulerProvider.get(), mainSchedulerProvider.get(), new GetServiceDetailsUseCase(services),
          new DefaultVehicleUseCase(customers), new AddServiceToCartUseCase(services), new GetServiceAddedInCartUseCase(services),
          new CartActionRepository(services), new RemoveServiceFromCartUseCase(services), authManagerProvider.get(),
          new GetNewServiceListUseCase(services), new BookingRepository(customers, services), membershipUseCaseProvider.get(),
          new ActiveLeadRepository(services), new LoginInteractor(customers), new CreateLeadUseCase(services)));
    }
  }

  /** The issue picker's injector (PitstopCustomerApp.getWalletManager()). */
  public SelectIssuesComponentImpl selectIssuesComponent() {
    return new SelectIssuesComponentImpl();
  }

  public final class SelectIssuesComponentImpl {
    public void inject(com.zenviro.pitstopcustomerapp.presentation.booking.service_details.select_issues.SelectIssuesActivity instance) {
      ServiceRepository3 services = serviceRepository3Provider.get();
      SelectIssuesActivityBinder.injectSessionManager(instance, authManagerProvider.get());
      // OrderManager and the presenter's three other parts all wrap the same service repository.
      SelectIssuesActivityBinder.injectPresenter(instance, new com.zenviro.pitstopcustomerapp.presentation.booking.service_details.select_issues.SelectIssuesPresenter(
          networkSchedulerProvider.get(), mainSchedulerProvider.get(), new OrderManager(services), new UpdateIssuesUseCase(services),
          new RemoteFetcher(services), new FetchIssuesUseCase(services)));
    }
  }

  public HelpInjector helpInjector() {
    return new HelpInjectorImpl();
  }

  private final class HelpInjectorImpl implements HelpInjector {
    @Override
    public void inject(com.zenviro.pitstopcustomerapp.presentation.order_detail.help.HelpActivity arg0) {
      arg0.authManager = authManagerProvider.get();
      // HelpPresenter gets Retrofit and a new OrderCancelService; the order detail screen builds a
      // separate OrderCancelService of its own.
      arg0.presenter = new HelpPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(),
          provideRetrofitProvider.get(), new OrderCancelService(provideRetrofitProvider.get(), authManagerProvider.get()));
    }
  }

  public RescheduleCancelInjector rescheduleCancelInjector() {
    return new RescheduleCancelInjectorImpl();
  }

  private final class RescheduleCancelInjectorImpl implements RescheduleCancelInjector {
    @Override
    public void inject(com.zenviro.pitstopcustomerapp.presentation.order_detail.reschedule_cancel.RescheduleCancelActivity arg0) {
      // the presenter subscribes on its second scheduler and observes on its third
      arg0.presenter = new SlotBookingPresenter(authManagerProvider.get(), networkSchedulerProvider.get(), mainSchedulerProvider.get(),
          new BookingRepository(customerRepositoryProvider.get(), serviceRepository3Provider.get()),
          new SlotRepository(serviceRepository3Provider.get(), authManagerProvider.get()), provideRetrofitProvider.get());
      arg0.prefs = authManagerProvider.get();
    }
  }

  public OrderTimelineComponent orderTimelineComponent() {
    return new OrderTimelineComponentImpl();
  }

  private final class OrderTimelineComponentImpl implements OrderTimelineComponent {
    @Override
    public void inject(com.zenviro.pitstopcustomerapp.presentation.order_detail.timeline.OrderTimelineActivity arg0) {
      OrderTimelineInjector.injectAuthManager(arg0, authManagerProvider.get());
      // The timeline presenter wraps a new OrderApiService over the singleton OrderRepository2.
      OrderTimelineInjector.injectPresenter(arg0, new OrderDetailsPresenter2(networkSchedulerProvider.get(), mainSchedulerProvider.get(),
          authManagerProvider.get(), new OrderApiService(orderRepository2Provider.get())));
    }
  }

  /** The pre-payment screen's injector (PitstopCustomerApp.getVehicleRepository()); CartPaymentModule's use cases. */
  public PrePaymentActivitySubcomponentImpl prePaymentActivitySubcomponent() {
    return new PrePaymentActivitySubcomponentImpl();
  }

  public final class PrePaymentActivitySubcomponentImpl {
    public void inject(com.zenviro.pitstopcustomerapp.presentation.booking.pre_payment.PrePaymentActivity instance) {
      ServiceRepository3 services = serviceRepository3Provider.get();
      // AnalyticsTracker is built with the service repository here, while the cart and
      // confirmation screens use its no-argument constructor.
      PrePaymentActivityHelper.setBookingInfo(instance, new com.zenviro.pitstopcustomerapp.presentation.booking.pre_payment.BookingPrePaymentPresenter(
          networkSchedulerProvider.get(), mainSchedulerProvider.get(), provideRetrofitProvider.get(), authManagerProvider.get(),
          getReferralDetailUseCaseProvider.get(), paymentRepositoryProvider.get(), new AnalyticsTracker(services),
          defaultVehicleUseCaseProvider.get(), new ApplyDiscountUseCase(services), new OrderManager(services)));
      PrePaymentActivityHelper.setUserSession(instance, authManagerProvider.get());
    }
  }

  public PaymentActivitySubcomponentImpl paymentActivitySubcomponent() {
    return new PaymentActivitySubcomponentImpl();
  }

  public final class PaymentActivitySubcomponentImpl {
    public void inject(com.zenviro.pitstopcustomerapp.presentation.order_detail.wallet_payment.PaymentActivity arg0) {
      // injectPaymentConfig receives the WalletPresenter and injectCustomer receives the session.
      PaymentActivityInjector.injectPaymentConfig(arg0, new WalletPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), provideRetrofitProvider.get(), authManagerProvider.get(), getReferralDetailUseCaseProvider.get()));
      PaymentActivityInjector.injectCustomer(arg0, authManagerProvider.get());
    }
  }

  public SubscriptionPaymentInjector subscriptionPaymentInjector() {
    return new SubscriptionPaymentInjectorImpl();
  }

  private final class SubscriptionPaymentInjectorImpl implements SubscriptionPaymentInjector {
    @Override
    public void inject(com.zenviro.pitstopcustomerapp.presentation.subscription.SubscriptionPaymentActivity arg0) {
      // The subscription payment screen gets Retrofit and the schedulers directly instead of a
      // presenter.
      arg0.retrofit = provideRetrofitProvider.get();
      arg0.authManager = authManagerProvider.get();
      arg0.networkScheduler = networkSchedulerProvider.get();
      arg0.mainScheduler = mainSchedulerProvider.get();
    }
  }

  /** The denting and painting screen's injector (ComponentFactory2 through CouponModule, and its body repair presenter). */
  public void inject(com.zenviro.pitstopcustomerapp.presentation.booking.new_denting_painting.DentingPaintingActivity instance) {
    ServiceRepository3 services = serviceRepository3Provider.get();
    // One DentingPaintingRepository goes to both presenters on this screen, so they work over the
    // same instance.
    DentingPaintingRepository dentingPaintingRepository = new DentingPaintingRepository(services);
    DentingPaintingActivityInjector.injectDataManager(instance, authManagerProvider.get());
    // Arguments follow CouponModule's parameter order, OrderManager before the repository, and
    // CouponModule swaps them again for the presenter's constructor. CouponRepository wraps the
    // singleton NotificationConfig.
    DentingPaintingActivityInjector.injectPresenter(instance, ComponentFactory2.providePresenter(new CouponModule(),
        new OrderManager(services), dentingPaintingRepository, networkSchedulerProvider.get(), mainSchedulerProvider.get(),
        authManagerProvider.get(), services, defaultVehicleUseCaseProvider.get(), new GetNewServiceListUseCase(services),
        new RemoveServiceFromCartUseCase(services), new CouponRepository(provideAuthRepositoryProvider.get()),
        new AddServiceToCartUseCase(services)));
    // BodyRepairPresenter gets its own new OrderManager and use cases, sharing only the repository
    // above and the singletons.
    instance.bodyRepairPresenter = new BodyRepairPresenter(dentingPaintingRepository, networkSchedulerProvider.get(),
        mainSchedulerProvider.get(), authManagerProvider.get(), new RemoveServiceFromCartUseCase(services),
        new AddServiceToCartUseCase(services), new CartActionRepository(services), membershipUseCaseProvider.get(),
        new OrderManager(services), new ActiveLeadRepository(services));
  }

  public OfferBottomSheetInjector offerBottomSheetInjector() {
    return new OfferBottomSheetInjectorImpl();
  }

  public OfferInjector offerInjector() {
    return new OfferInjectorImpl();
  }

  /**
   * Each call builds a new OfferBottomSheetPresenter, so OfferActivity and the offer bottom sheet
   * never share one through this component.
   */
  private OfferBottomSheetPresenter offerBottomSheetPresenter() {
    return new OfferBottomSheetPresenter(provideRetrofitProvider.get(), authManagerProvider.get(),
        defaultVehicleUseCaseProvider.get(), networkSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  /** The offer bottom sheet's injector (PitstopCustomerApp.getOfferBottomSheetInjector()). */
  private final class OfferBottomSheetInjectorImpl implements OfferBottomSheetInjector {
    @Override
    public void inject(com.zenviro.pitstopcustomerapp.presentation.offer.bottom_sheet_fragment.OfferBottomSheetFragment instance) {
      instance.presenter = offerBottomSheetPresenter();
    }
  }

  /** The offer list's injector. */
  private final class OfferInjectorImpl implements OfferInjector {
    @Override
    public void injectOfferActivity(com.zenviro.pitstopcustomerapp.presentation.offer.OfferActivity instance) {
      instance.presenter = offerBottomSheetPresenter();
    }
  }

  public AccountManagerImpl accountManager() {
    return new AccountManagerImpl();
  }

  public final class AccountManagerImpl {
    public void inject(PickLocationActivity arg0) {
      // PickLocationPresenter takes the main scheduler before the network one, unlike
      // ApartmentAddressPresenter above, which takes the network scheduler first.
      arg0.presenter = new PickLocationPresenter(mainSchedulerProvider.get(), networkSchedulerProvider.get(), new AddCustomerAddressUseCase(customerRepositoryProvider.get()), new EditCustomerAddressUseCase(customerRepositoryProvider.get()), authManagerProvider.get(), defaultVehicleUseCaseProvider.get(), new OrderManager(serviceRepository3Provider.get()), new SetAddressForOrderUseCase(customerRepositoryProvider.get(), serviceRepository3Provider.get()));
      arg0.addressHelper = authManagerProvider.get();
    }
  }

  /** The service FAQ page's injector (PitstopCustomerApp.getSettingsManager()). */
  public ServiceFaqComponentImpl serviceFaqComponent() {
    return new ServiceFaqComponentImpl();
  }

  public final class ServiceFaqComponentImpl {
    public void inject(com.zenviro.pitstopcustomerapp.presentation.booking.service_details.faqs.ServiceFaqActivity instance) {
      ServiceRepository3 services = serviceRepository3Provider.get();
      instance.authManager = authManagerProvider.get();
      // Twelve inputs. GetServiceDetailsUseCase is tenth here but fourth in the review page's
      // presenter, so argument lists can't be copied between the two calls.
      instance.presenter = new ServiceCartPresenter2(networkSchedulerProvider.get(), mainSchedulerProvider.get(),
          authManagerProvider.get(), new DefaultVehicleUseCase(customerRepositoryProvider.get()), new OrderManager(services),
          new GetServiceAddedInCartUseCase(services), new AddServiceToCartUseCase(services), new RemoveServiceFromCartUseCase(services),
          new CreateLeadUseCase(services), new GetServiceDetailsUseCase(services), provideApartmentUseCaseProvider.get(),
          new GetNewServiceListUseCase(services));
    }
  }

  /** The service reviews page's injector (PitstopCustomerApp.getSharedPrefs()). */
  public ServiceReviewComponentImpl serviceReviewComponent() {
    return new ServiceReviewComponentImpl();
  }

  public final class ServiceReviewComponentImpl {
    public void inject(com.zenviro.pitstopcustomerapp.presentation.service_review.ServiceReviewActivity instance) {
      ServiceRepository3 services = serviceRepository3Provider.get();
      instance.authManager = authManagerProvider.get();
      instance.presenter = new ServiceCartPresenter3(networkSchedulerProvider.get(), mainSchedulerProvider.get(),
          authManagerProvider.get(), new GetServiceDetailsUseCase(services), new DefaultVehicleUseCase(customerRepositoryProvider.get()),
          new OrderManager(services), new GetServiceAddedInCartUseCase(services), new AddServiceToCartUseCase(services),
          new RemoveServiceFromCartUseCase(services), new CreateLeadUseCase(services), provideApartmentUseCaseProvider.get(),
          new GetNewServiceListUseCase(services));
    }
  }

  public MediaManagerImpl mediaManager() {
    return new MediaManagerImpl();
  }

  /** The service description page's injector (PitstopCustomerApp.getMediaManager()). */
  public final class MediaManagerImpl {
    public void inject(com.zenviro.pitstopcustomerapp.presentation.service_description.ServiceDescriptionActivity instance) {
      ServiceRepository3 services = serviceRepository3Provider.get();
      // setDataSource receives the session and setItemsSource the presenter, which takes the
      // review page's inputs without GetNewServiceListUseCase.
      ServiceDescriptionSetters.setDataSource(instance, authManagerProvider.get());
      ServiceDescriptionSetters.setItemsSource(instance, new ServiceCartPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(),
          authManagerProvider.get(), new GetServiceDetailsUseCase(services), new DefaultVehicleUseCase(customerRepositoryProvider.get()),
          new OrderManager(services), new GetServiceAddedInCartUseCase(services), new AddServiceToCartUseCase(services),
          new RemoveServiceFromCartUseCase(services), new CreateLeadUseCase(services), provideApartmentUseCaseProvider.get()));
    }
  }

  public ApartmentServiceDetailInjector dispatcher() {
    return new DispatcherImpl();
  }

  private final class DispatcherImpl implements ApartmentServiceDetailInjector {
    @Override
    public void inject(com.zenviro.pitstopcustomerapp.presentation.apartment.service_detail.ApartmentServiceDetailActivity arg0) {
      ServiceRepository3 services = serviceRepository3Provider.get();
      // NewServiceDetailPresenter combines the apartment use case with the service-detail and cart
      // use cases, all over the one ServiceRepository3 fetched above.
      arg0.presenter = new NewServiceDetailPresenter(networkSchedulerProvider.get(), mainSchedulerProvider.get(), authManagerProvider.get(), provideApartmentUseCaseProvider.get(), defaultVehicleUseCaseProvider.get(), new GetServiceDetailsUseCase(services), new GetServiceAddedInCartUseCase(services), new AddServiceToCartUseCase(services), new OrderManager(services), new CreateLeadUseCase(services));
      arg0.authManager = authManagerProvider.get();
    }
  }
}
