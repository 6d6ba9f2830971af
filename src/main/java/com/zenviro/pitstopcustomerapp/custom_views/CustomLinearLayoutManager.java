/*
 * A LinearLayoutManager subclass, created from XML attributes, whose one override makes the
 * inherited E1 method always return false.
 */
package com.zenviro.pitstopcustomerapp.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean E1() {
        return false;
    }
}
