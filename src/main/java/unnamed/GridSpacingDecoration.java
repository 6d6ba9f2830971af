package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: every cell gets the spacing (in pixels) on its right and
 * below, and the cells of the first row and first column on their top and left too.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int spanCount;

    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // spanCount must be above zero or the modulo throws. Positions 0, spanCount, 2*spanCount…
        // start a row and take the left gap; with spanCount 3, positions 0, 3 and 6 do.
        outRect.left = position % spanCount == 0 ? spacing : 0;
        // Only the first spanCount positions form the top row, so only they get a top gap.
        outRect.top = position < spanCount ? spacing : 0;
        outRect.right = spacing;
        outRect.bottom = spacing;
    }
}
