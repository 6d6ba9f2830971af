/*
 * A BottomSheetBehavior that can be locked so the user cannot drag the sheet. Each touch and
 * nested-scroll callback checks the enabled flag and passes through to BottomSheetBehavior only
 * while the flag is false. The boolean callbacks return false while locked, which tells the
 * CoordinatorLayout the sheet did not take the event. The void callbacks simply skip the
 * superclass. Because the flag starts false, a new instance behaves like a plain
 * BottomSheetBehavior.
 */
package com.zenviro.pitstopcustomerapp.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    // When true, the sheet ignores touches and nested scrolling
    public boolean enabled = false;

    /**
     * This no-argument form is for creating the behavior in code. The two-argument form is the one
     * CoordinatorLayout uses when the behavior is declared in a layout.
     */
    public LockableBottomSheetBehavior() {}

    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull V child,
            @NonNull View directTargetChild,
            @NonNull View target,
            int axes) {
        // Returning false keeps the sheet out of the nested scroll that is starting, so a
        // scrolling list inside it cannot drag the sheet.
        return !enabled && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return !enabled && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onInterceptTouchEvent(
            @NonNull CoordinatorLayout parent,
            @NonNull V child,
            @NonNull MotionEvent event) {
        // Not intercepting while locked lets touches go straight to the sheet's children, so
        // buttons and lists inside it keep working.
        return !enabled && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onNestedPreFling(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull V child,
            @NonNull View target,
            float velocityX,
            float velocityY) {
        // While locked, a fling from a nested scrolling child does not settle the sheet into
        // another state.
        return !enabled && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onStopNestedScroll(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull V child,
            @NonNull View target) {
        // The flag is checked here again because it can change after onStartNestedScroll has
        // accepted the gesture.
        if(!enabled) {
            super.onStopNestedScroll(coordinatorLayout, child, target);
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout,
                  @NonNull V child,
                  @NonNull View target,
                  int dx,
                  int dy,
                  @NonNull int[] consumed) {
        if(!enabled) {
            // While locked, consumed is left untouched, so the scrolling child keeps the whole dx
            // and dy.
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }
}
