/*
 * Dagger Android subcomponent that injects OrderInsightDetailActivity, with a nested Builder that
 * acts as its AndroidInjector factory.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.dashboard.insight_detail.OrderInsightDetailActivity;

import dagger.android.AndroidInjector;

public interface OrderInsightDetailSubcomponent extends AndroidInjector<OrderInsightDetailActivity> {

    interface Builder extends AndroidInjector.Factory<OrderInsightDetailActivity> {}
}
