/*
 * Shows a list of customer orders as cards and reports taps and ratings back through
 * OrderActionListener. setOrderSummaryList stores the list and redraws everything.
 * onCreateViewHolder inflates one data-bound card, and onBindViewHolder fills it through
 * OrderViewHolder.bind and then attaches the rating listener. Each card shows the order number,
 * price, distance, item names (which can be expanded), time, rating state, order type and icon.
 * getItemCount returns 0 until a list has been set, so the lateinit list is never read before
 * that.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import androidx.core.content.ContextCompat
import com.zenviro.pitstopcustomerapp.R

class OrderSummaryAdapter(private val clickListener: OrderActionListener) :
    RecyclerView.Adapter<OrderSummaryAdapter.OrderViewHolder>() {

    /**
     * The adapter reads this list by position and never copies it, so callers should pass a new
     * list through the setter instead of changing this one in place.
     */
    private lateinit var orderSummaryList: List<CustomerOrder2>
    fun setOrderSummaryList(orderSummaryList: List<CustomerOrder2>){
        this.orderSummaryList = orderSummaryList
        // Redraws every row, because no per-item difference is worked out.
        notifyDataSetChanged()
    }

    /**
     * Clicks pass only the order id; ratings also pass the order type and the star count, cut to
     * an Int.
     */
    interface OrderActionListener {
        fun onOrderClicked(orderId: Int)
        fun onRatingSubmitted(orderId: Int, orderType: String, rating: Int)
    }

    /**
     * Inner class, so it can read the adapter's current list and listener.
     */
    inner class OrderViewHolder(val binding: OrderSummaryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Reads the position when the tap happens, not when the card was bound, so the id stays
         * correct after rows move.
         */
        private fun onItemClicked() {
            val orderNumber: Int = orderSummaryList[absoluteAdapterPosition].orderId
            clickListener.onOrderClicked(orderNumber)
        }

        /**
         * Attached once per holder; the handler looks up the current row each time, so rebinding
         * does not need to attach it again.
         */
        init {
            itemView.setOnClickListener {
                onItemClicked()
            }
        }
        /**
         * Switches the items text between the short list (first two names) and the full list. Both
         * builders come from the bind call that attached this handler.
         */
        private fun toggleItems(
            sbAllItems: StringBuilder,
            orderSummary: CustomerOrder2,
            sbItems: StringBuilder,
            v: View
        ) {
            // "+ N more" is showing, so expand: hide it and show every name.
            if (binding.moreItemsText.visibility == View.VISIBLE) {
                binding.moreItemsText.visibility = View.GONE
                binding.itemsText.text = sbAllItems.toString()
            } else {
                // The "more" link is shown again only when some names are cut off.
                if(orderSummary.itemNames.size > 2)
                    binding.moreItemsText.visibility = View.VISIBLE
                else
                    binding.moreItemsText.visibility = View.GONE
                binding.itemsText.text = sbItems.toString()
            }
        }

        fun bind(orderSummary: CustomerOrder2) {

            //Order Number
            binding.orderNumberText.text=String.format("%s", "# " + orderSummary.orderId)

            //Price
            val priceInt = NetworkUtils.roundToWhole(orderSummary.price)
            // %.0f needs a floating-point value and prints no decimals. For example, 250.0 becomes
            // "250", shown as "₹ 250".
            val priceNumber = String.format(Locale.getDefault(), "%.0f", priceInt)
            val price = priceNumber
            binding.amountText.text = String.format("%s", "\u20B9 $price")

            //DISTANCE KM
            binding.kmText.text = String.format("%s", orderSummary.kilometers + " KM")

            // ITEM NAMES

            val sbItems= StringBuilder()
            val sbAllItems= StringBuilder()
            // With no item names, the whole items section is hidden (see the else branch).
            if(!ListUtils2.isNullOrEmpty(orderSummary.itemNames)){
                if(orderSummary.itemNames.size>0) {
                    // Builds two strings in one pass. Index 0 goes into both, index 1 goes into
                    // both after a comma, and later names go only into the full list. For
                    // ["A","B","C","D"] this gives sbItems "A, B" and sbAllItems "A, B, C, D".
                    for (i in 0 until orderSummary.itemNames.size) {
                        when {
                            (i>1) -> {
                                sbAllItems.append(", ")
                                sbAllItems.append(orderSummary.itemNames[i])
                            }
                            (i!=0) -> {
                                sbAllItems.append(", ")
                                sbAllItems.append(orderSummary.itemNames[i])

                                sbItems.append(", ")
                                sbItems.append(orderSummary.itemNames[i])
                            }
                            else -> {
                                sbAllItems.append(orderSummary.itemNames[i])
                                sbItems.append(orderSummary.itemNames[i])
                            }
                        }
                    }
                }
                //Show Items Section
                binding.itemsSection.visibility= View.VISIBLE
                // The short list is shown first; the full list appears only after tapping "more".
                binding.itemsText.visibility = View.VISIBLE

                //Set Items Text
                binding.itemsText.text= sbItems.toString()
                binding.moreItemsText.setPaintFlags(binding.moreItemsText.getPaintFlags())

                //Show More Items Text
                if(orderSummary.itemNames.size>2) {
                    // Counts the hidden names: 4 names give "+ 2 more".
                    binding.moreItemsText.visibility = View.VISIBLE
                    val plus=orderSummary.itemNames.size-2
                    binding.moreItemsText.text=String.format("%s", "+ " + plus  + " more")
                }
                else {
                    binding.moreItemsText.visibility = View.GONE
                }
            }
            else{
                // All three views are hidden so that no state from a recycled row shows through.
                binding.moreItemsText.visibility = View.GONE
                binding.itemsText.visibility = View.GONE
                binding.itemsSection.visibility = View.GONE
            }

            //More Items
            binding.moreItemsText.setOnClickListener { v: View -> toggleItems(sbAllItems, orderSummary, sbItems, v) }




            // Date
            val orderDate=orderSummary.orderStartTime.split(" ")
            // Splits on spaces and needs at least three tokens, with a third token at least four
            // characters long, or the indexing throws. The first token is the time. The date is
            // the second token plus characters 2 and 3 of the third, so a third token "abcd" shows
            // as "cd".
            binding.timeText.text=  orderDate[0]
            binding.dateText.text=String.format("%s",orderDate[1] + " " + orderDate[2].substring(2,4))

            if(orderSummary.kilometers==null){
                // INVISIBLE, not GONE, so the empty distance still takes up its space in the
                // layout.
                binding.kmText.visibility=View.INVISIBLE
            } else {
                binding.kmText.visibility=View.VISIBLE
            }

            // Order Status
            val orderStatus: Int = orderSummary.orderStatusInt

            // Status values below 9 never show rating controls. From 9 upward, the controls appear
            // only after payment.
            if (orderStatus < 9) {
                binding.ratingSection.visibility = View.GONE
            } else {

                //Payment Done
                val paymentDone: Boolean = orderSummary.paymentDone
                if (paymentDone) {
                    //show rating section
                    binding.ratingSection.visibility = View.VISIBLE

                        // A rating above 0 means one was already given, so a fixed badge replaces
                        // the editable bar.
                        if (orderSummary.rating>0) {
                            //Hide Rating Bar and Show Rating Badge
                            binding.ratingBar.setVisibility(View.GONE)
                            binding.ratingBadge.setVisibility(View.VISIBLE)
                            binding.ratingValueText.setText("${orderSummary.rating}.0")
                            // 5 gets the orange badge, 4 gets red, and any other positive rating
                            // gets blue.
                            if (orderSummary.rating == 5) {
                                binding.ratingBadge.setBackground(ContextCompat.getDrawable(binding.ratingBadge.getContext(), R.drawable.orange_rounded_background))
                            } else if (orderSummary.rating == 4) {
                                binding.ratingBadge.setBackground(ContextCompat.getDrawable(binding.ratingBadge.getContext(), R.drawable.red_rounded_background))
                            } else {
                                binding.ratingBadge.setBackground(ContextCompat.getDrawable(binding.ratingBadge.getContext(), R.drawable.blue_rounded_background))
                            }
                        }
                        else {
                            //Hide Rating Badge and Show Rating Bar
                            binding.ratingBar.setVisibility(View.VISIBLE)
                            binding.ratingBadge.setVisibility(View.GONE)
                        }
                } else {
                    binding.ratingSection.visibility = View.GONE
                }
            }


            //ORDER TYPE
            val capitalizedOrderType = orderSummary.orderType.substring(0, 1).uppercase(Locale.getDefault()) +
                    orderSummary.orderType.substring(1).lowercase(Locale.getDefault())
            // Capitalizes the first letter and lowercases the rest, so "DOORSTEP" becomes
            // "Doorstep". An empty orderType makes substring(0, 1) throw.
            binding.typeText.text = String.format(Locale.getDefault(), "%s", capitalizedOrderType)

            //set Order Type Icon
            if ("doorstep".equals(orderSummary.orderType, ignoreCase = true)) {
                // Matching ignores case. Any type other than doorstep or pickup gets the table
                // icon.
                binding.typeIcon.setImageDrawable(ContextCompat.getDrawable(binding.typeIcon.context, R.drawable.ic_order_type_doorstep))
            } else if ("pickup".equals(orderSummary.orderType, ignoreCase = true)) {
                binding.typeIcon.setImageDrawable(ContextCompat.getDrawable(binding.typeIcon.context, R.drawable.ic_shopping_bag))
            } else {
                binding.typeIcon.setImageDrawable(ContextCompat.getDrawable(binding.typeIcon.context, R.drawable.ic_table))
            }
        } // End Bind

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // The cast needs order_summary_item to generate OrderSummaryItemBinding, or it fails at
        // inflation.
        val orderSummaryItemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.order_summary_item,
            parent,
            false
        ) as OrderSummaryItemBinding
        return OrderViewHolder(orderSummaryItemBinding)
    }

    override fun onBindViewHolder(holder: OrderSummaryAdapter.OrderViewHolder, position: Int) {
        // bind runs before the listener is attached, so no rating listener is attached while bind
        // runs.
        holder.bind(orderSummaryList[position])

        // Set the RatingBar rating change listener
        holder.binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                onRatingChanged(position, ratingBar, rating, fromUser)
            }
    }

    private fun onRatingChanged(
        position: Int,
        ratingBar: RatingBar,
        rating: Float,
        fromUser: Boolean
    ) {
        // Only user touches report a rating, so values set from code do not call
        // onRatingSubmitted. The position was captured when the row was bound.
        if (fromUser) {
            val orderNumber: Int =  orderSummaryList[position].orderId
            val orderType: String = orderSummaryList[position].orderType
            clickListener.onRatingSubmitted(orderNumber, orderType, rating.toInt())
        }
    }

    override fun getItemCount(): Int {
        // The isInitialized check keeps a layout pass that runs before setOrderSummaryList from
        // touching the unset lateinit field.
        return if (::orderSummaryList.isInitialized) orderSummaryList.size else 0
    }
}
