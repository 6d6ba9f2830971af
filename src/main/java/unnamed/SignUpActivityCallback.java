/*
 * Single-method callback that receives a SignUpActivity through onActivityReady.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.signup.SignUpActivity;

public interface SignUpActivityCallback {
    void onActivityReady(SignUpActivity signUpActivity);
}
