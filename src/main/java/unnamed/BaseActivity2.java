package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.appsflyer.AppsFlyerLib;
import com.clevertap.android.sdk.CleverTapAPI;
import com.freshchat.consumer.sdk.Freshchat;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.select_city.SelectCityActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the presenter screens, which inject themselves through the app's getters, with the
 * analytics helpers that they call: CleverTap for the user's events, AppsFlyer for attribution.
 */
public abstract class BaseActivity2 extends BaseActivity {

    /** Sends the event to CleverTap; without a CleverTap account set up there is nothing to send it to. */
    public void trackEvent(Map<String, ?> params, String eventName) {
        CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(getApplicationContext());
        if (cleverTap != null) {
            // The copy turns Map<String, ?> into the Map<String, Object> that CleverTap takes.
            cleverTap.pushEvent(eventName, new HashMap<String, Object>(params));
        }
    }

    /**
     * This is another name for trackEvent and also goes to CleverTap.
     */
    public void pushEvent(Map<String, ?> params, String eventName) {
        trackEvent(params, eventName);
    }

    /** Sends the event to AppsFlyer. */
    public void logAnalyticsEvent(Map<String, ?> params, String eventName) {
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), eventName, new HashMap<String, Object>(params));
    }

    /**
     * This goes to AppsFlyer, not CleverTap.
     */
    public void logEvent(Map<String, ?> params, String eventName) {
        logAnalyticsEvent(params, eventName);
    }

    /**
     * Despite its name, this goes to AppsFlyer, not to trackEvent's CleverTap.
     */
    public void trackEvent2(Map<String, ?> params, String eventName) {
        logAnalyticsEvent(params, eventName);
    }

    /** Sets the customer's profile values in CleverTap. */
    public void setUserProperties(Map<String, ?> properties) {
        CleverTapAPI cleverTap = CleverTapAPI.getDefaultInstance(getApplicationContext());
        if (cleverTap != null) {
            cleverTap.pushProfile(new HashMap<String, Object>(properties));
        }
    }

    public Freshchat getFreshchat(Context context) {
        return Freshchat.getInstance(context);
    }

    /** Opens the support conversations (Freshchat). */
    public void showContactUs(Context context) {
        Freshchat.showConversations(context);
    }

    /** Shows the fragment in the screen's fragment_container, in place of the one there or over it. */
    public void loadFragment(Fragment fragment, String tag, boolean addToBackStack, boolean replace) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (replace) {
            transaction.replace(R.id.fragment_container, fragment, tag);
        } else {
            // add leaves the current fragment in place underneath the new one.
            transaction.add(R.id.fragment_container, fragment, tag);
        }
        if (addToBackStack) {
            // Back then undoes the whole transaction, bringing back a replaced fragment or
            // removing an added one.
            transaction.addToBackStack(tag);
        }
        // commit must happen before the activity saves its state. After that, FragmentManager
        // throws IllegalStateException.
        transaction.commit();
    }

    public void addFragment(Fragment fragment, String tag, boolean addToBackStack, boolean replace) {
        loadFragment(fragment, tag, addToBackStack, replace);
    }

    /** Sends a bundle's values as one AppsFlyer event. */
    public void logBundleEvent(Bundle bundle, String eventName) {
        Map<String, Object> params = new HashMap<>();
        for (String key : bundle.keySet()) {
            // Values of any type are passed on as they are.
            params.put(key, bundle.get(key));
        }
        logAnalyticsEvent(params, eventName);
    }

    /** Hides the soft keyboard from the activity's focused view. */
    public void hideKeyboard(android.app.Activity activity) {
        android.view.View focus = activity.getCurrentFocus();
        // With no focused view there is no window token, so nothing is hidden.
        if (focus != null) {
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Lets the user pick the city that the screen's services and prices are for (the city picker). */
    public void showLocationDialog(android.app.Activity activity) {
        activity.startActivity(new android.content.Intent(activity, SelectCityActivity.class));
    }

    /** Opens the customer's orders in place of this screen. */
    public void openDashboard(android.app.Activity activity) {
        activity.startActivity(new android.content.Intent(activity, com.zenviro.pitstopcustomerapp.presentation.dashboard.DashboardActivity.class));
        // The finish comes after the start, so Back from the dashboard skips this screen.
        activity.finish();
    }

    /** Leaves the screen for the one below it. */
    public void navigateBack(android.app.Activity activity) {
        activity.finish();
    }

    /** Starts the screen again from its own intent (the apartment service list's retry). */
    public void restartActivity(android.app.Activity activity) {
        // This is a fresh start from the same intent and extras, with no saved state.
        // reloadActivity instead keeps the saved instance state.
        android.content.Intent intent = activity.getIntent();
        activity.finish();
        activity.startActivity(intent);
    }

    /** Home as the only screen of a fresh task (the product claim's way out). */
    public void navigateToHome(android.app.Activity activity) {
        android.content.Intent intent = new android.content.Intent(activity, com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity.class);
        // CLEAR_TASK with NEW_TASK removes every screen, so Home is left alone in the task.
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Starts the screen again with the intent that opened it. */
    public void reloadActivity(android.app.Activity activity) {
        // recreate builds a new instance with the same intent and hands it the saved instance
        // state.
        activity.recreate();
    }

    /** The server no longer knows the session: the customer is logged out and goes to Welcome. */
    public void handleAuthenticationError() {
        // this activity is the one finished.
        logoutAndNavigateToWelcome(this);
    }
}
