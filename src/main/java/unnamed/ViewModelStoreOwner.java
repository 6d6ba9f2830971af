package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * Class owning a {@link ViewModelStore} instance.
 */
public interface ViewModelStoreOwner {

    /**
     * Returns owned {@link ViewModelStore} instance.
     *
     * @return a {@link ViewModelStore} instance.
     */
    ViewModelStore getViewModelStore();
}
