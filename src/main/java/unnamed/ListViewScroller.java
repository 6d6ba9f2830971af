/*
 * Backports ListView scroll checks and scrolling to API levels below 19 and uses the platform
 * methods on 19 and later.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

public final class ListViewScroller {

  public static boolean canScrollListCompat(ListView listView, int direction) {
    if (Build.VERSION.SDK_INT >= 19) {
      return listView.canScrollList(direction);
    }

    // With no children laid out there is nothing to measure, so scrolling is reported as
    // impossible.
    int childCount = listView.getChildCount();
    if (childCount == 0) {
      return false;
    }
    int firstVisiblePosition = listView.getFirstVisiblePosition();
    // For a positive direction (down), scrolling is possible if items lie past the last visible
    // one or the last child extends below the bottom padding edge.
    if (direction > 0) {
      int bottom = listView.getChildAt(childCount - 1).getBottom();
      return firstVisiblePosition + childCount < listView.getCount()
          || bottom > listView.getHeight() - listView.getListPaddingBottom();
    } else {
      // For zero or a negative direction, scrolling is possible if earlier items exist or the
      // first child starts above the top padding.
      int top = listView.getChildAt(0).getTop();
      return firstVisiblePosition > 0 || top < listView.getListPaddingTop();
    }
  }

  public static void scrollListByCompat(ListView listView, int amount) {
    if (Build.VERSION.SDK_INT >= 19) {
      listView.scrollListBy(amount);
    } else {
      int firstVisiblePosition = listView.getFirstVisiblePosition();
      if (firstVisiblePosition == ListView.INVALID_POSITION) {
        return;
      }

      View firstChildView = listView.getChildAt(0);
      if (firstChildView == null) {
        return;
      }

      // Re-anchors the first visible item so it moves up by amount; for example, top 10 and amount
      // 30 gives -20.
      int newTop = firstChildView.getTop() - amount;
      listView.setSelectionFromTop(firstVisiblePosition, newTop);
    }
  }
}
