/*
 * Contract for the denting and painting presenter: attach and detach a view, load the default
 * vehicle, a category's content and the cart, save a service selection, and handle continue.
 */
package unnamed;

/** The denting and painting screen's presenter, as DentingPaintingActivity calls it (DentingPaintingPresenterImpl). */
public interface DentingPaintingPresenter {

    DentingPaintingView getView();

    void attachView(DentingPaintingView view);

    void detachView();

    void onContinueClicked();

    void loadDefaultVehicle(String vehicleType);

    void saveServiceSelection(String rowKey, String categoryName, String loadType, int category, int vehicleId);

    void loadCategoryContent(int categoryId);

    void loadCartItems(String rowKey, String vehicleType, String customerId);
}
