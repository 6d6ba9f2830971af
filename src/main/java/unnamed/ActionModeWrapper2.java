/*
 * Backs an action mode with an ActionBarContextView for its title, subtitle and custom view, and
 * with a MenuBuilder for its items. Item clicks and refresh requests go to the ActionModeCallback
 * given to the constructor. The constructor makes this object the menu's callback, so clicks reach
 * onMenuItemSelected and mode changes reach onMenuModeChange. finish notifies the callback of
 * destruction once.
 */
package unnamed;
import androidx.appcompat.view.SupportMenuInflater;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ActionModeWrapper2 extends ActionModeWrapper
        implements MenuBuilder.Callback{
    public Context context;
    public boolean finished;
    public ActionBarContextView contextView;
    public MenuBuilder menuBuilder;
    public ActionModeWrapper.ActionModeCallback callback;
    public WeakReference<View> customViewRef;

    public ActionModeWrapper2(Context context, ActionBarContextView contextView, ActionModeWrapper.ActionModeCallback callback,
                      boolean isFloating) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        // Items added without their own show-as-action setting get SHOW_AS_ACTION_IF_ROOM, so they
        // appear in the bar while there is space.
        menuBuilder = new MenuBuilder(contextView.getContext())
                .setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menuBuilder.setCallback(this);
    }

    @Override
    public Menu getMenu() {
        return menuBuilder;
    }


    @Override
    public View getCustomView() {
        // Only a weak reference is kept, so this is null before any setCustomView, after
        // setCustomView(null), or once the view has been garbage collected.
        return customViewRef != null ? customViewRef.get() : null;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // The callback's return value tells the menu whether the click was handled.
        return callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // Runs the prepare callback before opening the overflow, so the overflow lists items in
        // their refreshed state.
        invalidate();
        contextView.showOverflowMenu();
    }

    @Override
    public CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public MenuInflater getMenuInflater() {
        // Each call returns a new inflater, and none is cached.
        return new SupportMenuInflater(contextView.getContext());
    }

    @Override
    public void invalidate() {
        callback.onPrepareActionMode(this, menuBuilder);
    }

    @Override
    public boolean isTitleOptional() {
        return contextView.isTitleOptional();
    }

    @Override
    public CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public void setCustomView(View customView) {
        contextView.setCustomView(customView);
        // A null view clears the reference, so getCustomView also returns null afterwards.
        customViewRef = customView != null ? new WeakReference<>(customView) : null;
    }

    @Override
    public void setSubtitleResId(int resId) {
        setSubtitle(context.getString(resId));
    }

    @Override
    public void finish() {
        // The flag ensures onDestroyActionMode runs at most once, since nothing here sets it back
        // to false.
        if (finished) return;
        finished = true;
        callback.onDestroyActionMode(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        contextView.setTitle(title);
    }

    @Override
    public void setTitleResId(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        // The enabled state is also copied to the context view's title-optional flag.
        contextView.setTitleOptional(isEnabled);
    }
}
