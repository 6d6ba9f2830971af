/*
 * Lists an order's payments as cards in a RecyclerView. setPayments swaps in the list and redraws
 * every row. onBindViewHolder hands the item at that position to the holder, which writes amount,
 * payment mode, transaction id and date into the bound text views. The list has no default, so
 * setPayments must run before the view is laid out, because getItemCount reads it.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.order_details.PaymentDetails;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.NetworkUtils;

public class PaymentDetailAdapter
        extends RecyclerView.Adapter<PaymentDetailAdapter.MyViewHolder> {

    public List<PaymentDetails> payments;

    public void setPayments(List<PaymentDetails> payments) {
        this.payments = payments;
        // Every row is rebound, since the new list is not compared with the old one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.payments_detail_card, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(payments.get(position));
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txv_payment_source)
        public TextView mTxvPaymentSource;
        @BindView(R.id.txv_transaction_id)
        public TextView mTxvTransactionId;
        @BindView(R.id.txv_amount)
        public TextView mTxvAmount;
        @BindView(R.id.txv_transaction_date)
        public TextView mTxvTransactionDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PaymentDetails paymentDetail) {
            // String.format with "%s" returns the joined text unchanged. The amount is converted
            // to a double, passed through NetworkUtils.roundTwoDecimals, and placed after a
            // currency sign and a space.
            mTxvAmount.setText(String.format(
                    "%s",
                    "\u20b9 " + NetworkUtils.roundTwoDecimals(paymentDetail.getAmount().doubleValue())
            ));

            // Payment mode and date are written only when non-blank. When blank, their views keep
            // their current text and visibility.
            if (StringUtils.isNotBlank(paymentDetail.getPaymentMode())) {
                mTxvPaymentSource.setText(String.format(
                        "%s",
                        "Paid Via " + paymentDetail.getPaymentMode()
                ));
            }

            // Unlike the other fields, the transaction id row is hidden when the id is blank and
            // shown again otherwise.
            if (StringUtils.isNotBlank(paymentDetail.getTxnId())) {
                mTxvTransactionId.setVisibility(View.VISIBLE);
                mTxvTransactionId.setText(String.format(
                        "%s",
                        "Txn Id: " + paymentDetail.getTxnId()
                ));
            } else {
                mTxvTransactionId.setVisibility(View.GONE);
            }

            if (StringUtils.isNotBlank(paymentDetail.getCreated())) {
                // The created timestamp is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and shown
                // as day, short month name and year.
                mTxvTransactionDate.setText(
                        NetworkUtils.reformatDate(
                                paymentDetail.getCreated(),
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "dd MMM yyyy"
                        )
                );
            }
        }
    }
}
