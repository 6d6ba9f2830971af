/*
 * Finds the payment source, transaction id, amount and date text views by id in a payment card and
 * stores them on the holder. A missing or wrongly typed view makes the lookup throw, so the card
 * layout must contain all four.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class PaymentDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {

    public PaymentDetailAdapter$MyViewHolder_ViewBinding(PaymentDetailAdapter.MyViewHolder target, View source) {

        target.mTxvPaymentSource = Utils.findRequiredViewAsType(source, R.id.txv_payment_source, "field 'mTxvPaymentSource'", TextView.class);

        target.mTxvTransactionId = Utils.findRequiredViewAsType(source, R.id.txv_transaction_id, "field 'mTxvTransactionId'", TextView.class);

        target.mTxvAmount = Utils.findRequiredViewAsType(source, R.id.txv_amount, "field 'mTxvAmount'", TextView.class);

        target.mTxvTransactionDate = Utils.findRequiredViewAsType(source, R.id.txv_transaction_date, "field 'mTxvTransactionDate'", TextView.class);
    }

    /**
     * Nothing is kept beyond the holder's fields, so unbinding does nothing.
     */
    @Override
    public void unbind() {
    }
}
