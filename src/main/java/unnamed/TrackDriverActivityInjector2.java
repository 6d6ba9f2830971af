/*
 * Assigns the auth manager and the presenter directly to the track-driver activity's fields.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.track_driver.TrackDriverActivity;

public final class TrackDriverActivityInjector2 {

    public static void injectAuthManager(TrackDriverActivity instance, AuthManager api) {
        instance.authManager = api;
    }

    public static void injectPresenter(TrackDriverActivity instance, CallPresenterContract presenter) {
        instance.presenter = presenter;
    }
}
