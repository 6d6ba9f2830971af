package com.zenviro.pitstopcustomerapp.custom_views.flowlayout_manager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out left to right as words on a page: an item that does not fit in what is left of a row starts
 * the next row. With auto-measure on, the list takes the height of its rows.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /** Off, the items stay on one row however wide it gets. */
    public boolean allowMultipleLines = true;

    public void setAllowMultipleLines(boolean allowMultipleLines) {
        this.allowMultipleLines = allowMultipleLines;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Wrap content both ways, so each item takes its own measured size.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping every attached view first lets each pass lay out again from position 0 without
        // duplicating children.
        detachAndScrapAttachedViews(recycler);
        int start = getPaddingLeft();
        int end = getWidth() - getPaddingRight();
        int left = start;
        int top = getPaddingTop();
        int rowHeight = 0;
        // Every item is laid out, whether on screen or not.
        for (int position = 0; position < state.getItemCount(); position++) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            // The left > start test keeps an item wider than the whole row at the row's start,
            // overflowing the right edge. For example, with start 16 and end 300, an item 320 wide
            // at left 16 is placed at 16..336.
            if (allowMultipleLines && left + width > end && left > start) {
                left = start;
                // The next row starts below the tallest item of the row just closed.
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            left += width;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
