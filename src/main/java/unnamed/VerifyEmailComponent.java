/*
 * Dagger Android injector for VerifyEmailActivity, with a nested Builder that extends
 * AndroidInjector.Factory.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.account.verify_email.VerifyEmailActivity;

public interface VerifyEmailComponent extends dagger.android.AndroidInjector<VerifyEmailActivity> {
    interface Builder extends dagger.android.AndroidInjector.Factory<VerifyEmailActivity> {}
}
