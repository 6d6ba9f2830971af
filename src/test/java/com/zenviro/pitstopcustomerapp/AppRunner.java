package com.zenviro.pitstopcustomerapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.BackendState;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as its host does, for the start command and the tests: the backend stand-in on the
 * port of the app's base_url setting, the launcher's intent, and the screens that the app opens.
 */
public final class AppRunner {

    /** The screens that the tests have opened, which Robolectric leaves running when a test ends. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private AppRunner() {
    }

    public static BackendState startBackend() {
        Context app = ApplicationProvider.getApplicationContext();
        // Earlier screens are closed before the statics are reset, so none of them runs against
        // the fresh WorkManager or providers.
        closeEarlierScreens(app);
        forgetWorkManager();
        installProviders(app);
        // Uri.getPort returns -1 when the URL has no explicit port, so base_url must name one.
        return Backend.start(Uri.parse(app.getString(R.string.base_url)).getPort());
    }

    /**
     * WorkManager keeps its instance in statics, which outlive a test's app here: each test's app configures its own
     * on first use, so that a worker of an earlier test does not run against this test's app.
     */
    private static void forgetWorkManager() {
        try {
            // Both static instances are nulled. A renamed field throws NoSuchFieldException, which
            // surfaces as IllegalStateException.
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The host creates the content providers that the manifest declares as the app's process starts (ML Kit's init
     * provider among them); Robolectric leaves them out. The libraries keep what they set up in statics, which an
     * earlier test's app filled: FileProvider its roots, ML Kit its context.
     */
    private static void installProviders(Context app) {
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            for (java.lang.reflect.Field field : com.google.mlkit.common.sdkinternal.MlKitContext.class.getDeclaredFields()) {
                // Only static fields of type MlKitContext are nulled; other statics are kept.
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers())
                        && field.getType() == com.google.mlkit.common.sdkinternal.MlKitContext.class) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
            // PackageInfo.providers is null when the manifest declares no providers, so the loop
            // expects at least one.
            android.content.pm.ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS).providers;
            for (android.content.pm.ProviderInfo provider : providers) {
                // Each declared provider is created with its ProviderInfo, as the host does when
                // the process starts.
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class))
                        .create(provider);
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps a screen that a test builds itself, so that the next test's start closes it. */
    public static <T extends Activity> ActivityController<T> opened(ActivityController<T> controller) {
        opened.add(controller);
        return controller;
    }

    /**
     * An earlier test's screens would still take their answers from the network and the database in this test:
     * Home's once-per-process lead check, for one. They are closed, as the host closes the screens of an app that ends.
     */
    private static void closeEarlierScreens(Context app) {
        for (java.util.Iterator<ActivityController<?>> it = opened.iterator(); it.hasNext(); ) {
            ActivityController<?> controller = it.next();
            // Screens of the current test's app are kept; only those of an earlier app are closed.
            if (controller.get().getApplication() == app) {
                continue;
            }
            it.remove();
            try {
                // A screen its own test already destroyed throws here; the exception is ignored
                // and the entry is still dropped.
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // closed by its test
            }
        }
    }

    /** The intent that the home screen sends: the package's MAIN/LAUNCHER activity. */
    public static Intent launchIntent() {
        Context app = ApplicationProvider.getApplicationContext();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Creates, starts and resumes the activity that the intent names, as the host does. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // The named class must extend Activity, or asSubclass throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, resume and makes the activity visible. Registering it lets the
        // next test's start close it.
        return opened(Robolectric.buildActivity(type, intent).setup()).get();
    }

    /** Runs the main looper while the app's background work goes on, until the condition holds or the time is up. */
    public static boolean runUntil(BooleanSupplier condition, long millis) {
        // For example, millis 10000 gives an end 10,000,000,000 ns ahead. The total wait can
        // exceed it by one idle and one 20 ms sleep.
        long end = System.nanoTime() + millis * 1_000_000L;
        while (true) {
            // The main looper is idled before each check, so posted results land before the
            // condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.nanoTime() > end) {
                return false;
            }
            try {
                // The sleep lets background threads make progress between idles. An interrupt ends
                // the wait as a failure.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /**
     * Whether the app is at rest: nothing due on the main looper, and none of RxJava's io threads, on which the app
     * loads from the server and from Room, running a task, twice over a moment (a task handed to an io thread takes
     * a moment to start). For a screen whose loads change nothing that shows (a cart lookup that finds the cart
     * empty) before a test taps, with runUntil.
     */
    public static boolean settled() {
        // Two rounds 50 ms apart, about 100 ms in all. A task handed over during the first round
        // shows up in the second.
        for (int check = 0; check < 2; check++) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                return false;
            }
            for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
                // An idle pool thread waits inside ThreadPoolExecutor.getTask. A cached io thread
                // with no getTask frame is running work.
                if (thread.getKey().getName().startsWith("RxCachedThreadScheduler") && java.util.Arrays.stream(thread.getValue())
                        .noneMatch(frame -> frame.getMethodName().equals("getTask"))) {
                    return false;
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return true;
    }

    /** The next activity that this one has started, after waiting for it; null when it starts none in time. */
    public static Intent nextStarted(Activity activity, long millis) {
        // peek waits without consuming. getNextStartedActivity then removes the intent, so a
        // second call returns the following one.
        return runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, millis)
                ? shadowOf(activity).getNextStartedActivity() : null;
    }
}
