/*
 * Binds a list of order vehicle details to RecyclerView rows, showing each vehicle's registration,
 * model and type, a Glide-loaded image, and icons for whether RC, insurance and PUC document links
 * are present. The list must be supplied through setVehicleDetails before the RecyclerView asks
 * for counts or rows. onCreateViewHolder inflates a data-bound row, and onBindViewHolder hands the
 * item to the view holder. A click on a row disables that row, sets the adapter-wide
 * requestPending flag and passes the item's id to the listener given at construction.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import org.apache.commons.lang3.StringUtils
import androidx.core.content.ContextCompat

class OrderVehicleAdapter(private val clickListener: OnVehicleClickListener) :
        RecyclerView.Adapter<OrderVehicleAdapter.VehicleViewHolder>() {

    // Set once a row is clicked so the row is disabled while the click is handled
    var requestPending = false
    interface OnVehicleClickListener{
        fun onVehicleClick(appointmentId: Int)
    }


    /**
     * Must be set through setVehicleDetails before getItemCount or onBindViewHolder runs,
     * otherwise reading this lateinit property throws.
     */
    private lateinit var orderVehicleDetailList : List<OrderVehicleDetail>

    /**
     * Only swaps the reference and makes no notify call, so rows already on screen keep their old
     * data until the RecyclerView rebinds them.
     */
    fun setVehicleDetails(orderVehicleDetailList: List<OrderVehicleDetail>) {
        this.orderVehicleDetailList = orderVehicleDetailList
    }

    /**
     * Inner, so every holder reads and writes the single requestPending flag owned by the adapter.
     */
    inner class VehicleViewHolder(private val binding : ItemOrderVehicleBinding)
        :RecyclerView.ViewHolder(binding.root){

            fun bind(orderVehicleDetail: OrderVehicleDetail){
                requestPending = false
                // Shows the placeholder drawable in loader, and the listener below hides loader
                // once the vehicle image request finishes either way.
                Glide.with(binding.loader.context)
                        .asDrawable()
                        .placeholder(R.drawable.ic_icon_placeholder)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(binding.loader)
                binding.regNumber.text = orderVehicleDetail.regNumber.toString()
                // For model "Swift" and type "Petrol", the text is "Swift, Petrol".
                binding.modelText.text = String.format("%s",orderVehicleDetail.model + ", " + orderVehicleDetail.type)
                // Spaces are stripped before loading, so "img 1.png" is requested as "img1.png".
                Glide.with(binding.vehicleImage.context)
                        .load(orderVehicleDetail.imageUrl.replace(" ",""))
                        .listener(object: RequestListener<Drawable> {
                            // Returning false from either callback lets Glide still update the
                            // target, so these callbacks only hide loader, on failure and on
                            // success alike.
                            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                binding.loader.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(drawable: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                binding.loader.visibility = View.GONE
                                return false
                            }
                        })
                        .into(binding.vehicleImage)

                // True only when all three URLs are null, empty or whitespace. In that case the
                // document rows are hidden and the no-documents text is shown instead.
                if(!StringUtils.isNotBlank(orderVehicleDetail.rcUrl) && !StringUtils.isNotBlank(orderVehicleDetail.insuranceUrl)
                        && !StringUtils.isNotBlank(orderVehicleDetail.pucUrl)) {
                    binding.noDocumentsText.visibility = View.VISIBLE
                    binding.rcRow.visibility = View.INVISIBLE
                    binding.insuranceRow.visibility = View.INVISIBLE
                    binding.pucRow.visibility = View.INVISIBLE
                }
                else {
                    binding.noDocumentsText.visibility = View.INVISIBLE
                    binding.rcRow.visibility = View.VISIBLE
                    binding.insuranceRow.visibility = View.VISIBLE
                    binding.pucRow.visibility = View.VISIBLE

                    // These checks test for null only, so a URL of "" or spaces still gets the
                    // check icon when another document is non-blank.
                    if(orderVehicleDetail.rcUrl != null)
                        binding.rcIcon.setImageDrawable(ContextCompat.getDrawable(binding.rcIcon.context, R.drawable.ic_circle_check))

                    else
                        binding.rcIcon.setImageDrawable(ContextCompat.getDrawable(binding.rcIcon.context, R.drawable.ic_circle_close))

                    if(orderVehicleDetail.insuranceUrl != null)
                        binding.insuranceIcon.setImageDrawable(ContextCompat.getDrawable(binding.insuranceIcon.context, R.drawable.ic_circle_check))
                    else
                        binding.insuranceIcon.setImageDrawable(ContextCompat.getDrawable(binding.insuranceIcon.context, R.drawable.ic_circle_close))

                    if(orderVehicleDetail.pucUrl != null)
                        binding.pucIcon.setImageDrawable(ContextCompat.getDrawable(binding.pucIcon.context, R.drawable.ic_circle_check))
                    else
                        binding.pucIcon.setImageDrawable(ContextCompat.getDrawable(binding.pucIcon.context, R.drawable.ic_circle_close))
                }
                // requestPending was cleared at the top of bind, so this leaves the row enabled
                // each time it is bound.
                binding.container.isEnabled = !requestPending
                // Marks the request pending and disables the row before notifying the listener, so
                // further taps do nothing while the container stays disabled.
                binding.container.setOnClickListener { view ->
                    requestPending = true
                    binding.container.isEnabled = false
                    clickListener.onVehicleClick(orderVehicleDetail.id)
                }
            }

    }

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        holder.bind(orderVehicleDetailList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row view to its parent itself.
        val binding = DataBindingUtil.inflate<ItemOrderVehicleBinding>(layoutInflater,
                R.layout.item_order_vehicle,parent, false)

        return VehicleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return orderVehicleDetailList.size
    }



}
