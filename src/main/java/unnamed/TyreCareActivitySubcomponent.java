/*
 * Dagger subcomponent that injects a TyreCareActivity; its nested Builder is the factory Dagger
 * uses to create it.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.booking.tyre_care.services.TyreCareActivity;

import dagger.android.AndroidInjector;

public interface TyreCareActivitySubcomponent extends AndroidInjector<TyreCareActivity> {
	interface Builder extends AndroidInjector.Factory<TyreCareActivity> {
	}
}
