package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;

/**
 * What the home screen asks of its presenter (HomePresenterImpl): the start-up data, the vehicle,
 * the city's app key, the services, categories, banners and agents, the active order and its quick
 * rating, the active lead, the agent call and the logout.
 */
public interface HomePresenter {

    void setView(HomeView view);

    void detachView();

    void loadSplashData();

    void updateLocation(double lat, double lng);

    /**
     * Returns the city's app key for this city and locality.
     */
    String resolveCityKey(String city, String locality);

    void checkVehicleStatus();

    void loadSelectedVehicle();

    void loadAmountDue();

    void loadCategories();

    void loadCategoryServices(String rowKey, String fuelType, String categoryKey);

    void loadHomeServices(String rowKey, String fuelType, String appKey, String status, int vehicleId);

    void loadBanners();

    void loadServiceFromBanner(String rowKey, String fuelType, int metaId);

    void loadAgents();

    void loadActiveOrders();

    void storeVehicleRecord(int orderId, int vehicleId);

    /**
     * The quick rating of the active order.
     */
    void sendOverallFeedback(int orderId, int rating);

    void checkLeadStatus(String rowKey, String fuelType, String appKey, int vehicleId);

    void refreshSelectedVehicle();

    void handleCustomerOrder(CustomerOrder customerOrder);

    /**
     * Places the agent call for an order from the customer's number.
     */
    void initiateAgentCall(String phone, String customerNumber, int orderId);

    void onStop();
}
