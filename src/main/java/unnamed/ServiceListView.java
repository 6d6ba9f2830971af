package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory;

/**
 * What the service list's sheets and header ask of the screen (ServiceListActivity).
 */
public interface ServiceListView {

    void onCategorySelected(int categoryId, String categoryName, int vehicleId, ServiceCategory category);

    void onListScrolled(int scrollState, int offset, boolean scrollUp);

    void onNavigateBack();

    void openLocationPicker();
}
