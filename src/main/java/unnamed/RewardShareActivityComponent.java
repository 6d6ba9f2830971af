/*
 * Dagger Android injector for RewardShareActivity, with a nested Builder that serves as its
 * AndroidInjector.Factory.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.account.reward_share.RewardShareActivity;

import dagger.android.AndroidInjector;

public interface RewardShareActivityComponent extends AndroidInjector<RewardShareActivity> {

    interface Builder extends AndroidInjector.Factory<RewardShareActivity> {

    }
}
