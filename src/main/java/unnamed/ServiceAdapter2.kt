/*
 * Shows a list of service offers in a RecyclerView, one row per NewService, and passes row actions
 * on to the hosting Context. setServices replaces the list and redraws it. onCreateViewHolder
 * inflates a data-bound row, and bindService fills in prices, coupon, icons, convenience,
 * duration, rating, the detail menu and the cart button from one service. attachListener must run
 * before any row is clicked, since it casts the Context to ServiceActionListener and hands this
 * adapter back through registerAdapter. The host then reports cart changes through onAddToCart and
 * onRemoveFromCart, which flip isAddedInCart at the given index and refresh the rows.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceMetaContent
import org.apache.commons.lang3.StringUtils
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zenviro.pitstopcustomerapp.R


/**
 * The adapter also implements CartActionListener, so the host can call back into it after a cart
 * change.
 */
class ServiceAdapter2(private val context: Context) : RecyclerView.Adapter<ServiceAdapter2.ServiceViewHolder>(), CartActionListener {
    /**
     * Set only by attachListener; every row click reads it, so a click before attachListener
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var clickListener: ServiceActionListener
    /**
     * Holds whichever holder onBindViewHolder bound last; the cart callbacks rebind this holder
     * and throw if no row has been bound yet.
     */
    private lateinit var viewHolder: ServiceViewHolder
    private var services: List<NewService> = ArrayList<NewService>()
    /**
     * Keeps the given list reference as is and redraws every row through notifyDataSetChanged.
     */
    fun setServices(serviceList: List<NewService>) {
        services = serviceList
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.bindService(services[position]);
        viewHolder = holder
    }
    override fun getItemCount(): Int {
        // Reports zero when ListUtils2.isEmpty says the list is empty, otherwise the list size.
        return if (ListUtils2.isEmpty(services)) 0 else services.size
    }
    override fun getItemId(position: Int): Long {
        // Ids are positions, so an item's id changes whenever the list order changes.
        return position.toLong()
    }
    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView only reuses a holder for that same
        // position and onCreateViewHolder runs once per row.
        return position
    }
    inner class ServiceViewHolder(  val binding: ServiceItemBinding2): RecyclerView.ViewHolder(binding.root) {
        fun bindService(service: NewService) {

            // Starts the animated loader GIF in ivLoader; the icon request below hides it once the
            // icon finishes loading or fails.
            Glide.with(context)
                .asGif()
                .load(R.drawable.my_util_map_marker)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                )
                .into(binding.ivLoader)

            binding.tvServiceName.text = service.serviceMeta.name
            if (service.isCartEnabled()) {
                // Coupon pricing applies only with a positive discount and a non-blank code; for
                // grandTotal 1500 and discount 200 the final price reads "₹ 1300", with the total
                // struck through above it.
                if (service.couponDiscountPrice > 0 && StringUtils.isNotBlank(service.couponCode)) {
                    binding.offerLabel.visibility = View.GONE
                    // The final price is the plain difference; only the "%.0f" format rounds it
                    // for display, so 1299.6 shows as 1300.
                    val finalPrice = service.grandTotal - service.couponDiscountPrice
                    // ORs the strike-through bit into the existing paint flags, keeping any other
                    // flags already set.
                    binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvOriginalPrice.text =
                        String.format(
                            "%s",
                            "\u20B9 " + String.format(
                                "%.0f",
                                NetworkUtils.roundToWhole(service.grandTotal)
                            )
                        )
                    binding.tvFinalPrice.text =
                        String.format("%s", "\u20B9 " + String.format("%.0f", finalPrice))
                    var text: String
                    // A non-blank coupon title is appended in parentheses after the saved amount,
                    // as in "Save ₹ 200 (title)".
                    if (StringUtils.isNotBlank(service.couponTitle)) {
                        text =
                            "Save \u20B9 " + String.format(
                                "%.0f",
                                service.couponDiscountPrice
                            ) + " (" + service.couponTitle + ")"
                    } else {
                        text =
                            "Save \u20B9 " + String.format("%.0f", service.couponDiscountPrice)
                    }
                    binding.tvSavings.text = String.format("%s", text)
                    binding.savingsLayout.visibility = View.VISIBLE
                    binding.couponLayout.visibility = View.VISIBLE
                    binding.tvCouponCode.text =
                        String.format("%s", "APPLY COUPON | " + service.couponCode)
                } else {
                    // Without a coupon only the final price is set, and both the coupon and
                    // savings rows are hidden.
                    binding.tvFinalPrice.text = String.format(
                        "%s",
                        "\u20B9 " + String.format("%.0f", NetworkUtils.roundToWhole(service.grandTotal))
                    )
                    binding.couponLayout.visibility = View.GONE
                    binding.savingsLayout.visibility = View.GONE
                }

                // Cart-enabled services show the cart button instead of the service type row; the
                // else branch does the opposite and keeps the original price's space by using
                // INVISIBLE.
                binding.serviceTypeLayout.visibility = View.GONE
                binding.cartButton.visibility = View.VISIBLE
            } else {
                binding.offerLabel.visibility = View.GONE
                binding.tvOriginalPrice.visibility = View.INVISIBLE
                binding.serviceTypeLayout.visibility = View.VISIBLE
                binding.cartButton.visibility = View.GONE
            }

            // Icon URLs containing ".svg" go through the SVG request builder, which yields a
            // PictureDrawable; all others use the normal Glide drawable request.
            if (service.serviceMeta.iconUrl.contains(".svg")) {
                getSvgRequestBuilder(context)
                    .load(Uri.parse(service.serviceMeta.iconUrl))
                    .listener(object :
                        RequestListener<PictureDrawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<PictureDrawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.ivLoader.visibility = View.GONE
                            // Returning false lets Glide still deliver the result or error to the
                            // target; the listener only hides the loader.
                            return false
                        }

                        override fun onResourceReady(
                            resource: PictureDrawable?,
                            model: Any,
                            target: Target<PictureDrawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.ivLoader.visibility = View.GONE
                            return false
                        }
                    }).into(binding.ivServiceIcon)
                // In the SVG branch the loader is also hidden right after the request starts,
                // without waiting for the listener.
                binding.ivLoader.visibility = View.GONE
            } else {
                Glide.with(context).load(service.serviceMeta.iconUrl).addListener(object :
                    RequestListener<Drawable>{
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.ivLoader.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.ivLoader.visibility = View.GONE
                        return false
                    }
                }).into(binding.ivServiceIcon)
            }
            // Case-insensitive match: "pickup" shows the doorstep icon with "Free Pick & Drop";
            // any other convenienceType shows the other icon with "Service At Your Home".
            if ("pickup".equals(service.convenienceType, true)) {
                getSvgRequestBuilder(context).load(Uri.parse("https://assets.example/assets/img/doorstepservice.svg")).into(
                    binding.ivConvenience
                )
                binding.tvConvenience.text = String.format("%s", "Free Pick & Drop")
            } else {
                getSvgRequestBuilder(context).load(Uri.parse("https://assets.example/assets/img/pickupDrop.svg")).into(
                    binding.ivConvenience
                )
                binding.tvConvenience.text = String.format("%s", "Service At Your Home")
            }
            // The label set here is what the cart button's click handler compares against to
            // choose between add and remove.
            if (service.isAddedInCart) {
                binding.tvCartAction.text = context.resources.getString(R.string.remove_from_cart)
                binding.cartButton.background =
                    ContextCompat.getDrawable(context, R.drawable.new_item_selector_red)
                binding.ivCartAction.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_accept)
                )

            } else {
                binding.tvCartAction.text = context.resources.getString(R.string.add_to_cart)
                binding.cartButton.background =
                    ContextCompat.getDrawable(context, R.drawable.new_item_selector_white)
                binding.ivCartAction.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.plus))
            }

            // The duration row shows "Service done in " plus serviceDuration only when that text
            // is not blank.
            if (service.serviceMeta != null && StringUtils.isNotBlank(service.serviceMeta.serviceDuration)) {
                binding.tvDuration.text = String.format(
                    "%s",

                    "Service done in " + service.serviceMeta.serviceDuration
                )
                binding.tvDuration.visibility = View.VISIBLE
                binding.ivDuration.visibility = View.VISIBLE
            } else {
                binding.tvDuration.visibility = View.GONE
                binding.ivDuration.visibility = View.GONE
            }
            val serviceMeta = service.serviceMeta
            // The rating row needs both a positive rated count and a positive rating; the rating
            // is halved and shown with one decimal, so 9.0 reads "Ratings 4.5".
            if (service.serviceMeta != null && serviceMeta.serviceRatedCount > 0 && serviceMeta.rating > 0) {
                binding.ratingLayout.visibility = View.VISIBLE
                binding.tvRating.text =
                    String.format(
                        "%s",
                        "Ratings " + String.format("%.1f", service.serviceMeta.rating / 2)
                    )
            } else {
                binding.ratingLayout.visibility = View.INVISIBLE
            }
            // A new PopupMenu anchored to ivMenu is built on every bind.
            val popup = PopupMenu(context, binding.ivMenu)
            // These flags pick the menu entries: id 1 "What Is Included" needs a non-empty
            // serviceInclusion, and id 2 "When Is It Needed" needs a non-null serviceMetaContent;
            // with neither, the menu icon is hidden.
            val hasInclusions =
                service.serviceMetaContent != null
            val hasDetails = StringUtils.isNotEmpty(service.serviceMeta.serviceInclusion)
            if (hasDetails && hasInclusions) {
                popup.menu.add(
                    0,
                    1,
                    0,
                    "What Is Included"
                )
                popup.menu.add(
                    0,
                    2,
                    0,
                    "When Is It Needed"
                )
            } else if (hasInclusions) {
                popup.menu.add(
                    0,
                    2,
                    0,
                    "When Is It Needed"
                )
            } else if (hasDetails) {
                popup.menu.add(
                    0,
                    1,
                    0,
                    "What Is Included"
                )
            } else {
                binding.ivMenu.visibility = View.GONE
            }
            // Ids map back to listener calls: id 1 passes the whole service, id 2 passes
            // serviceMetaContent, and returning false leaves any other id unhandled.
            popup.setOnMenuItemClickListener { item: MenuItem ->
                val id = item.itemId
                 if (id == 1) {
                     clickListener.onWhatIsIncluded(service)
                    true
                } else  if (id == 2) {
                     clickListener.onWhenIsNeeded(service.serviceMetaContent)
                    true
                } else {
                    false
                }
            }
            binding.ivMenu.setOnClickListener { popup.show() }
            binding.ivConvenience.setOnClickListener { view: View? ->
                clickListener.onConvenienceSelected(
                    service.convenienceType
                )
            }
            binding.serviceDetailsLayout.setOnClickListener { view: View? -> clickListener.onServiceDetails(service) }
            binding.cartButton.setOnClickListener { view: View? ->
                // the button label tells whether this click adds or removes the service
                val isAdd =
                    binding.tvCartAction.text.toString() == context.resources.getString(R.string.add_to_cart)
                if (isAdd) {
                    var itemsCount = 0
                    // itemsCount becomes 1 when checkOptionalItems finds a custom optional item
                    // and 0 otherwise, and it goes in as the last argument of onAddToCart.
                    itemsCount = if (!ListUtils2.isEmpty(service.additionalOptionalServiceItem)) {
                        checkOptionalItems(service.additionalOptionalServiceItem)
                    } else {
                        0
                    }
                         // adapterPosition is read at click time, so it gives the row's current
                         // position rather than the one it was bound at.
                         clickListener.onAddToCart(
                        service.id,
                        service.shortKey,
                        adapterPosition,
                        service.isCustomizableAvailable,
                        service,
                        itemsCount
                    )
                } else {
                     // Removal passes the id, shortKey, position and service, but no optional item
                     // count.
                     clickListener.onRemoveFromCart(
                        service.id,
                        service.shortKey,
                        adapterPosition,
                        service
                    )
                }
            }
            binding.serviceTypeLayout.setOnClickListener {
                clickListener.onServiceTypeInfo(service.shortKey, service.type)
            }
        }
    }
    // 1 if any custom optional item is present, else 0
    private fun checkOptionalItems(list: List<NewOrderServiceItem>): Int {
        // The item also needs a non-blank itemType, and the first match returns 1; custom items
        // whose selectionType is "mandatory" give 0, while one with "Optional" gives 1.
        if (!ListUtils2.isEmpty(list)) {
            for (i in list.indices) {
                val item: NewOrderServiceItem = list[i]
                if (StringUtils.isNotBlank(
                        item.itemType
                    )
                ) {
                    if (item.custom && "optional".equals(item.selectionType, true)) return 1
                }
            }
        }
        return 0
    }
    ///look if the activity implements it
    /* Container Activity must implement this interface */
    fun attachListener() {
        // Casts the Context itself to the listener and registers this adapter with it, so callers
        // must do this before any row is clicked.
        try {
            clickListener = context as ServiceActionListener
            clickListener.registerAdapter(this)
        } catch (e: ClassCastException) {
            // A failed cast is rethrown as a new ClassCastException with its own message, dropping
            // the original exception.
            throw ClassCastException("Activity must implement OnClickListener")
        }
    }
    override fun onRemoveFromCart(oldindex: Int, newindex: Int) {
        // Marks the service at oldindex as no longer in the cart; an index outside the list
        // throws.
        services[oldindex].isAddedInCart = false;
        // Rebinds the last bound holder, then notifyDataSetChanged redraws all rows so each button
        // label matches its flag.
        viewHolder.bindService(services[oldindex])
        notifyDataSetChanged()
    }
    override fun onAddToCart(oldindex: Int, newindex: Int) {
        // Same steps as removal, but sets the flag to true so the row then shows the remove label.
        services[oldindex].isAddedInCart = true
        viewHolder.bindService(services[oldindex])
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        // Inflates lay_apartment_service_item through data binding and casts the result to
        // ServiceItemBinding2; the cast throws if the layout produces another binding class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.lay_apartment_service_item,
            parent,
            false
        ) as ServiceItemBinding2
        return ServiceViewHolder(binding)
    }
    /**
     * The host Context fulfils this contract; the adapter calls it on row clicks and passes itself
     * through registerAdapter so the host can report cart changes back.
     */
    interface ServiceActionListener {
        /**
         * Receives, in order, the service id, shortKey, row position, isCustomizableAvailable, the
         * service and the optional-item count.
         */
        fun onAddToCart(addToCart: Int, name: String, oldindex: Int, newindex: Boolean, serviceMeta: NewService, removeFromCart: Int)
        fun onRemoveFromCart(addToCart: Int, name: String, oldindex: Int, serviceMeta: NewService)
        fun onConvenienceSelected(intent: String)
        fun onWhenIsNeeded(newService: ServiceMetaContent)
        fun onWhatIsIncluded(serviceMeta: NewService)
        fun onServiceTypeInfo(name: String, pName: String)
        fun onServiceDetails(serviceId: NewService)
        fun registerAdapter(from: CartActionListener)
    }
}
