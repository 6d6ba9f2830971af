package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.track_driver.TrackDriverActivity;

/**
 * Injector that supplies dependencies into a TrackDriverActivity instance.
 */
public interface TrackDriverActivityInjector {
    void inject(TrackDriverActivity activity);
}
