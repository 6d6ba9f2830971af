/*
 * A plain ViewPager whose swiping can be turned off with setPagingEnabled. While pagingEnabled is
 * false, both touch handlers return false without reaching ViewPager, so swipes neither move pages
 * nor get intercepted from child views.
 */
package com.zenviro.pitstopcustomerapp.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager2 extends ViewPager {

    public boolean pagingEnabled = true;

    public CustomViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
