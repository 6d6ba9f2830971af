/*
 * Bottom sheet that lists an order's refund details in a vertical RecyclerView through
 * RefundAdapter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.order_details.ActivityOrder;

/** The order's refunds, one line each (RefundAdapter), in a bottom sheet over the order detail screen. */
public class RefundDetailsFragment extends BottomSheetDialogFragment {

    /**
     * Sets no arguments, so the caller must add a Bundle with an ActivityOrder under
     * "EXTRA_ORDER_DETAILS" before the sheet is shown, or requireArguments throws
     * IllegalStateException.
     */
    public static RefundDetailsFragment newInstance() {
        return new RefundDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_refund_details, container, false);
        // A missing key yields null here and then a NullPointerException at getRefundDetails
        // below.
        ActivityOrder order = (ActivityOrder) requireArguments().getSerializable("EXTRA_ORDER_DETAILS");
        RecyclerView recycler = view.findViewById(R.id.refund_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler.setAdapter(new RefundAdapter(requireContext(), order.getRefundDetails()));
        return view;
    }
}
