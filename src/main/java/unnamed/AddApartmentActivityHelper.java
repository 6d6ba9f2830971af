/*
 * Assigns the given AuthManager straight to an AddApartmentSuccessActivity's authManager field;
 * setPresenter sets nothing else.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.apartment.add_apartment.AddApartmentSuccessActivity;

public final class AddApartmentActivityHelper {
    public static void setPresenter(AddApartmentSuccessActivity addApartmentSuccessActivity, AuthManager authManager) {
        addApartmentSuccessActivity.authManager = authManager;
    }
}
