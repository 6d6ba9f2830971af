/*
 * Callback interface reporting success or failure, each with a Glide LifecycleListener.
 */
package unnamed;
import com.bumptech.glide.manager.LifecycleListener;

public interface ResultCallback5 {
  void onSuccess(LifecycleListener lifecycleListener);

  void onFailure(LifecycleListener lifecycleListener);
}
