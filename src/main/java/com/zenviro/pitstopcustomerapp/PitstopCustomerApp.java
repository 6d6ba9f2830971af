package com.zenviro.pitstopcustomerapp;

import android.app.Application;

import javax.inject.Inject;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import unnamed.DaggerAppComponent;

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
