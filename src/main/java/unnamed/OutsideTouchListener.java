/*
 * Sends touches that land outside a dialog's content area to the dialog as outside touches. The
 * content bounds are the content view's frame, moved by the window padding's left and top. Touches
 * inside those bounds return false and get normal handling. For any other touch, a copy of the
 * event is rewritten and given to Dialog.onTouchEvent, and its result becomes the listener's
 * result.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect windowPadding) {
        this.dialog = dialog;
        left = windowPadding.left;
        top = windowPadding.top;
        touchSlop =
                ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View decor = v.findViewById(android.R.id.content);
        // The padding moves the content rectangle into the coordinates of the touched view. Right
        // and bottom are then found by adding the width and height.
        int decorLeft = decor.getLeft() + left;
        int decorRight = decorLeft + decor.getWidth();
        int decorTop = decor.getTop() + top;
        int decorBottom = decorTop + decor.getHeight();
        RectF decorRect = new RectF(decorLeft, decorTop, decorRight, decorBottom);
        if (decorRect.contains(event.getX(), event.getY())) {
            return false;
        }

        MotionEvent outsideEvent = MotionEvent.obtain(event);
        // Only an up event becomes ACTION_OUTSIDE. Other actions keep their original value.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Report a down event just outside the touch slop.
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            // With a touch slop of 16, the copy is placed at (-17, -17), above and to the left of
            // the window by more than the slop.
            outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        v.performClick();
        return dialog.onTouchEvent(outsideEvent);
    }
}
