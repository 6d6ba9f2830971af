/*
 * Lists check-in and check-out images for an order and reports which row's image was tapped. The
 * host context serves as the click listener and must implement OnImageClickListener. The caller
 * hands over the list through setImages, and each row loads its image URL with Glide. Item ids and
 * view types both equal the row position.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.order_details.CheckInOutImages;

import java.util.List;

public class OrderDetailImageAdapter extends RecyclerView.Adapter<OrderDetailImageAdapter.ViewHolder> {

    public Context context;

    public List<CheckInOutImages> images;

    public OrderDetailImageAdapter(Context context) {
        this.context = context;
        try {
            // The cast makes the constructor fail at once if the context does not implement
            // OnImageClickListener.
            this.listener = (OnImageClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnItemClick");
        }
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lay_item_order_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindImage(images.get(position));
    }

    public void setImages(List<CheckInOutImages> images) {
        // Only the list reference is swapped, and no change notification is sent here.
        this.images = images;
    }

    @Override
    public int getItemCount() {
        // images starts as null, so setImages has to run before the RecyclerView asks for the
        // count.
        return images.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Because each position has its own view type, holders are recycled only within the same
        // position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.imv_check_in_out)
        public AppCompatImageView mImvCheckInOut;
        @BindView(R.id.imv_play_video)
        public AppCompatImageView mImvPlayVideo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            mImvCheckInOut.setOnClickListener(this::onImageClick);
        }

        private void onImageClick(View view) {
            // The tapped row's position is sent to the host; getAdapterPosition returns -1
            // (NO_POSITION) while the row has no adapter position.
            listener.onItemClick(getAdapterPosition());
        }

        public void bindImage(CheckInOutImages image) {
            Glide.with(context).load(image.getUrl()).into(mImvCheckInOut);
            // The play icon is hidden for every image row.
            mImvPlayVideo.setVisibility(View.GONE);
        }
    }

    public OnImageClickListener listener;

    public interface OnImageClickListener {
        void onItemClick(int position);
    }

}
