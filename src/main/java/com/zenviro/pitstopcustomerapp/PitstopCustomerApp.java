package com.zenviro.pitstopcustomerapp;

import android.app.Application;

import javax.inject.Inject;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import unnamed.AuthRepository;
import unnamed.DaggerAppComponent;
import unnamed.DeepLinkHandler;
import unnamed.FileStore;
import unnamed.ReminderManager;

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
}
