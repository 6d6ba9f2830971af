/*
 * Declares the callbacks a presenter uses to drive a home screen: banners, categories, services,
 * agents, counts and active orders are shown or hidden, alongside loading, refresh, retry, empty,
 * no-result and no-network states. Extending BaseView2 and LoadingView means implementers must
 * also supply those interfaces' members.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ActiveLeads;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.agent.AgentData;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryServices;
import com.zenviro.pitstopcustomerapp.data.models.home.Banners;
import com.zenviro.pitstopcustomerapp.data.models.order_details.ActiveOrder;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.util.List;

public interface HomeView extends BaseView2, LoadingView {
	void showRetryState();

	/**
	 * Date, time and address arrive as plain strings, so callers format them before this call.
	 */
	void showBookingSummary(int position, String title, String subtitle, String date, String time, String address);

	void setRefreshing(boolean refreshing);

	void hideBanners();

	void showCategories(List<CategoryContent> categories);

	/**
	 * Price comes as a double with currency as a separate string, so the implementer combines them
	 * for display.
	 */
	void showPriceEstimate(String title, String description, String currency, double price);

	void hideCategories();

	void hideServices();

	void showActiveOrder(boolean visible, ActiveOrder order);

	void showEmptyState();

	void showMessage(String message);

	void showNewServices(CategoryServices services);

	void showBanners(List<Banners> banners);

	void showAgents(List<AgentData> agents);

	void onVehicleLoaded(OrderVehicleDetail vehicle);

	void showServices(List<NewService> services);

	void showLoadingDialog(String title, String message);

	void showServiceSummary(String title, String message, ActiveLeads lead, int position);

	/**
	 * Each count has its own visibility flag, so the two can be shown or hidden independently in
	 * one call.
	 */
	void showCounts(int firstCount, boolean firstVisible, int secondCount, boolean secondVisible);

	void showCount(int count);

	void setEnabled(boolean enabled);

	void showContact(String name, String phone, String email, String address, String message);

	void openVehicleSelection();

	void hideProgress();

	void showNoResults();

	void showActiveOrder2(String price);

	void showEmptyView2();

	void showNoInternet();

	void hideLoading();
}
