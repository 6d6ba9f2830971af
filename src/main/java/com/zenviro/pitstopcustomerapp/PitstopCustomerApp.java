package com.zenviro.pitstopcustomerapp;

import android.app.Application;

import javax.inject.Inject;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import unnamed.DaggerAppComponent;
import unnamed.AnalyticsTracker3;
import unnamed.CacheManager;
import unnamed.DealManager;
import unnamed.ImageLoader;
import unnamed.SignUpActivityCallback;
import unnamed.AuthRepository;
import unnamed.DeepLinkHandler;
import unnamed.FileStore;
import unnamed.ReminderManager;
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

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    public DaggerAppComponent daggerComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        daggerComponent = DaggerAppComponent.builder().application(this).build();
        daggerComponent.injectPitstopCustomerApp(this);
    }

    public DaggerAppComponent getDaggerComponent() {
        return daggerComponent;
    }

    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public ImageLoader imageLoader;

    public DealManager dealManager;

    public CacheManager cacheManager;

    public SignUpActivityCallback routeManager;

    public final AnalyticsTracker appTheme = new AnalyticsTracker();

    public ImageLoader getImageLoader() {
        if (imageLoader == null) imageLoader = daggerComponent.imageLoader();
        return imageLoader;
    }

    public void clearImageLoader() {
        imageLoader = null;
    }

    public DealManager getDealManager() {
        if (dealManager == null) dealManager = daggerComponent.dealManager();
        return dealManager;
    }

    public void clearDealManager() {
        dealManager = null;
    }

    public CacheManager getCacheManager() {
        if (cacheManager == null) cacheManager = daggerComponent.cacheManager();
        return cacheManager;
    }

    public void clearCacheManager() {
        cacheManager = null;
    }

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

    public AuthRepository authRepository;

    public AuthRepository getAuthRepository() {
        if (authRepository == null) {
            authRepository = daggerComponent.authRepository();
        }
        return authRepository;
    }

    public void clearAuthRepository() {
        authRepository = null;
    }

    public FileStore fileStore;

    public FileStore getFileStore() {
        if (fileStore == null) {
            fileStore = daggerComponent.fileStore();
        }
        return fileStore;
    }

    public void clearFileStore() {
        fileStore = null;
    }

    public DeepLinkHandler deepLinkHandler;

    public DeepLinkHandler getComponent() {
        if (deepLinkHandler == null) {
            deepLinkHandler = daggerComponent.deepLinkHandler();
        }
        return deepLinkHandler;
    }

    public void clearDeepLinkHandler() {
        deepLinkHandler = null;
    }

    public ReminderManager reminderManager;

    public ReminderManager getReminderManager() {
        if (reminderManager == null) {
            reminderManager = daggerComponent.reminderManager();
        }
        return reminderManager;
    }

    public void clearReminderManager() {
        reminderManager = null;
    }

    public LocalStore localStore;

    public LocalStore getLocalStore() {
        if (localStore == null) {
            localStore = daggerComponent.localStore();
        }
        return localStore;
    }

    public void clearLocalStore() {
        localStore = null;
    }

    private DaggerAppComponent.NewPaymentActivitySubcomponentImpl networkClient;

    /** The payment screen's injector. */
    public DaggerAppComponent.NewPaymentActivitySubcomponentImpl getNetworkClient() {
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
        if (logger == null) {
            logger = daggerComponent.membershipActivitySubcomponent();
        }
        return logger;
    }

    public void clearLogger() {
        logger = null;
    }

    private DaggerAppComponent.SelfFeedbackActivitySubcomponentImpl paymentManager;

    /** The self drive-in feedback screen's injector. */
    public DaggerAppComponent.SelfFeedbackActivitySubcomponentImpl getPaymentManager() {
        if (paymentManager == null) {
            paymentManager = daggerComponent.selfFeedbackActivitySubcomponent();
        }
        return paymentManager;
    }

    public void clearPaymentManager() {
        paymentManager = null;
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
        if (shopRepository == null) {
            shopRepository = daggerComponent.doorstepStepOneFragmentSubcomponent();
        }
        return shopRepository;
    }

    public void clearShopRepository() {
        shopRepository = null;
    }

    private DaggerAppComponent.DoorstepStepTwoFragmentSubcomponentImpl bookingManager;

    /** The injector of the doorstep feedback's second step. */
    public DaggerAppComponent.DoorstepStepTwoFragmentSubcomponentImpl getBookingManager() {
        if (bookingManager == null) {
            bookingManager = daggerComponent.doorstepStepTwoFragmentSubcomponent();
        }
        return bookingManager;
    }

    public void clearBookingManager() {
        bookingManager = null;
    }

    private unnamed.AnalyticsTracker defaultTracker;

    /** The app's analytics tracker (CouponActivity), made on first use. */
    public synchronized unnamed.AnalyticsTracker getDefaultTracker() {
        if (defaultTracker == null) {
            defaultTracker = new unnamed.AnalyticsTracker();
        }
        return defaultTracker;
    }

    // Home

    public unnamed.EventTracker eventTracker;

    /** The component that injects the screens that call it directly (HomeActivity). */
    public DaggerAppComponent getAppComponent() {
        return daggerComponent;
    }

    /** Home's analytics tracker, made on first use. */
    public unnamed.EventTracker getEventTracker() {
        if (eventTracker == null) eventTracker = new unnamed.EventTracker();
        return eventTracker;
    }

    /** Home has closed: its tracker goes with it. */
    public void onHomeClosed() {
        eventTracker = null;
    }

    /** WorkManager makes the app's workers with their dependencies (library manifests are not merged, so the app configures it). */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().setWorkerFactory(daggerComponent.injectingWorkerFactory())
                .setDefaultProcessName(getPackageName()).build();
    }
}
