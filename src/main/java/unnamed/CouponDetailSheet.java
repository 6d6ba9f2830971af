/*
 * Bottom sheet that shows one coupon's code, title and description, read from its argument bundle
 * when the view is created.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.CouponList;

/**
 * A coupon's details (EXTRA_DISCOUNT_DETAIL) in a sheet: its code, title and terms.
 */
public class CouponDetailSheet extends BottomSheetDialogFragment {

    /**
     * Attaches no arguments. The caller has to set a bundle holding the coupon under
     * "EXTRA_DISCOUNT_DETAIL" before the sheet is shown, or requireArguments throws
     * IllegalStateException in onCreateView.
     */
    public static CouponDetailSheet newInstance() {
        return new CouponDetailSheet();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coupon_detail_sheet, container, false);
        // If the bundle lacks that key, getSerializable returns null and the next line throws
        // NullPointerException.
        CouponList coupon = (CouponList) requireArguments().getSerializable("EXTRA_DISCOUNT_DETAIL");
        ((TextView) view.findViewById(R.id.coupon_code)).setText(coupon.getCouponCode());
        ((TextView) view.findViewById(R.id.coupon_title)).setText(coupon.getTitle());
        ((TextView) view.findViewById(R.id.coupon_description)).setText(coupon.getDescription());
        return view;
    }
}
