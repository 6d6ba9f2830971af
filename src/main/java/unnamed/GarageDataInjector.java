package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.garage.all_garage_data.GarageActivity;

public final class GarageDataInjector {
    /**
     * Injects the view state straight into the activity field.
     */
    public static void setGarageData(GarageActivity garageActivity,ViewState viewState) {
        garageActivity.viewState = viewState;
    }
}
