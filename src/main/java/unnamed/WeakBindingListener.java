/*
 * Weak reference to a ViewDataBinding that pairs an observer with the value it currently watches;
 * the protected constructor refers to no binding.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.WeakReference;
import androidx.lifecycle.LifecycleOwner;

public class WeakBindingListener<T> extends WeakReference<ViewDataBinding> {

    public BindingObserver<T> observer;

    public T observedValue;

    /**
     * observer must be assigned before this is called.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.observer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Detaches the observer's listener from the watched value and clears it. It returns true only
     * when there was a value, so a second call does nothing and returns false.
     */
    public boolean unbind() {
        boolean hadObservers = false;
        T currentValue = this.observedValue;
        if (currentValue != null) {
            hadObservers = true;
            this.observer.removeListener(currentValue);
        }
        this.observedValue = null;
        return hadObservers;
    }

    protected WeakBindingListener() {
        super(null);
    }
}
