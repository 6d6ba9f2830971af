/*
 * A ViewPager with three additions: swiping can be switched off through pagingEnabled, page
 * animations use a fixed duration, and a wrap-content height is taken from the tallest child. The
 * constructor swaps ViewPager's private scroller for a DurationScroller through reflection. From
 * then on, every page scroll uses that scroller's duration, which setScrollDurationFactor can
 * change. The touch overrides and onMeasure do not depend on the scroller swap.
 */
package com.zenviro.pitstopcustomerapp.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class CustomViewPager extends ViewPager {
    public boolean pagingEnabled = true;
    public DurationScroller scroller;

    public void setDurationScroll(int duration){

        try {
            // Replace ViewPager's private scroller (looked up by its shrunk field names)
            Field scroller  = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field sInterpolator = ViewPager.class.getDeclaredField("sInterpolator");
            sInterpolator.setAccessible(true);

            // sInterpolator is a static field, so it is read with a null instance. The new
            // scroller reuses ViewPager's own easing curve and changes only the timing.
            this.scroller = new DurationScroller(getContext(),(Interpolator) sInterpolator.get(null));
            // From here on, ViewPager drives its page animations through this DurationScroller.
            scroller.set(this,this.scroller);
        } catch(Exception e){
            // If either field lookup fails, the exception is only printed and the pager keeps its
            // stock scroller.
            e.printStackTrace();
        }
    }
    public class DurationScroller extends Scroller {

        public int duration = 2000;

        public DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public void setDuration(int duration){
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration that ViewPager works out from swipe distance and speed is ignored, so
            // every page change takes this.duration milliseconds, 2000 unless it has been changed.
            super.startScroll(startX, startY, dx, dy,this.duration);
        }
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    public final void initScroller(){
        setDurationScroll(2000);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While paging is disabled, super is never called and false is returned, so the pager
        // neither takes touches away from its children nor scrolls on a swipe.
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public void setScrollDurationFactor(int factor){
        // The value becomes the scroll time in milliseconds for later page changes. It depends on
        // the scroller that the constructor assigned.
        scroller.setDuration(factor);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // When the height is not fixed, use the tallest child's height.
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            // super has to be called in the beginning so the child views can be initialized.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each child is measured with an unspecified height, so it reports its natural
                // height instead of the pager's.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > height) height = h;
            }
            // Example: children 300 and 450 pixels tall give an exact height of 450. With no
            // children the height is 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        // With an EXACTLY height spec, this is the only measure pass. Otherwise it is a second
        // pass that lays the pages out at the computed height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
