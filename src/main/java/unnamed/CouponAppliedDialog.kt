/*
 * Shows the coupon-applied message. onCreate reads the coupon name and amount from the fragment
 * arguments. onCreateView inflates the layout and clears the window background. onViewCreated
 * fills the two text fields by replacing placeholders in string resources, and the close button
 * dismisses it. newInstance sets no arguments, so the caller must attach them before the fragment
 * is created.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenviro.pitstopcustomerapp.R
import java.util.Locale

/**
 * [CouponAppliedDialog] will show a dialog telling the user that the coupon has been applied.
 *
 */
class CouponAppliedDialog : BaseFragment()
{
    /**
     * Stays null when there are no arguments; while null, onViewCreated leaves both text fields
     * unset.
     */
    private var couponCode: String? = null
    private var amount = 0.0
    private lateinit var binding: CouponAppliedBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        arguments?.apply{
            // Both casts are non-null, so each key must hold a String and a Double respectively; a
            // missing key or another type throws here.
            couponCode = this["EXTRA_COUPON_NAME"] as String
            amount = this["EXTRA_AMOUNT"] as Double
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.coupon_applied, container, false)
        // dialog is null unless the fragment is shown as a dialog, so the background is changed
        // only when one exists.
        val windowBackground =  dialog
        windowBackground?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Set up UI based on coupon result
        couponCode?.let{ code ->
            context?.apply {
                binding.couponText.text = this.resources.getString(R.string.coupon_coupon_code).replace("{COUPONCODE}", code, false).toSpanned()
                // %.0f prints no decimals, so a rounded amount of 50.0 fills {AMOUNT} as 50, using
                // digits of the default locale; the replacement is case-sensitive.
                binding.amountText.text =
                this.resources
                        .getString(R.string.coupon_saving_amount)
                        .replace("{AMOUNT}", String.format(Locale.getDefault(), "%.0f", NetworkUtils.roundToWhole(amount)), false).toSpanned()
            }
        }

        // Set up close button
        binding.closeButton.setOnClickListener{onCloseClicked(it)}
    }

    private fun onCloseClicked(view: View)
    {
        dismiss()
    }

    companion object CouponCompanion
    {
        @JvmStatic
        fun newInstance(): CouponAppliedDialog
        {
            return CouponAppliedDialog()
        }
    }
}
