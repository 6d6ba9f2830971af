/*
 * Shows coupon rows in a RecyclerView. Rows whose viewType is "wallet" use the wallet layout and
 * all others use the coupon layout. setCoupons replaces the whole list and redraws every row.
 * getItemViewType picks 2 or 1, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills only coupon rows from the CouponList fields.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.CouponList
import java.util.Locale
import kotlin.math.round
import androidx.databinding.DataBindingUtil

class CouponAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var coupons: List<CouponList>

    fun setCoupons(discount: List<CouponList>) {
        coupons = discount
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The lateinit list stays unset until setCoupons is first called, so the count is zero and
        // no row is requested before then.
        return if (::coupons.isInitialized) coupons.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (!ListUtils2.isEmpty(coupons) && coupons[position].viewType.equals("wallet")) 2
        else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            val binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.wallet_item, parent, false
            ) as WalletItemBinding
            WalletViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.coupon_item, parent, false
            ) as CouponItemBinding
            CouponViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // wallet rows have nothing to bind
        if (holder is CouponViewHolder) holder.bind(coupons[position])
    }

    internal inner class WalletViewHolder(binding: WalletItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    internal inner class CouponViewHolder(val binding: CouponItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(discount: CouponList) {
            Glide.with(binding.logoView.context)
                .load(discount.bankLogoUrl)
                .into(binding.logoView)

            // Color.parseColor accepts forms like #RRGGBB and throws IllegalArgumentException on a
            // code it cannot parse.
            binding.backgroundView.setBackgroundColor(Color.parseColor(discount.backgroundColorCode))
            binding.bankCardText.text = discount.bankCard
            binding.couponCodeText.text = discount.couponCode
            binding.titleText.text = discount.title.replace("%RUPEE%", "₹")
            // conditionValue is rounded to a whole number and printed without decimals, so 499.6
            // shows as ₹500. The outer %s format passes the string through unchanged.
            binding.minValueText.text = String.format(
                "%s",
                "Minimum Transaction Value ₹" + String.format(Locale.getDefault(), "%.0f", round(discount.conditionValue))
            )
            binding.descriptionText.text = discount.description.replace("%RUPEE%", "₹")
        }
    }
}
