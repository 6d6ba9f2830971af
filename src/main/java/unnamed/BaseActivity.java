package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.presentation.welcome.WelcomeActivity;

/**
 * Base of the screens that build their view model through an injected ViewModelFactory: the
 * app's android injector fills their @Inject fields before onCreate goes on, as dagger-android's
 * AndroidInjection does. It also hands out the session store.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Screens without an injector of their own are left as they are.
        ((PitstopCustomerApp) getApplication()).androidInjector().maybeInject(this);
        super.onCreate(savedInstanceState);
    }

    /** The session store. */
    public AuthManager prefs() {
        return ((PitstopCustomerApp) getApplication()).getDaggerComponent().authManager();
    }

    /** Drops the stored login session, so that a logged-out start reuses none of it. */
    public void clearAuthState() {
        prefs().clearSession();
    }

    /** After the server refused the session: drops it and opens Welcome in place of every screen. */
    public void logoutAndNavigateToWelcome(Activity activity) {
        clearAuthState();
        activity.startActivity(new Intent(activity, WelcomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
