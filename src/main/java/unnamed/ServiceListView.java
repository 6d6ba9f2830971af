package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentServicesData;
import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

/**
 * The service list screen. Two screens share the name: the catalogue's (service_list.ServiceListActivity), which its
 * sheets and header ask for the first four, and the apartment's (apartment.service_list.ServiceListActivity), which
 * ServiceListPresenter drives through the rest. Each screen implements its own members.
 */
public interface ServiceListView {

    /**
     * Every member has an empty default. Each screen overrides only what it uses, and a call to
     * any other member does nothing.
     */
    default void onCategorySelected(int categoryId, String categoryName, int vehicleId, ServiceCategory category) {
    }

    default void onListScrolled(int scrollState, int offset, boolean scrollUp) {
    }

    default void onNavigateBack() {
    }

    default void openLocationPicker() {
    }

    // the apartment service list

    default void showLoading(boolean show) {
    }

    default void onVehicleDetailLoaded(OrderVehicleDetail orderVehicleDetail) {
    }

    default void showApartmentServices(ApartmentServicesData apartmentServicesData) {
    }

    default void onServiceSelected(NewService newService) {
    }

    /**
     * priceToUpdate is an int, so the price passed here has no fractional part.
     */
    default void updateServiceToLead(int flag, int priceToUpdate, boolean isServiceSelected) {
    }

    default void showCardView() {
    }

    default void hideCardView() {
    }

    default void showNoInternetError() {
    }

    default void showSnackbar(String message) {
    }

    default void showLeadStatus() {
    }

    default void showLoginRequired() {
    }

    /**
     * Empty by default like the rest. Nothing happens unless the apartment screen overrides it.
     */
    default void callPitstop() {
    }

    default void onRetry() {
    }
}
