/*
 * Shows a confirmation message for a cancelled order and passes the action button's press to the
 * host. onAttach takes the host context as the OrderCancelCallback, and onCreate reads the order
 * id from the arguments. onCreateView inflates the layout through data binding, and onViewCreated
 * then fills the message and wires the button, so binding and callback are both set before any
 * click.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail;

import com.zenviro.pitstopcustomerapp.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import unnamed.BaseFragment;
import androidx.databinding.DataBindingUtil;
import unnamed.OrderCancelDialogBinding;

public class OrderCancelDialog extends BaseFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If no arguments were supplied, orderId keeps its default of 0 and the message reads
        // "Order ID # 0".
        binding.txvMessage.setText(String.format("%s", "Your order with Order ID # " + orderId + " has been cancelled successfully"));

        binding.btnAction.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        // The callback is assigned in onAttach, which runs before the view exists, so it is in
        // place by the time the button can be pressed.
        callback.onCancel();
    }

    public int orderId;
    public OrderCancelDialogBinding binding;
    public OrderCancelCallback callback;

    public OrderCancelDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement OrderCancelCallback; otherwise attaching fails with
            // a ClassCastException that carries a clearer message.
            callback = (OrderCancelCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OrderCancelDialogCallBack interface");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderId = getArguments().getInt("EXTRA_ORDER_ID");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment framework adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_order_cancel, container, false);
        return binding.getRoot();
    }

    public interface OrderCancelCallback {
        void onCancel();
    }


}
