package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.login.LoginActivity;

/** Injector of the login screen (PitstopCustomerApp.getLoginInjector). */
public interface LoginInjector {
    /**
     * Fills the activity's injected fields. It must run before any of them is used.
     */
    void inject(LoginActivity loginActivity);
}
