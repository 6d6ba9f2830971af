/*
 * Keeps the one app-wide Dagger graph and a set of per-screen injectors taken from it. onCreate
 * builds DaggerAppComponent and then has it inject this object, so every getter and
 * getWorkManagerConfiguration depend on daggerComponent being set first. Most getters cache what
 * the component returns in a field and hand back that cached value until a reset method nulls the
 * field. Some resets share a field: onHomeClosed and clearEventTracker both reset eventTracker,
 * clearCartStore and clearOrderDetailInjector both reset orderDetailInjector, and clearAppConfig
 * and clearEventBus both reset eventBus.
 */
package com.zenviro.pitstopcustomerapp;

import android.app.Application;

import javax.inject.Inject;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import unnamed.DaggerAppComponent;
import unnamed.AnalyticsTracker3;
import unnamed.CacheManager;
import unnamed.PhoneNumberInjector;
import unnamed.LoginInjector;
import unnamed.SignUpActivityCallback;
import unnamed.FuelTypeInjector;
import unnamed.AddRegNumberActivityInjector;
import unnamed.AddVehicleInjector;
import unnamed.EditVehicleActivityInjector;
import unnamed.LocalStore;
import unnamed.AnalyticsTracker;
import unnamed.Logger;

/**
 * The Application: builds the app component once, and hands out the injectors of the screens.
 * The ViewModel screens (BaseActivity) are injected through androidInjector(); the others call
 * getDaggerComponent() or a getter of their own, which makes that screen's injector from the app
 * component on first use and keeps it until the screen's onDestroy calls the paired clear method
 * (getX() / clearX(), see ../shared/survey/jobs.md §1a).
 */
public class PitstopCustomerApp extends Application implements HasAndroidInjector, androidx.work.Configuration.Provider {

    /**
     * Filled by injectPitstopCustomerApp in onCreate and null before it. It has to stay
     * non-private because Dagger field injection cannot write private fields.
     */
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Set once in onCreate, and every lazy getter below reads it. Any getter called before
     * onCreate finds it null and throws NullPointerException.
     */
    public DaggerAppComponent daggerComponent;

    @Override
    public void onCreate() {
        // The framework requires the super call. It comes before the graph is built, so the
        // Application is fully set up when the builder receives it.
        super.onCreate();
        // The builder takes this Application as the graph's application instance, so bindings that
        // need an Application or Context can be provided from it.
        daggerComponent = DaggerAppComponent.builder().application(this).build();
        // Must follow the build on the line above. After this call androidInjector holds the
        // dispatching injector that androidInjector() returns.
        daggerComponent.injectPitstopCustomerApp(this);
    }

    /**
     * Returns the same instance as getAccountComponent and getAppComponent, so all three hand out
     * one graph.
     */
    public DaggerAppComponent getDaggerComponent() {
        return daggerComponent;
    }

    /**
     * Implements HasAndroidInjector, whose injector dagger.android looks up from the Application
     * when it injects a screen. It returns null if asked before onCreate has run
     * injectPitstopCustomerApp.
     */
    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * Like the other public cache fields, it can also be assigned directly. Whatever is stored
     * here is what getLoginInjector returns until clearLoginInjector nulls it.
     */
    public LoginInjector loginInjector;

    public PhoneNumberInjector phoneNumberInjector;

    public CacheManager cacheManager;

    public SignUpActivityCallback routeManager;

    /**
     * Created eagerly with the Application and never replaced. It is a different object from
     * defaultTracker, which getDefaultTracker creates separately.
     */
    public final AnalyticsTracker appTheme = new AnalyticsTracker();

    /**
     * Example: on the first call the field is null, so daggerComponent.loginInjector() is called
     * and its result is stored. A second call returns the stored object without asking the
     * component. After clearLoginInjector, the next call asks the component again.
     */
    public LoginInjector getLoginInjector() {
        if (loginInjector == null) loginInjector = daggerComponent.loginInjector();
        return loginInjector;
    }

    /**
     * Only drops the Application's reference. A screen that still holds the old injector keeps
     * using it until that screen lets it go.
     */
    public void clearLoginInjector() {
        loginInjector = null;
    }

    /**
     * Follows the same pattern: asks the component on the first call, and again after
     * clearPhoneNumberInjector.
     */
    public PhoneNumberInjector getPhoneNumberInjector() {
        if (phoneNumberInjector == null) phoneNumberInjector = daggerComponent.phoneNumberInjector();
        return phoneNumberInjector;
    }

    public void clearPhoneNumberInjector() {
        phoneNumberInjector = null;
    }

    /**
     * Cached from daggerComponent.cacheManager() until clearCacheManager is called.
     */
    public CacheManager getCacheManager() {
        if (cacheManager == null) cacheManager = daggerComponent.cacheManager();
        return cacheManager;
    }

    public void clearCacheManager() {
        cacheManager = null;
    }

    /**
     * The field is typed SignUpActivityCallback. It is filled from daggerComponent.routeManager()
     * and reset by clearRouteManager.
     */
    public SignUpActivityCallback getRouteManager() {
        if (routeManager == null) routeManager = daggerComponent.routeManager();
        return routeManager;
    }

    public void clearRouteManager() {
        routeManager = null;
    }

    /** The account screen's injector: the app component itself. */
    public DaggerAppComponent getAccountComponent() {
        return daggerComponent;
    }

    /** The app's analytics tracker. */
    public AnalyticsTracker getAppTheme() {
        return appTheme;
    }

    public FuelTypeInjector fuelTypeInjector;

    /**
     * Asks the component only while the field is null, so repeated calls between resets return one
     * object.
     */
    public FuelTypeInjector getFuelTypeInjector() {
        if (fuelTypeInjector == null) {
            fuelTypeInjector = daggerComponent.fuelTypeInjector();
        }
        return fuelTypeInjector;
    }

    public void clearFuelTypeInjector() {
        fuelTypeInjector = null;
    }

    public AddVehicleInjector addVehicleInjector;

    public AddVehicleInjector getAddVehicleInjector() {
        if (addVehicleInjector == null) {
            addVehicleInjector = daggerComponent.addVehicleInjector();
        }
        return addVehicleInjector;
    }

    public void clearAddVehicleInjector() {
        addVehicleInjector = null;
    }

    public AddRegNumberActivityInjector addRegNumberActivityInjector;

    public AddRegNumberActivityInjector getAddRegNumberActivityInjector() {
        if (addRegNumberActivityInjector == null) {
            addRegNumberActivityInjector = daggerComponent.addRegNumberActivityInjector();
        }
        return addRegNumberActivityInjector;
    }

    public void clearAddRegNumberActivityInjector() {
        addRegNumberActivityInjector = null;
    }

    public EditVehicleActivityInjector editVehicleActivityInjector;

    public EditVehicleActivityInjector getEditVehicleActivityInjector() {
        if (editVehicleActivityInjector == null) {
            editVehicleActivityInjector = daggerComponent.editVehicleActivityInjector();
        }
        return editVehicleActivityInjector;
    }

    public void clearEditVehicleActivityInjector() {
        editVehicleActivityInjector = null;
    }

    public LocalStore localStore;

    /**
     * Cached from daggerComponent.localStore() until clearLocalStore runs.
     */
    public LocalStore getLocalStore() {
        if (localStore == null) {
            localStore = daggerComponent.localStore();
        }
        return localStore;
    }

    public void clearLocalStore() {
        localStore = null;
    }

    /**
     * From here on most cache fields are private, so getX and clearX are the only ways to read or
     * reset them.
     */
    private DaggerAppComponent.NewPaymentActivitySubcomponentImpl networkClient;

    /** The payment screen's injector. */
    public DaggerAppComponent.NewPaymentActivitySubcomponentImpl getNetworkClient() {
        // Asks newPaymentActivitySubcomponent() only while the field is null, and again after
        // clearNetworkClient.
        if (networkClient == null) {
            networkClient = daggerComponent.newPaymentActivitySubcomponent();
        }
        return networkClient;
    }

    public void clearNetworkClient() {
        networkClient = null;
    }

    private DaggerAppComponent.MembershipActivitySubcomponentImpl logger;

    /** The membership page's injector. */
    public DaggerAppComponent.MembershipActivitySubcomponentImpl getLogger() {
        // Cached from membershipActivitySubcomponent() until clearLogger resets it.
        if (logger == null) {
            logger = daggerComponent.membershipActivitySubcomponent();
        }
        return logger;
    }

    public void clearLogger() {
        logger = null;
    }

    /**
     * Made with new instead of coming from the component, and no method resets it, so once made it
     * stays for the life of the Application.
     */
    private unnamed.AnalyticsTracker defaultTracker;

    /** The app's analytics tracker (CouponActivity), made on first use. */
    public synchronized unnamed.AnalyticsTracker getDefaultTracker() {
        if (defaultTracker == null) {
            defaultTracker = new unnamed.AnalyticsTracker();
        }
        return defaultTracker;
    }

    // Home

    private unnamed.EventTracker eventTracker;

    /** The component that injects the screens that call it directly (HomeActivity). */
    public DaggerAppComponent getAppComponent() {
        return daggerComponent;
    }

    /** Home's analytics tracker, made on first use. */
    public unnamed.EventTracker getEventTracker() {
        // Made with new instead of coming from the component. Once onHomeClosed or
        // clearEventTracker nulls the field, the next call makes a new tracker.
        if (eventTracker == null) eventTracker = new unnamed.EventTracker();
        return eventTracker;
    }

    /** Home has closed: its tracker goes with it. */
    public void onHomeClosed() {
        // Resets the same field as clearEventTracker, so closing either Home or the nickname step
        // drops the tracker for both.
        eventTracker = null;
    }

    /** WorkManager makes the app's workers with their dependencies (library manifests are not merged, so the app configures it). */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        // Builds a new Configuration on each call, with the worker factory taken from
        // daggerComponent and the default process set to the package name. It must not be called
        // before onCreate, because daggerComponent is null until then.
        return new androidx.work.Configuration.Builder().setWorkerFactory(daggerComponent.injectingWorkerFactory())
                .setDefaultProcessName(getPackageName()).build();
    }

    public unnamed.ServiceListActivityInjector serviceListActivityInjector;

    /** The service list's injector. */
    public unnamed.ServiceListActivityInjector getServiceListActivityInjector() {
        // Cached from serviceListActivityInjector() until clearServiceListActivityInjector runs.
        if (serviceListActivityInjector == null) {
            serviceListActivityInjector = daggerComponent.serviceListActivityInjector();
        }
        return serviceListActivityInjector;
    }

    public void clearServiceListActivityInjector() {
        serviceListActivityInjector = null;
    }

    // Time slot

    private DaggerAppComponent.TimeSlotActivitySubcomponentImpl timeSlotComponent;

    /** The time slot screen's injector. */
    public DaggerAppComponent.TimeSlotActivitySubcomponentImpl getAnalyticsTracker() {
        // getAnalyticsTracker and clearAnalyticsTracker are the pair for timeSlotComponent. They
        // have nothing to do with the appTheme or defaultTracker fields.
        if (timeSlotComponent == null) {
            timeSlotComponent = daggerComponent.timeSlotActivitySubcomponent();
        }
        return timeSlotComponent;
    }

    public void clearAnalyticsTracker() {
        timeSlotComponent = null;
    }

    // Roadside assistance

    private DaggerAppComponent.RsaServiceActivitySubcomponentImpl contactManager;

    /** The RSA service list's injector. */
    public DaggerAppComponent.RsaServiceActivitySubcomponentImpl getContactManager() {
        // Cached from rsaServiceActivitySubcomponent() until clearContactManager is called.
        if (contactManager == null) contactManager = daggerComponent.rsaServiceActivitySubcomponent();
        return contactManager;
    }

    public void clearContactManager() {
        contactManager = null;
    }

    private DaggerAppComponent.RsaServiceCartActivitySubcomponentImpl rsaComponent;

    /** The RSA cart's injector. */
    public DaggerAppComponent.RsaServiceCartActivitySubcomponentImpl getRsaComponent() {
        if (rsaComponent == null) rsaComponent = daggerComponent.rsaServiceCartActivitySubcomponent();
        return rsaComponent;
    }

    /**
     * This pair's reset is named release instead of clear. It nulls rsaComponent in the same way.
     */
    public void releaseRsaComponent() {
        rsaComponent = null;
    }

    private unnamed.OrderDetailInjector orderDetailInjector;

    /** The injector of the RSA confirmation and the order detail. */
    public unnamed.OrderDetailInjector getOrderDetailInjector() {
        // Nulled by both clearOrderDetailInjector and clearCartStore. After either one, this call
        // asks the component again.
        if (orderDetailInjector == null) orderDetailInjector = daggerComponent.orderDetailInjector();
        return orderDetailInjector;
    }

    public void clearOrderDetailInjector() {
        orderDetailInjector = null;
    }

    // Push notifications

    private unnamed.FcmComponent fcmComponent;

    /** The push service's injector. */
    public unnamed.FcmComponent getFcmComponent() {
        if (fcmComponent == null) fcmComponent = daggerComponent.fcmComponent();
        return fcmComponent;
    }

    /**
     * Reset named release, like releaseRsaComponent. The next getFcmComponent asks
     * daggerComponent.fcmComponent() again.
     */
    public void releaseFcmComponent() {
        fcmComponent = null;
    }

    /**
     * Writes the same field as clearOrderDetailInjector. Either call makes the next
     * getOrderDetailInjector ask the component again.
     */
    public void clearCartStore() {
        orderDetailInjector = null;
    }

    private unnamed.DetectorOptionsFactory pollingManager;

    public unnamed.DetectorOptionsFactory getPollingManager() {
        // Cached from daggerComponent.pollingManager() until clearPollingManager runs.
        if (pollingManager == null) {
            pollingManager = daggerComponent.pollingManager();
        }
        return pollingManager;
    }

    public void clearPollingManager() {
        pollingManager = null;
    }

    private DaggerAppComponent.EventBusImpl eventBus;

    public DaggerAppComponent.EventBusImpl getEventBus() {
        if (eventBus == null) {
            eventBus = daggerComponent.eventBus();
        }
        return eventBus;
    }

    /**
     * clearAppConfig nulls this same field. Either method makes the next getEventBus ask
     * daggerComponent.eventBus() again.
     */
    public void clearEventBus() {
        eventBus = null;
    }

    private unnamed.ApartmentsInjector updateChecker;

    public unnamed.ApartmentsInjector getUpdateChecker() {
        // Cached from updateChecker() until clearUpdateChecker is called.
        if (updateChecker == null) {
            updateChecker = daggerComponent.updateChecker();
        }
        return updateChecker;
    }

    public void clearUpdateChecker() {
        updateChecker = null;
    }

    private DaggerAppComponent.GeoManagerImpl geoManager;

    public DaggerAppComponent.GeoManagerImpl getGeoManager() {
        // Cached from geoManager() until clearGeoManager is called.
        if (geoManager == null) {
            geoManager = daggerComponent.geoManager();
        }
        return geoManager;
    }

    public void clearGeoManager() {
        geoManager = null;
    }

    private DaggerAppComponent.SelfFeedbackActivitySubcomponentImpl paymentManager;

    /** The self drive-in feedback screen's injector. */
    public DaggerAppComponent.SelfFeedbackActivitySubcomponentImpl getPaymentManager() {
        // Cached from selfFeedbackActivitySubcomponent() until clearPaymentManager runs.
        if (paymentManager == null) {
            paymentManager = daggerComponent.selfFeedbackActivitySubcomponent();
        }
        return paymentManager;
    }

    public void clearPaymentManager() {
        paymentManager = null;
    }

    // Home's change-vehicle screen

    private DaggerAppComponent.ChangeVehicleOptionSubcomponentImpl cartManager;

    /** The change-vehicle screen's injector. */
    public DaggerAppComponent.ChangeVehicleOptionSubcomponentImpl getCartManager() {
        // Cached from changeVehicleOptionSubcomponent() until clearCartManager is called.
        if (cartManager == null) {
            cartManager = daggerComponent.changeVehicleOptionSubcomponent();
        }
        return cartManager;
    }

    public void clearCartManager() {
        cartManager = null;
    }

    // The vehicle nickname screen

    private DaggerAppComponent.SelectVehicleNicknameSubcomponentImpl chatManager;

    /** The nickname screen's injector. */
    public DaggerAppComponent.SelectVehicleNicknameSubcomponentImpl getChatManager() {
        // Cached from selectVehicleNicknameSubcomponent() until clearChatManager is called.
        if (chatManager == null) {
            chatManager = daggerComponent.selectVehicleNicknameSubcomponent();
        }
        return chatManager;
    }

    public void clearChatManager() {
        chatManager = null;
    }

    /** The nickname step has closed: the tracker it registered with goes with it. */
    public void clearEventTracker() {
        // Same effect as onHomeClosed: it nulls eventTracker, so Home's next getEventTracker also
        // makes a new tracker.
        eventTracker = null;
    }

    private DaggerAppComponent.FasTagActivitySubcomponentImpl addressManager;

    /** The FASTag screen's injector. */
    public DaggerAppComponent.FasTagActivitySubcomponentImpl getAddressManager() {
        // Cached from fasTagActivitySubcomponent() until clearAddressManager is called.
        if (addressManager == null) {
            addressManager = daggerComponent.fasTagActivitySubcomponent();
        }
        return addressManager;
    }

    public void clearAddressManager() {
        addressManager = null;
    }

    public unnamed.RefundInjector refundInjector;

    /** The refund screen's injector. */
    public unnamed.RefundInjector getRefundInjector() {
        // Cached from refundInjector() until clearRefundInjector is called.
        if (refundInjector == null) refundInjector = daggerComponent.refundInjector();
        return refundInjector;
    }

    public void clearRefundInjector() {
        refundInjector = null;
    }

    private DaggerAppComponent.DoorstepFeedbackActivitySubcomponentImpl mapHelper;

    /** The doorstep feedback screen's injector. */
    public DaggerAppComponent.DoorstepFeedbackActivitySubcomponentImpl getMapHelper() {
        if (mapHelper == null) {
            mapHelper = daggerComponent.doorstepFeedbackActivitySubcomponent();
        }
        return mapHelper;
    }

    public void clearMapHelper() {
        mapHelper = null;
    }

    private DaggerAppComponent.DoorstepStepOneFragmentSubcomponentImpl shopRepository;

    /** The injector of the doorstep feedback's first step. */
    public DaggerAppComponent.DoorstepStepOneFragmentSubcomponentImpl getShopRepository() {
        // Each step of the doorstep feedback has its own cached field and reset, so clearing one
        // step's injector leaves the other step's and the screen's in place.
        if (shopRepository == null) {
            shopRepository = daggerComponent.doorstepStepOneFragmentSubcomponent();
        }
        return shopRepository;
    }

    public void clearShopRepository() {
        shopRepository = null;
    }

    private DaggerAppComponent.DoorstepStepTwoFragmentSubcomponentImpl doorstepStepTwoInjector;

    /** The injector of the doorstep feedback's second step. */
    public DaggerAppComponent.DoorstepStepTwoFragmentSubcomponentImpl getDoorstepStepTwoInjector() {
        if (doorstepStepTwoInjector == null) {
            doorstepStepTwoInjector = daggerComponent.doorstepStepTwoFragmentSubcomponent();
        }
        return doorstepStepTwoInjector;
    }

    public void clearDoorstepStepTwoInjector() {
        doorstepStepTwoInjector = null;
    }

    private DaggerAppComponent.PickUpFeedbackActivitySubcomponentImpl serviceRepository;

    /** The pickup feedback screen's injector. */
    public DaggerAppComponent.PickUpFeedbackActivitySubcomponentImpl getServiceRepository() {
        // Cached from pickUpFeedbackActivitySubcomponent() until clearServiceRepository runs.
        if (serviceRepository == null) {
            serviceRepository = daggerComponent.pickUpFeedbackActivitySubcomponent();
        }
        return serviceRepository;
    }

    public void clearServiceRepository() {
        serviceRepository = null;
    }

    private DaggerAppComponent.PickUpStepOneFragmentSubcomponentImpl invoiceManager;

    /** The injector of the pickup feedback's first step. */
    public DaggerAppComponent.PickUpStepOneFragmentSubcomponentImpl getInvoiceManager() {
        // The three pickup steps each have their own field and reset, independent of the screen's
        // own injector.
        if (invoiceManager == null) {
            invoiceManager = daggerComponent.pickUpStepOneFragmentSubcomponent();
        }
        return invoiceManager;
    }

    public void clearInvoiceManager() {
        invoiceManager = null;
    }

    private DaggerAppComponent.PickUpStepTwoFragmentSubcomponentImpl reviewManager;

    /** The injector of the pickup feedback's second step. */
    public DaggerAppComponent.PickUpStepTwoFragmentSubcomponentImpl getReviewManager() {
        if (reviewManager == null) {
            reviewManager = daggerComponent.pickUpStepTwoFragmentSubcomponent();
        }
        return reviewManager;
    }

    public void clearReviewManager() {
        reviewManager = null;
    }

    private DaggerAppComponent.PickUpStepThreeFragmentSubcomponentImpl feedbackManager;

    /** The injector of the pickup feedback's last step. */
    public DaggerAppComponent.PickUpStepThreeFragmentSubcomponentImpl getFeedbackManager() {
        if (feedbackManager == null) {
            feedbackManager = daggerComponent.pickUpStepThreeFragmentSubcomponent();
        }
        return feedbackManager;
    }

    public void clearFeedbackManager() {
        feedbackManager = null;
    }

    private DaggerAppComponent.DocumentVaultDetailSubcomponentImpl locationHelper;

    /** The document vault's injector. */
    public DaggerAppComponent.DocumentVaultDetailSubcomponentImpl getLocationHelper() {
        // Cached from documentVaultDetailSubcomponent() until clearLocationHelper is called.
        if (locationHelper == null) {
            locationHelper = daggerComponent.documentVaultDetailSubcomponent();
        }
        return locationHelper;
    }

    public void clearLocationHelper() {
        locationHelper = null;
    }

    private unnamed.ServiceListInjector jobScheduler;

    /** The injector of the apartment's service list. */
    public unnamed.ServiceListInjector getJobScheduler() {
        // Cached from daggerComponent.jobScheduler() until clearJobScheduler is called.
        if (jobScheduler == null) {
            jobScheduler = daggerComponent.jobScheduler();
        }
        return jobScheduler;
    }

    public void clearJobScheduler() {
        jobScheduler = null;
    }

    private unnamed.HttpClient httpClient;

    /** The injector of the apartment's product claim. */
    public unnamed.HttpClient getHttpClient() {
        // Cached from daggerComponent.httpClient() until clearHttpClient is called.
        if (httpClient == null) {
            httpClient = daggerComponent.httpClient();
        }
        return httpClient;
    }

    public void clearHttpClient() {
        httpClient = null;
    }

    // Service detail

    private DaggerAppComponent.ServiceDetailComponentImpl serviceDetailComponent;

    /** The service detail's injector. */
    public DaggerAppComponent.ServiceDetailComponentImpl getServiceDetailComponent() {
        // Cached until releaseServiceDetailComponent, the third reset named release instead of
        // clear.
        if (serviceDetailComponent == null) {
            serviceDetailComponent = daggerComponent.serviceDetailComponent();
        }
        return serviceDetailComponent;
    }

    public void releaseServiceDetailComponent() {
        serviceDetailComponent = null;
    }

    // Issue picker

    private DaggerAppComponent.SelectIssuesComponentImpl walletManager;

    /** The issue picker's injector. */
    public DaggerAppComponent.SelectIssuesComponentImpl getWalletManager() {
        // Cached from selectIssuesComponent() until clearWalletManager is called.
        if (walletManager == null) {
            walletManager = daggerComponent.selectIssuesComponent();
        }
        return walletManager;
    }

    public void clearWalletManager() {
        walletManager = null;
    }

    public unnamed.HelpInjector helpInjector;

    /** The order help screen's injector. */
    public unnamed.HelpInjector getHelpInjector() {
        if (helpInjector == null) helpInjector = daggerComponent.helpInjector();
        return helpInjector;
    }

    public void clearHelpInjector() {
        helpInjector = null;
    }

    public unnamed.RescheduleCancelInjector notificationManager;

    /** The reschedule/cancel screen's injector. */
    public unnamed.RescheduleCancelInjector getNotificationManager() {
        // The field is named notificationManager, but it is filled from rescheduleCancelInjector()
        // and reset by clearNotificationManager.
        if (notificationManager == null) notificationManager = daggerComponent.rescheduleCancelInjector();
        return notificationManager;
    }

    public void clearNotificationManager() {
        notificationManager = null;
    }

    private unnamed.OrderTimelineComponent remoteConfig;

    /** The order timeline screen's injector. */
    public unnamed.OrderTimelineComponent getRemoteConfig() {
        // The field is named remoteConfig, but it is filled from orderTimelineComponent() and
        // reset by clearRemoteConfig.
        if (remoteConfig == null) remoteConfig = daggerComponent.orderTimelineComponent();
        return remoteConfig;
    }

    public void clearRemoteConfig() {
        remoteConfig = null;
    }

    private DaggerAppComponent.PrePaymentActivitySubcomponentImpl vehicleRepository;

    /** The pre-payment screen's injector. */
    public DaggerAppComponent.PrePaymentActivitySubcomponentImpl getVehicleRepository() {
        // Cached from prePaymentActivitySubcomponent() until clearVehicleRepository is called.
        if (vehicleRepository == null) {
            vehicleRepository = daggerComponent.prePaymentActivitySubcomponent();
        }
        return vehicleRepository;
    }

    public void clearVehicleRepository() {
        vehicleRepository = null;
    }

    /** The coupon payment screen's clear: it injects through getEventBus(). */
    public void clearAppConfig() {
        // Same effect as clearEventBus: the next getEventBus asks the component again.
        eventBus = null;
    }

    private DaggerAppComponent.PaymentActivitySubcomponentImpl vehicleManager;

    /** The injector of an order's wallet-payment screen. */
    public DaggerAppComponent.PaymentActivitySubcomponentImpl getVehicleManager() {
        // Cached from paymentActivitySubcomponent() until clearVehicleManager is called.
        if (vehicleManager == null) {
            vehicleManager = daggerComponent.paymentActivitySubcomponent();
        }
        return vehicleManager;
    }

    public void clearVehicleManager() {
        vehicleManager = null;
    }

    private unnamed.OfferBottomSheetInjector offerBottomSheetInjector;

    /** The offer bottom sheet's injector. */
    public unnamed.OfferBottomSheetInjector getOfferBottomSheetInjector() {
        // Cached from offerBottomSheetInjector() until clearOfferBottomSheetInjector is called.
        if (offerBottomSheetInjector == null) {
            offerBottomSheetInjector = daggerComponent.offerBottomSheetInjector();
        }
        return offerBottomSheetInjector;
    }

    public void clearOfferBottomSheetInjector() {
        offerBottomSheetInjector = null;
    }

    private DaggerAppComponent.AccountManagerImpl accountManager;

    /** The map address pick's injector. */
    public DaggerAppComponent.AccountManagerImpl getAccountManager() {
        // Cached from daggerComponent.accountManager() until clearAccountManager is called.
        if (accountManager == null) {
            accountManager = daggerComponent.accountManager();
        }
        return accountManager;
    }

    public void clearAccountManager() {
        accountManager = null;
    }

    private DaggerAppComponent.ServiceFaqComponentImpl settingsManager;

    /** The service FAQ page's injector. */
    public DaggerAppComponent.ServiceFaqComponentImpl getSettingsManager() {
        // Cached from serviceFaqComponent() until clearSettingsManager is called.
        if (settingsManager == null) {
            settingsManager = daggerComponent.serviceFaqComponent();
        }
        return settingsManager;
    }

    public void clearSettingsManager() {
        settingsManager = null;
    }

    private DaggerAppComponent.ServiceReviewComponentImpl sharedPrefs;

    /** The service reviews page's injector. */
    public DaggerAppComponent.ServiceReviewComponentImpl getSharedPrefs() {
        // Cached from serviceReviewComponent() until clearSharedPrefs is called.
        if (sharedPrefs == null) {
            sharedPrefs = daggerComponent.serviceReviewComponent();
        }
        return sharedPrefs;
    }

    public void clearSharedPrefs() {
        sharedPrefs = null;
    }

    private DaggerAppComponent.MediaManagerImpl mediaManager;

    /** The service description page's injector. */
    public DaggerAppComponent.MediaManagerImpl getMediaManager() {
        // Cached from daggerComponent.mediaManager() until clearMediaManager is called.
        if (mediaManager == null) {
            mediaManager = daggerComponent.mediaManager();
        }
        return mediaManager;
    }

    public void clearMediaManager() {
        mediaManager = null;
    }

    private unnamed.ApartmentServiceDetailInjector dispatcher;

    /** The injector of the apartment's service detail. */
    public unnamed.ApartmentServiceDetailInjector getDispatcher() {
        // Cached from daggerComponent.dispatcher() until clearDispatcher is called.
        if (dispatcher == null) {
            dispatcher = daggerComponent.dispatcher();
        }
        return dispatcher;
    }

    public void clearDispatcher() {
        dispatcher = null;
    }
}
