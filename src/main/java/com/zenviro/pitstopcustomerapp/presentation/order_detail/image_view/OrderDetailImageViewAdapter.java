/*
 * Binds a list of CheckInOutImages to full-size ImageViews and loads each image's URL with Glide.
 * setItems replaces the whole list and rebinds every item.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.image_view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenviro.pitstopcustomerapp.data.models.order_details.CheckInOutImages;

import java.util.ArrayList;
import java.util.List;

/** The full-screen pager of an order's check-in and check-out images, one page an image. */
public class OrderDetailImageViewAdapter extends RecyclerView.Adapter<OrderDetailImageViewAdapter.ViewHolder> {

    private final Context context;
    /**
     * Owned copy: setItems copies the caller's entries, so later changes to that list do not reach
     * the adapter.
     */
    private final List<CheckInOutImages> items = new ArrayList<>();

    public OrderDetailImageViewAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<CheckInOutImages> images) {
        items.clear();
        items.addAll(images);
        // A full refresh, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // MATCH_PARENT in both directions makes each item fill the RecyclerView, one image per
        // screen.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER shows the whole image scaled to fit, without cropping.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Loading into a recycled view through Glide replaces any request still pending on it, so
        // a reused page does not show the previous image.
        Glide.with(context).load(items.get(position).getUrl()).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
