/*
 * Abstract fragment holding handlers in insertion order; adding one that is already present
 * returns false and leaves the set unchanged.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListenerRegistryFragment<S> extends Fragment {
  public final LinkedHashSet<Handler2<S>> listeners = new LinkedHashSet<>();

  public boolean addListener(Handler2<S> listener) {
    return listeners.add(listener);
  }

  public void clearListeners() {
    listeners.clear();
  }

}
