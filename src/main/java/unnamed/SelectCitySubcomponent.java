/*
 * Subcomponent that injects SelectCityActivity, with a nested Builder serving as its injector
 * factory.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.select_city.SelectCityActivity;

import dagger.android.AndroidInjector;

public interface SelectCitySubcomponent extends AndroidInjector<SelectCityActivity> {
  interface Builder extends AndroidInjector.Factory<SelectCityActivity> {
  }
}
