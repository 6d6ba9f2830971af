package com.zenviro.pitstopcustomerapp;

import android.app.Application;

import javax.inject.Inject;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import unnamed.AnalyticsTracker;
import unnamed.DaggerAppComponent;
import unnamed.Logger;

/**
 * The Application: builds the app component once, and hands out the injectors of the screens.
 * The ViewModel screens (BaseActivity) are injected through androidInjector(); the others call
 * getDaggerComponent() or a getter of their own, which makes that screen's injector from the app
 * component on first use and keeps it until the screen's onDestroy calls the paired clear method
 * (getX() / clearX(), see ../shared/survey/jobs.md §1a).
 */
public class PitstopCustomerApp extends Application implements HasAndroidInjector {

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

    private AnalyticsTracker appTheme;

    /** The app's analytics tracker, one for every screen. */
    public AnalyticsTracker getAppTheme() {
        if (appTheme == null) {
            appTheme = new AnalyticsTracker();
        }
        return appTheme;
    }

    private Logger logger;

    /** The membership page's injector. */
    public Logger getLogger() {
        if (logger == null) {
            logger = daggerComponent.membershipActivitySubcomponent();
        }
        return logger;
    }

    public void clearLogger() {
        logger = null;
    }
}
