/*
 * Declares the application-wide injection contract: one group of methods fills dependencies into
 * objects that already exist, namely the application and several activities, and a second group
 * builds per-screen subcomponents from a module the caller supplies. A nested Builder takes the
 * Application and produces the component. Callers use the built component both for member
 * injection and to open subcomponents.
 */
package unnamed;

import android.app.Application;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.presentation.account.AccountActivity;
import com.zenviro.pitstopcustomerapp.presentation.apartment.add_apartment.AddApartmentSuccessActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation.OrderConfirmedActivity;
import com.zenviro.pitstopcustomerapp.presentation.chat.ChatActivity;
import com.zenviro.pitstopcustomerapp.presentation.rsa.RsaActivity;
import com.zenviro.pitstopcustomerapp.presentation.welcome.WelcomeActivity;

import javax.inject.Singleton;

/**
 * Marked with the javax.inject Singleton scope; a binding carrying the same scope is meant to
 * yield one instance per component rather than one per request.
 */
@Singleton
public interface AppComponent {

    /**
     * Each inject method takes an instance created elsewhere and returns nothing, so its work is
     * assigning that object's injectable members. The object cannot rely on those members until
     * this call has run.
     */
    void injectPitstopCustomerApp(PitstopCustomerApp pitstopCustomerApp);
    /**
     * Each of these methods accepts only its exact activity type, so another activity that needs
     * injection requires its own method here.
     */
    void injectWelcomeActivity(WelcomeActivity welcomeActivity);
    void injectAccountActivity(AccountActivity accountActivity);
    void injectOrderConfirmedActivity(OrderConfirmedActivity orderConfirmedActivity);
    void injectAddApartmentSuccessActivity(AddApartmentSuccessActivity addApartmentSuccessActivity);
    void injectRsaActivity(RsaActivity rsaActivity);
    void injectChatActivity(ChatActivity chatActivity);

    // subcomponent factories, each taking its module
    SplashComponent splashComponent(SplashModule module);
    /**
     * The module is an argument rather than something the parent makes, so the caller constructs
     * it and chooses what it holds before the child component is built.
     */
    LoginComponent loginComponent(LoginModule module);
    OtpComponent otpComponent(OtpModule module);
    SignupComponent signupComponent(SignupModule module);
    ProfileComponent profileComponent(ProfileModule module);
    EditProfileComponent editProfileComponent(EditProfileModule module);
    AddVehicleComponent addVehicleComponent(AddVehicleModule module);
    VehicleListComponent vehicleListComponent(VehicleListModule module);
    VehicleDetailsComponent vehicleDetailsComponent(VehicleDetailsModule module);
    HomeComponent homeComponent(HomeModule module);
    ServiceListComponent serviceListComponent(ServiceListModule module);
    ServiceSearchComponent serviceSearchComponent(ServiceSearchModule module);
    CartComponent cartComponent(CartModule module);
    CheckoutComponent checkoutComponent(CheckoutModule module);
    PaymentComponent paymentComponent(PaymentModule module);
    PaymentStatusComponent paymentStatusComponent(PaymentStatusModule module);
    OrderListComponent orderListComponent(OrderListModule module);
    OrderDetailsComponent orderDetailsComponent(OrderDetailsModule module);
    OrderTrackingComponent orderTrackingComponent(OrderTrackingModule module);
    OrderHistoryComponent orderHistoryComponent(OrderHistoryModule module);
    InvoiceComponent invoiceComponent(InvoiceModule module);
    FeedbackComponent feedbackComponent(FeedbackModule module);
    RatingComponent ratingComponent(RatingModule module);
    AddressComponent addressComponent(AddressModule module);
    AddAddressComponent addAddressComponent(AddAddressModule module);
    AddressListComponent addressListComponent(AddressListModule module);
    MapComponent mapComponent(MapModule module);
    LocationPickerComponent locationPickerComponent(LocationPickerModule module);
    ApartmentComponent apartmentComponent(ApartmentModule module);
    AddApartmentComponent addApartmentComponent(AddApartmentModule module);
    ApartmentListComponent apartmentListComponent(ApartmentListModule module);
    SlotSelectionComponent slotSelectionComponent(SlotSelectionModule module);
    DateTimeSelectionComponent dateTimeSelectionComponent(DateTimeSelectionModule module);
    BookingComponent bookingComponent(BookingModule module);
    BookingSummaryComponent bookingSummaryComponent(BookingSummaryModule module);
    OffersComponent offersComponent(OffersModule module);
    CouponComponent couponComponent(CouponModule module);
    WalletComponent walletComponent(WalletModule module);
    ReferralComponent referralComponent(ReferralModule module);
    NotificationsComponent notificationsComponent(NotificationsModule module);
    SettingsComponent settingsComponent(SettingsModule module);
    SupportComponent supportComponent(SupportModule module);
    /**
     * ScopedProvider also calls provideClearCartUseCase on this module type, so CartPaymentModule
     * feeds both this subcomponent and that provider.
     */
    CartPaymentComponent cartPaymentComponent(CartPaymentModule module);
    FaqComponent faqComponent(FaqModule module);
    SubscriptionComponent subscriptionComponent(SubscriptionModule module);
    MembershipComponent membershipComponent(MembershipModule module);
    InsuranceComponent insuranceComponent(InsuranceModule module);
    BreakdownComponent breakdownComponent(BreakdownModule module);
    GarageComponent garageComponent(GarageModule module);
    WorkshopComponent workshopComponent(WorkshopModule module);
    EstimateComponent estimateComponent(EstimateModule module);
    QuoteComponent quoteComponent(QuoteModule module);
    PickupComponent pickupComponent(PickupModule module);
    DropComponent dropComponent(DropModule module);
    LiveTrackingComponent liveTrackingComponent(LiveTrackingModule module);
    DocumentsComponent documentsComponent(DocumentsModule module);
    GalleryComponent galleryComponent(GalleryModule module);
    ImagePreviewComponent imagePreviewComponent(ImagePreviewModule module);
    ReviewsComponent reviewsComponent(ReviewsModule module);
    TermsComponent termsComponent(TermsModule module);
    AboutComponent aboutComponent(AboutModule module);
    LanguageComponent languageComponent(LanguageModule module);
    OnboardingComponent onboardingComponent(OnboardingModule module);
    SearchComponent searchComponent(SearchModule module);
    FilterComponent filterComponent(FilterModule module);
    CategoriesComponent categoriesComponent(CategoriesModule module);
    BannerComponent bannerComponent(BannerModule module);
    ServiceDescriptionComponent serviceDescriptionComponent(ServiceDescriptionModule module);
    PackagesComponent packagesComponent(PackagesModule module);
    DashboardComponent dashboardComponent(DashboardModule module);

    /**
     * Fluent builder: application returns a Builder so calls can be chained, and build ends the
     * chain by returning the AppComponent.
     */
    public interface Builder {
        /**
         * The only input the builder declares; the Application passed here is what the built
         * component receives.
         */
        Builder application(Application application);
        AppComponent build();
    }
}
