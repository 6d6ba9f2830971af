/*
 * Dagger Android injector for SearchGarageCityActivity. Its nested Builder is the
 * AndroidInjector.Factory that creates one for a given activity.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.garage.search_select_city.SearchGarageCityActivity;

import dagger.android.AndroidInjector;

public interface SearchGarageCitySubcomponent extends AndroidInjector<SearchGarageCityActivity> {

    public interface Builder extends AndroidInjector.Factory<SearchGarageCityActivity> {
    }
}
