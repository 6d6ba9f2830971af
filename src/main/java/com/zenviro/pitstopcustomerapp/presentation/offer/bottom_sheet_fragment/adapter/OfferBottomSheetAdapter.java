/*
 * A single-choice coupon list in which each row shows the coupon name, the coupon description, the
 * offer's discount text and a radio button. selectedPosition records the one chosen row. Checking
 * a button stores that row's position, redraws every row so that only this row stays checked, and
 * reports the coupon code to the CouponSelectionListener.
 */
package com.zenviro.pitstopcustomerapp.presentation.offer.bottom_sheet_fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.OfferList;

import java.util.List;

import unnamed.CouponSelectionListener;

public class OfferBottomSheetAdapter extends RecyclerView.Adapter<OfferBottomSheetAdapter.MyViewHolder> {

    /*fields*/
    public CouponSelectionListener listener;
    public List<OfferList> offers;
    /**
     * -1 means no coupon has been chosen yet, so no position matches and every button binds
     * unchecked.
     */
    public int selectedPosition = -1;

    /*constructor*/
    public OfferBottomSheetAdapter(Context context, CouponSelectionListener listener) {

        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        //Return our holder with the view to inflate
        View holder = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_offer_bottom_sheet, parent, false);

        return new MyViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(offers.get(position));

        // The checked state comes from selectedPosition rather than from the holder, so each
        // rebind after notifyDataSetChanged leaves exactly one row checked.
        if (selectedPosition == position) {
            holder.mRbSelectCoupon.setChecked(true);
        }else{
            holder.mRbSelectCoupon.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        // setOffers must run before RecyclerView asks for the count; the fragment calls it right
        // after attaching the adapter.
        return offers.size();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids are not enabled in the shown code, so this value does not affect how rows are
        // matched.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, for example position 3 has type 3, so a holder is
        // only ever reused for the same row.
        return position;
    }

    public void setOffers(List<OfferList> offers) {
        this.offers = offers;
        notifyDataSetChanged();
    }

    /*inner class*/
    public class MyViewHolder extends RecyclerView.ViewHolder {

        /*field*/
        @BindView(R.id.mTxvCouponName)
        public TextView mTxvCouponName;

        @BindView(R.id.mTxvDisDesc)
        public TextView mTxvDisDesc;

        @BindView(R.id.mTxvCouponDesc)
        public TextView mTxvCouponDesc;

        @BindView(R.id.mRbSelectCoupon)
        public RadioButton mRbSelectCoupon;

        /*constructor*/
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            //bind ui to field
            ButterKnife.bind(this, itemView);
        }

        public void bind(OfferList offer) {

            mTxvCouponName.setText(offer.getOffer().getName());
            mTxvCouponDesc.setText(offer.getOffer().getDescription());
            mTxvDisDesc.setText(offer.getDescription());

            mRbSelectCoupon.setOnCheckedChangeListener((button,check) -> handleCheckedChange(offer, button, check));
        }

        /*private void*/
        private void handleCheckedChange(OfferList offer, CompoundButton button, boolean check) {

            // Only a change to checked acts; the unchecking that the redraw applies to the other
            // rows does nothing here.
            if (button.isChecked()) {

                // getAdapterPosition gives the holder's current position in the list, which
                // onBindViewHolder then compares against when redrawing.
                selectedPosition = getAdapterPosition();

                notifyDataSetChanged();

                listener.onCouponSelected(offer.getOffer().getCouponCode());
            }
        }
    }
}
