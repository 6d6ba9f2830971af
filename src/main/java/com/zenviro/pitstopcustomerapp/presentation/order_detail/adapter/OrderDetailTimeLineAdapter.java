/*
 * Renders an order's status timeline, one row per OrderTimeLine entry. setLines stores the entries
 * and the order status; both are read during binding. Each row's circle, connector line and
 * "Now"/"Next" label are styled from its status type ("previous", "current" or "next", compared
 * without case). Current rows are further styled from their title and from orderStatus. Holders
 * are shared between positions, so the holder keeps the circle size from layout inflation and
 * restores it at the start of every bind.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderTimeLine;

import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;

public class OrderDetailTimeLineAdapter extends RecyclerView.Adapter<OrderDetailTimeLineAdapter.ViewHolder> {

    public Context context;

    public List<OrderTimeLine> lines;
    /**
     * The only value of orderStatus read here is 2, which marks the final steps of a current row
     * as done.
     */
    public int orderStatus;

    public OrderDetailTimeLineAdapter(Context context) {
        this.context = context;
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lay_item_order_timeline, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindLine(lines.get(position));
    }

    public void setLines(List<OrderTimeLine> lines, int orderStatus) {
        this.lines = lines;
        // Only the fields are stored, and no change notification is sent here.
        this.orderStatus = orderStatus;
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    @Override
    public long getItemId(int position) {
        // There is no view type override here, so any holder can be reused for any row; that is
        // why bindLine resets the circle size each time.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.view_circle)
        public TextView mViewCircle;
        @BindView(R.id.lay_line)
        public LinearLayout mLayLine;
        @BindView(R.id.txv_title_status)
        public TextView mTxvTitleStatus;
        @BindView(R.id.txv_sub_title_date)
        public TextView mTxvSubTitleDate;
        @BindView(R.id.txv_status)
        public TextView mTxvStatus;

        private final int circleWidth;
        private final int circleHeight;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These values are captured before any bind can enlarge the circle, so they hold the
            // inflated layout size.
            circleWidth = mViewCircle.getLayoutParams().width;
            circleHeight = mViewCircle.getLayoutParams().height;
        }

        /**
         * Every view property is set on each branch, and the circle size is restored to its
         * inflated size at the start of each bind.
         */
        public void bindLine(OrderTimeLine line) {

            // This stays empty when the status type matches none of the three branches, and the
            // label text is then cleared.
            String nowOrNextStatus = "";

            // This is the circle's own params object, which is edited in place and reapplied.
            ViewGroup.LayoutParams circleLinearLayoutParams = mViewCircle.getLayoutParams();
            circleLinearLayoutParams.width = circleWidth;
            circleLinearLayoutParams.height = circleHeight;
            mViewCircle.setLayoutParams(circleLinearLayoutParams);
            FrameLayout.LayoutParams lineLinearLayoutParams =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            lineLinearLayoutParams.setMargins(0, 8, 0, 0);
            lineLinearLayoutParams.height = 30;
            lineLinearLayoutParams.width = 30;
            lineLinearLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            // getDimensionPixelSize rounds to whole pixels, while getDimensionPixelOffset
            // truncates.
            int linePaddingNow = context.getResources().getDimensionPixelSize(R.dimen.timeline_line_height_now);

            int nextPadding = context.getResources().getDimensionPixelSize(R.dimen.timeline_line_width);
            int circleMarginTop = context.getResources().getDimensionPixelOffset(R.dimen.timeline_line_margin_top);

            mTxvTitleStatus.setText(line.getTitle());
            // A null date clears the text, so a reused holder shows no stale date.
            if (line.getDate() != null)
                mTxvSubTitleDate.setText(line.getDate());
            else
                mTxvSubTitleDate.setText("");

            // A previous row shows a done ring and the previous-style connector, with no status
            // label.
            if ("previous".equalsIgnoreCase(line.getStatusType())) {
                mTxvStatus.setVisibility(View.GONE);
                mLayLine.setVisibility(View.VISIBLE);
                mViewCircle.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.circle_ring_done));
                mLayLine.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.bg_timeline_line_previous));

            } else if ("current".equalsIgnoreCase(line.getStatusType())) {
                mTxvStatus.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.bg_status_now));
                mTxvStatus.setVisibility(View.VISIBLE);

                nowOrNextStatus = "Now";


                // Titles are trimmed and lower-cased before the case-insensitive compare, so "
                // Vehicle Delivered " matches. Example: for a current row titled "Vehicle
                // Delivered" with orderStatus 2, the label is hidden, the line is gone and the
                // ring is done.
                if (line.getStatusType() != null &&
                        ("service completed".equalsIgnoreCase(line.getTitle().trim().toLowerCase(Locale.getDefault())) ||
                                "vehicle delivered".equalsIgnoreCase(
                                        line.getTitle().trim().toLowerCase(Locale.getDefault()))) &&
                        orderStatus == 2) {
                    // The label is hidden here, but its text is still set to "Now" at the end of
                    // the bind.
                    mTxvStatus.setVisibility(View.GONE);
                    if ("vehicle delivered".equalsIgnoreCase(line.getTitle().trim().toLowerCase(Locale.getDefault()))) {
                        // Among the completed steps, only "vehicle delivered" drops the connector
                        // below its circle.
                        mLayLine.setVisibility(View.GONE);
                        lineLinearLayoutParams.setMargins(0, 4, 0, 0);
                    } else {
                        mLayLine.setVisibility(View.VISIBLE);
                    }
                    mLayLine.setBackground(
                            ContextCompat.getDrawable(context, R.drawable.bg_timeline_line_previous));

                    mViewCircle.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.circle_ring_done));
                } else {
                    // For an ordinary current row, the connector's size and top margin come from
                    // dimension resources and replace its layout params.
                    FrameLayout.LayoutParams layoutParams1 =
                            new FrameLayout.LayoutParams(nextPadding, linePaddingNow);
                    layoutParams1.topMargin = circleMarginTop;
                    layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
                    mLayLine.setLayoutParams(layoutParams1);
                    mLayLine.setBackground(
                            ContextCompat.getDrawable(context, R.drawable.bg_timeline_line_current));

                    // An "exception" title is drawn as a done ring with neither connector nor
                    // label.
                    if ("exception".equalsIgnoreCase(line.getTitle().trim().toLowerCase(Locale.getDefault()))) {
                        mViewCircle.setBackground(ContextCompat.getDrawable(context,
                                R.drawable.circle_ring_done));
                        mLayLine.setVisibility(View.GONE);
                        mTxvStatus.setVisibility(View.GONE);
                    } else {
                        // The enlarged 60x60 circle is set on the shared params object; later
                        // binds restore the inflated size first.
                        circleLinearLayoutParams.height = 60;
                        circleLinearLayoutParams.width = 60;
                        mViewCircle.setLayoutParams(circleLinearLayoutParams);
                        mViewCircle.setBackground(ContextCompat.getDrawable(context,
                                R.drawable.current_status_circle));

                        mLayLine.setVisibility(View.VISIBLE);
                        mTxvStatus.setVisibility(View.VISIBLE);
                    }

                }


            } else if ("next".equalsIgnoreCase(line.getStatusType())) {
                // A next row hides the connector and shows the next-style ring and the "Next"
                // label.
                mLayLine.setVisibility(View.GONE);
                mTxvStatus.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.bg_status_next));
                mViewCircle.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.circle_ring_next));

                mTxvStatus.setVisibility(View.VISIBLE);
                nowOrNextStatus = "Next";

            }


            // The text is applied after all branches, so whichever label a branch chose is written
            // in one place, whether or not the label is visible.
            mTxvStatus.setText(nowOrNextStatus);

        }
    }
}
