/*
 * Keeps a weakly held set of Glide LifecycleListeners and sends lifecycle events out to them. It
 * remembers the latest state so that listeners added later can catch up. onStart, onStop and
 * onDestroy set the flags first and then notify a snapshot of the set. onSuccess registers a
 * listener and replays the current state to it, and onFailure unregisters one.
 */
package unnamed;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleDispatcher implements ResultCallback5 {
    /**
     * The set is backed by WeakHashMap keys, so a listener with no other references can drop out
     * without onFailure being called.
     */
    public final Set<LifecycleListener> listeners =
            Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
    public boolean isStarted;
    public boolean isDestroyed;

    public void onStart() {
        isStarted = true;
        // Looping over a snapshot lets listeners add or remove themselves during their callback.
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStart();
        }
    }

    public void onStop() {
        isStarted = false;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStop();
        }
    }

    public void onDestroy() {
        isDestroyed = true;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onDestroy();
        }
    }

    @Override
    public void onSuccess(LifecycleListener lifecycleListener) {
        listeners.add(lifecycleListener);
        // Destroyed takes priority over started, so a new listener gets exactly one callback that
        // matches the current state.
        if (isDestroyed) {
            lifecycleListener.onDestroy();
        } else if (isStarted) {
            lifecycleListener.onStart();
        } else {
            lifecycleListener.onStop();
        }
    }

    @Override
    public void onFailure(LifecycleListener lifecycleListener) {
        listeners.remove(lifecycleListener);
    }
}
