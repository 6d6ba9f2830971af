package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.login.LoginActivity;

/** Injector of the login screen (PitstopCustomerApp.getImageLoader). */
public interface ImageLoader {
    void inject(LoginActivity loginActivity);
}
