/*
 * Shows a bottom sheet with a price and purchase and expiry dates taken from fragment arguments.
 * onCreate copies the arguments into fields, onCreateView inflates the data-bound layout, and
 * onViewCreated formats the values into three text views. onViewCreated therefore depends on both
 * earlier steps having set the fields and the binding.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

class WarrantyDetailsBottomSheet : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {
    companion object {
        /**
         * The returned sheet has no arguments, so callers must set EXTRA_PRICE,
         * EXTRA_PURCHASE_DATE and EXTRA_EXPIRY_DATE themselves, because the date fields have no
         * default value.
         */
        fun newInstance(): WarrantyDetailsBottomSheet {
            return WarrantyDetailsBottomSheet()
        }
    }

    lateinit var mDataBinding: SummaryRowBinding
    private var price: Double = 0.toDouble()
    private lateinit var purchaseDate: String
    private lateinit var expiryDate: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            price = requireArguments().getDouble("EXTRA_PRICE", 0.0)
            // getString gives null for a missing key, and toString() turns that null into the text
            // "null" rather than throwing.
            purchaseDate = requireArguments().getString("EXTRA_PURCHASE_DATE").toString()
            expiryDate = requireArguments().getString("EXTRA_EXPIRY_DATE").toString()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.lay_bottom_sheet_membership_purchase_history, container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBinding.subtitleView.setText(
                String.format("%s", "\u20b9 " + String.format("%.0f", NetworkUtils.roundToWhole(price))))

        // Dates are parsed as timestamps with milliseconds and a zone offset, then shown as day,
        // short month name and four-digit year; the purchase date goes to valueView and the expiry
        // date to titleView.
        mDataBinding.valueView.setText(String.format("%s", "Purchased On " +
                NetworkUtils.reformatDate(purchaseDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd MMM yyyy")))

        mDataBinding.titleView.setText(String.format("%s", "Expires On " +
                NetworkUtils.reformatDate(expiryDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd MMM yyyy")))

    }
}
