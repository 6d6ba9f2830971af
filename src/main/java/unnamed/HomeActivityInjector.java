/*
 * Setters that write an AuthManager and a HomePresenter straight into HomeActivity fields, with no
 * checks; the order between them does not matter.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;

public final class HomeActivityInjector {
    public static void setUserSession(HomeActivity instance, AuthManager value) {
        instance.userSession = value;
    }
    
    public static void setPresenter(HomeActivity instance, HomePresenter value) {
        instance.presenter = value;
    }
}
