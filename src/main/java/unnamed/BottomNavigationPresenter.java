/*
 * Connects a MenuBuilder to a BottomNavigationView by forwarding the menu's update calls to the
 * view, and saves and restores the view's selected item and badges through a SavedState parcel.
 * setNavigationView must run before initForMenu, any update or any save or restore, since each of
 * those dereferences navigationView. While updateSuspended is true, update requests are dropped,
 * so a caller can make several menu changes and refresh once afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

public class BottomNavigationPresenter implements MenuPresenter {
  public MenuBuilder menu;
  public BottomNavigationView navigationView;
  /**
   * When true, updateMenuView returns at once; it stays that way until setUpdateSuspended(false)
   * is called.
   */
  public boolean updateSuspended = false;
  public int menuId;

  @Override
  public void initForMenu(Context context, MenuBuilder menu) {
    this.menu = menu;
    navigationView.initialize(menu);
  }

  @Override
  public void updateMenuView(boolean cleared) {
    if (updateSuspended) {
      return;
    }
    // A cleared menu needs its item views rebuilt from scratch; otherwise the existing views are
    // only refreshed.
    if (cleared) {
      navigationView.buildMenuView();
    } else {
      navigationView.updateMenuView();
    }
  }

  @Override
  public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {}

  @Override
  public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
    return false;
  }

  @Override
  public boolean SJowARcXwM(MenuBuilder menu, MenuItemImpl item) {
    return false;
  }

  @Override
  public boolean cWbN6pumKk(MenuBuilder menu, MenuItemImpl item) {
    return false;
  }

  @Override
  public boolean flagActionItems() {
    return false;
  }

  /**
   * Returns the value given to setMenuId, or 0 if it was never set.
   */
  @Override
  public int getId() {
    return menuId;
  }

  public void setMenuId(int menuId) {
    this.menuId = menuId;
  }

  public void setNavigationView(BottomNavigationView navigationView) {
    this.navigationView = navigationView;
  }

  @Override
  public Parcelable onSaveInstanceState() {
    SavedState savedState = new SavedState();
    savedState.selectedItemId = navigationView.getSelectedItemId();
    savedState.badgeState = BadgeUtils.saveBadgeStates(navigationView.getBadgeDrawables());
    return savedState;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    // Any other Parcelable type is ignored, which leaves the current selection and badges
    // unchanged.
    if (state instanceof SavedState) {
      SavedState savedState = (SavedState) state;
      navigationView.restoreSelectedItemId(savedState.selectedItemId);
      SparseArray<BadgeDrawable> badgeDrawables =
          BadgeUtils.restoreBadges(navigationView.getContext(), savedState.badgeState);
      navigationView.setBadgeDrawables(badgeDrawables);
    }
  }

  public void setUpdateSuspended(boolean updateSuspended) {
    this.updateSuspended = updateSuspended;
  }

  /**
   * Carries the selected item id and the parcelable badge states through a save and restore cycle.
   */
  public static class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR =
        new Parcelable.Creator<SavedState>() {
          @Override
          public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
          }

          @Override
          public SavedState[] newArray(int size) {
            return new SavedState[size];
          }
        };
    public int selectedItemId;
    public ParcelableSparseArray badgeState;

    public SavedState() {}

    /**
     * Reads the fields in the same order writeToParcel writes them: the int first, then the badge
     * parcelable. Changing one order without the other corrupts the restored state.
     */
    public SavedState(Parcel in) {
      selectedItemId = in.readInt();
      badgeState = in.readParcelable(SavedState.class.getClassLoader());
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(selectedItemId);
      dest.writeParcelable(badgeState, 0);
    }
  }
}
