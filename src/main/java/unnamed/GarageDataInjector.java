package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.garage.all_garage_data.GarageActivity;

public final class GarageDataInjector {
    /**
     * Injects the view model factory straight into the activity field.
     */
    public static void setGarageData(GarageActivity garageActivity,ViewModelFactory viewState) {
        garageActivity.factory = viewState;
    }
}
