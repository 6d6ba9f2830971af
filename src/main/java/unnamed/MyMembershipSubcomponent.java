/*
 * Dagger Android injector for MyMembershipActivity, whose nested Builder is the factory type that
 * creates such injectors.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.account.mymembership.MyMembershipActivity;

import dagger.android.AndroidInjector;

public interface MyMembershipSubcomponent extends AndroidInjector<MyMembershipActivity> {
    interface Builder extends AndroidInjector.Factory<MyMembershipActivity> {
    }
}
