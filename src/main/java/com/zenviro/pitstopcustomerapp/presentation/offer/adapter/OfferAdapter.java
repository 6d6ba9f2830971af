/*
 * Shows one row per OfferList in a RecyclerView, with the service name, the upper-cased HTML
 * description and an icon loaded by Glide. An animated loader image covers the icon until that
 * load succeeds or fails. Offers arrive through setOffers, which replaces the list and redraws
 * every row; until then the list counts as empty. The hosting context must implement
 * OfferClickListener, and tapping a row's icon sends it the offer's coupon code and service meta
 * id.
 */
package com.zenviro.pitstopcustomerapp.presentation.offer.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.OfferList;

import java.util.List;
import java.util.Locale;


public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.MyViewHolder> {

    /*interface*/
    public interface OfferClickListener {
        void onOfferClick(String code, int serviceMetaId);
    }

    /*fields*/
    public List<OfferList> offers;
    public Context context;
    public OfferClickListener listener;

    /*constructor*/
    public OfferAdapter(Context context) {
        this.context = context;

        try{
            // Any failure here is rethrown as ClassCastException, so a context that does not
            // implement OfferClickListener fails when the adapter is built, not on the first tap.
            listener = (OfferClickListener) context;
        }catch (Exception e){
            throw new ClassCastException("Activity must implement OfferClickListener");
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //Return our holder with the view to inflate
        View holder = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_offer, parent, false);

        return new MyViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // offers is non-null here, because getItemCount reports zero until setOffers has supplied
        // a list.
        holder.bind(offers.get(position));
    }

    public void setOffers(List<OfferList> offers) {
        // The caller's list is held by reference, so later changes to it show up on the next
        // redraw.
        this.offers = offers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // offers stays null until setOffers is called, so the count is zero before then.
        return offers == null ? 0 : offers.size();
    }

    /*inner class*/
    public class MyViewHolder extends RecyclerView.ViewHolder {

        /*fields*/
        @BindView(R.id.mImvIconLoader)
        public AppCompatImageView mImvIconLoader;

        @BindView(R.id.mImvIcon)
        public AppCompatImageView mImvIcon;

        @BindView(R.id.mTxvServiceName)
        public TextView mTxvServiceName;

        @BindView(R.id.mTxvOffer)
        public TextView mTxvOffer;

        /*constructors*/
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            //bind ui to fields
            ButterKnife.bind(this, itemView);
        }

        public void bind(OfferList offer) {
            // The loader GIF is requested again on every bind; DiskCacheStrategy.DATA keeps the
            // raw resource bytes on disk so repeat loads skip decoding from the resource.
            Glide.with(context)
                    .asGif()
                    .load(R.raw.image_loader_gif)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(mImvIconLoader);

            // Only the first meta detail supplies the icon and service name, so each offer needs
            // at least one entry in getMetaDetails.
            Glide.with(context)
                    .load(offer.getMetaDetails().get(0).getIconUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false from either callback lets Glide go on and set the
                            // result or error into mImvIcon; both paths hide the loader so it
                            // never stays over a failed icon.
                            mImvIconLoader.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mImvIconLoader.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(mImvIcon);

            mTxvServiceName.setText(offer.getMetaDetails().get(0).getServiceName());
            // Flag 0 is Html.FROM_HTML_MODE_LEGACY; upper-casing runs on the raw markup before
            // parsing.
            mTxvOffer.setText(Html.fromHtml(offer.getDescription().toUpperCase(Locale.getDefault()),0));

            mImvIcon.setOnClickListener((View) -> handleOfferClick(offer, View));
        }

        /*private void*/
        private void handleOfferClick(OfferList offer, View view) {

            // The service meta id is converted with Integer.valueOf and unboxed into the
            // listener's int parameter.
            listener.onOfferClick(offer.getOffer().getCouponCode(),Integer.valueOf(offer.getOffer().getServiceMetaId()));
        }
    }
}
