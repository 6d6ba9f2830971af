/*
 * Assigns the given ViewModelFactory to a MyMembershipActivity's factory field. A null factory is
 * stored as is, but a null instance throws NullPointerException.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.account.mymembership.MyMembershipActivity;

/**
 * Helper class to inject dependencies into MyMembershipActivity.
 */
public final class MyMembershipActivityInjector {

    public static void injectFactory(
            MyMembershipActivity instance,
            ViewModelFactory factory) {
        instance.factory = factory;
    }
}
