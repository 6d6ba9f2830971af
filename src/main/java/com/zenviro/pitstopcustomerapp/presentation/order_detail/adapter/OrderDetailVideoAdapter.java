/*
 * Fills a RecyclerView with check-in/out media. Each row loads its item's URL into an image with
 * Glide and always shows a play icon on top. A tap on the image is passed, with the row position
 * and that same URL, to the Context given to the constructor, which must implement
 * OnItemClickListener. setImages only stores the list and does not notify. It has to run before
 * the list is first laid out, because getItemCount reads the list directly.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.order_details.CheckInOutImages;

import java.util.List;

public class OrderDetailVideoAdapter extends RecyclerView.Adapter<OrderDetailVideoAdapter.ViewHolder> {

    public List<CheckInOutImages> images;
    public OnItemClickListener listener;
    public Context context;

    /**
     * The Context is kept for Glide loads in bind and, once cast, serves as the click listener. A
     * Context that does not implement the interface fails here rather than on the first tap.
     */
    public OrderDetailVideoAdapter(Context context) {
        this.context = context;
        try {
            listener = (OnItemClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnItemClick");
        }
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(images.get(position));
    }

    public void setImages(List<CheckInOutImages> images) {
        this.images = images;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_checkin_out_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so a holder is
        // only reused for the same position.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String link);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_check_in_out)
        public AppCompatImageView mImvCheckInOut;
        @BindView(R.id.imv_play_video)
        public AppCompatImageView mImvPlayVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mImvCheckInOut.setOnClickListener(this::onImageClicked);
        }

        private void onImageClicked(View v) {
            // getAdapterPosition returns NO_POSITION while the holder is detached or waiting for
            // an update. Returning early keeps images.get from being called with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onItemClick(position, images.get(position).getUrl());
        }

        public void bind(CheckInOutImages checkInOutImages) {
            Glide.with(context)
                    .load(checkInOutImages.getUrl())
                    .into(mImvCheckInOut);
            mImvPlayVideo.setVisibility(View.VISIBLE);
        }
    }
}
