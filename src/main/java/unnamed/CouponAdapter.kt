/*
 * Shows a list of coupons in a RecyclerView and turns a tap on any row into a CouponCallback call
 * carrying that row's CouponList. setCouponList stores the list and redraws every row. Until it is
 * called, the adapter reports zero items. Each row is inflated from the image_text layout, and
 * bindCoupon fills its two text views, swapping the %RUPEE% token for the rupee sign.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.CouponList
import org.apache.commons.lang3.StringUtils

class CouponAdapter(private val callback: CouponCallback):RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {
    private lateinit var couponList:List<CouponList>

    inner class CouponViewHolder(val binding:ImageTextBinding):RecyclerView.ViewHolder(binding.root){
        fun bindCoupon(coupon: CouponList){
            // For example, a title of "Flat %RUPEE%100 off" is shown as "Flat ₹100 off".
            binding.secondaryText.setText(coupon.title.replace("%RUPEE%","\u20B9"))
            // Null or empty notes give just "Use CODE". Otherwise the line reads "Use CODE |
            // notes", with the same rupee substitution applied to the notes.
            if (StringUtils.isNotEmpty(coupon.notes)){
                binding.primaryText.setText(String.format("%s",
                    "Use " + coupon.couponCode + " | " + coupon.notes.replace("%RUPEE%","\u20B9")))
            }else {
                binding.primaryText.setText(String.format("%s",
                    "Use " + coupon.couponCode ))
            }
            // The listener is set again on every bind, so a recycled row reports the coupon it now
            // shows rather than an earlier one.
            binding.root.setOnClickListener { callback.onCouponClicked(coupon) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponAdapter.CouponViewHolder {
        val binding = DataBindingUtil.inflate<ImageTextBinding>(
            LayoutInflater.from(parent.context),R.layout.image_text,parent,false)
        return CouponViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CouponAdapter.CouponViewHolder, position: Int) {
        holder.bindCoupon(couponList[position])
    }

    fun setCouponList(couponList: List<CouponList>){
        this.couponList = couponList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Returns zero before the first setCouponList call, so onBindViewHolder is never asked for
        // a row while the lateinit couponList is still unset.
        return if (::couponList.isInitialized) couponList.size else 0
    }

    interface CouponCallback {
        fun onCouponClicked(coupon: CouponList)
    }

    /** The coupon screen's listener: a clicked coupon comes as its code, type, bank and card type. */
    interface OnCouponSelectedListener : CouponCallback {
        fun onCouponSelected(couponName: String, couponType: String, bankName: String, cardType: String)

        /**
         * A null service type, bank name or card type reaches onCouponSelected as an empty string;
         * the coupon code is passed on unchanged.
         */
        override fun onCouponClicked(coupon: CouponList) =
            onCouponSelected(coupon.couponCode, coupon.serviceType ?: "", coupon.bankName ?: "", coupon.bankCardType ?: "")
    }
}
