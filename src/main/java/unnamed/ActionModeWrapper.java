/*
 * Abstract base for an action mode. Subclasses supply the title, subtitle, custom view, menu,
 * inflater, invalidate and finish. This class itself stores only a caller-supplied tag object and
 * an enabled flag. The nested callback interface is handed the wrapper itself on create, prepare,
 * item click and destroy, so the callback can reach the mode's title and menu.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeWrapper {
    /**
     * Opaque value for callers; this class only stores and returns it and never reads it.
     */
    public Object tag;
    public boolean enabled;

    public Object getTag() {
        return this.tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public abstract void finish();

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setSubtitleResId(int resId);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleResId(int resId);

    /**
     * The create and prepare hooks receive the menu to fill or update, and return a boolean result
     * to the caller.
     */
    public interface ActionModeCallback {

        boolean onActionItemClicked(ActionModeWrapper actionModeWrapper, MenuItem menuItem);

        boolean onCreateActionMode(ActionModeWrapper actionModeWrapper, Menu menu);

        void onDestroyActionMode(ActionModeWrapper actionModeWrapper);

        boolean onPrepareActionMode(ActionModeWrapper actionModeWrapper, Menu menu);
    }
    
}
