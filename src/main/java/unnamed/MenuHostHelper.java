/*
 * Keeps an ordered list of menu providers that the host consults when creating a menu and when an
 * item is selected. invalidateCallback runs whenever the list changes, so the host can rebuild its
 * menu. A provider can be tied to a lifecycle: the map holds at most one LifecycleBinding per
 * provider, replaced on re-registration. That binding's observer adds, hides or removes the
 * provider as lifecycle events arrive. removeMenuProvider drops both the list entry and the
 * binding.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    /**
     * Copy-on-write, so the dispatch loops iterate a snapshot even if a provider removes itself
     * during the callback; add does not check for duplicates, so adding the same provider twice
     * lists it twice.
     */
    public final CopyOnWriteArrayList<MenuProvider> listeners;
    public final Map<MenuProvider, LifecycleBinding> lifecycleBindings;
    public final Runnable invalidateCallback;

    public MenuHostHelper(Runnable runnable) {
        this.listeners = new CopyOnWriteArrayList<>();
        this.lifecycleBindings = new HashMap<>();
        this.invalidateCallback = runnable;
    }

    /**
     * Only ON_DESTROY matters here; it removes the provider and clears its binding, so the
     * lifecycle is no longer observed.
     */
    private void onDestroyEvent(MenuProvider menuProvider, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if(event == Lifecycle.Event.ON_DESTROY) {
            this.removeMenuProvider(menuProvider);
        }
    }

    private void onLifecycleEvent(Lifecycle.State state, MenuProvider menuProvider, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // upTo(state) is the event entering state, so for RESUMED, ON_RESUME adds the provider,
        // and ON_PAUSE (downFrom RESUMED) only hides it while keeping the binding, so the next
        // ON_RESUME adds it back.
        if(event == Lifecycle.Event.upTo(state)) {
            this.addMenuProvider(menuProvider);
            return;
        }
        if(event == Lifecycle.Event.ON_DESTROY) {
            this.removeMenuProvider(menuProvider);
            return;
        }
        if(event == Lifecycle.Event.downFrom(state)) {
            this.listeners.remove(menuProvider);
            this.invalidateCallback.run();
        }
    }

    public void addMenuProvider(MenuProvider menuProvider) {
        this.listeners.add(menuProvider);
        this.invalidateCallback.run();
    }

    @SuppressLint(value = {"LambdaLast"})
    public void addMenuProviderWithState(MenuProvider menuProvider, LifecycleOwner lifecycleOwner, Lifecycle.State state) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // Replacing any earlier binding keeps one observer per provider, so events are not handled
        // twice.
        LifecycleBinding previousBinding = this.lifecycleBindings.remove(menuProvider);
        if(previousBinding != null) {
            previousBinding.clear();
        }
        LifecycleEventObserver observer = (source, event) -> {
            this.onLifecycleEvent(state, menuProvider, source, event);
        };
        this.lifecycleBindings.put(menuProvider, new LifecycleBinding(lifecycle, observer));
    }

    public void addMenuProviderWithLifecycle(MenuProvider menuProvider, LifecycleOwner lifecycleOwner) {
        // Added immediately and kept until the owner's ON_DESTROY.
        this.addMenuProvider(menuProvider);
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        LifecycleBinding previousBinding = this.lifecycleBindings.remove(menuProvider);
        if(previousBinding != null) {
            previousBinding.clear();
        }
        LifecycleEventObserver observer = (source, event) -> {
            this.onDestroyEvent(menuProvider, source, event);
        };
        this.lifecycleBindings.put(menuProvider, new LifecycleBinding(lifecycle, observer));
    }

    /**
     * Providers are asked in list order and the first one returning true stops the search; the
     * result is false when none claims the item or the list is empty.
     */
    public boolean onMenuItemSelected(MenuItem menuItem) {
        for(MenuProvider provider : this.listeners) {
            if(provider.onMenuItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        for(MenuProvider provider : this.listeners) {
            provider.onCreateMenu(menu, menuInflater);
        }
    }

    public void removeMenuProvider(MenuProvider menuProvider) {
        this.listeners.remove(menuProvider);
        LifecycleBinding binding = this.lifecycleBindings.remove(menuProvider);
        if(binding != null) {
            binding.clear();
        }
        this.invalidateCallback.run();
    }

    public static class LifecycleBinding {
        public final Lifecycle lifecycle;
        public LifecycleEventObserver observer;

        /**
         * Registering the observer in the constructor means creating a binding starts event
         * delivery.
         */
        public LifecycleBinding(Lifecycle lifecycle, LifecycleEventObserver observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            lifecycle.addObserver(observer);
        }

        /**
         * Unregisters the observer and drops the reference; the binding is not reused after this.
         */
        public void clear() {
            this.lifecycle.removeObserver(this.observer);
            this.observer = null;
        }
    }

}
