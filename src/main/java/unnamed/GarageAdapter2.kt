/*
 * RecyclerView adapter that lists garages, inflating each row from a data-bound five-text layout.
 * setGarages replaces the list and redraws every row. onBindViewHolder then fills in a row's name
 * and address and wires three taps to the GarageClickCallback: the first text selects the
 * merchant, the second starts navigation and the fifth places a call. The second and fourth texts
 * show no data.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.data.models.garage.GarageData

class GarageAdapter2(val garageClickCallBack: GarageClickCallback) : RecyclerView.Adapter<GarageAdapter2.GarageViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until setGarages is called; setGarages stores the given
     * list itself rather than a copy.
     */
    private var garages: List<GarageData> = ArrayList<GarageData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GarageViewHolder {
        val binding = DataBindingUtil.inflate<FiveTextBinding>(
                LayoutInflater.from(parent.context),
                R.layout.five_text,
                parent,
                false)
        return GarageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GarageViewHolder, position: Int) {
        val dataModel = garages.get(position)
        holder.bind(dataModel)
    }

    override fun getItemCount(): Int = if (ListUtils2.isEmpty(garages)) 0 else garages.size

    inner class GarageViewHolder(private val mDataBinding: FiveTextBinding) : RecyclerView.ViewHolder(mDataBinding.getRoot()) {
        fun bind(garageData: GarageData) {
            mDataBinding.fourthText.setText(garageData.merchantName)
            mDataBinding.thirdText.setText(garageData.merchantAddress)

            // Listeners are set again on every bind, so a recycled row always reports the garage
            // it currently shows.
            mDataBinding.firstText.setOnClickListener(
                    View.OnClickListener {
                        view: View? ->  onMerchantClick(garageData, view) })
            mDataBinding.secondText.setOnClickListener(
                    View.OnClickListener {
                        view: View? -> onNavigateClick(garageData, view) })
            mDataBinding.fifthText.setOnClickListener(
                    View.OnClickListener {
                        view: View? -> onCallClick(garageData, view) })
        }

        private fun onMerchantClick(garageData: GarageData, view: View?) {
            garageClickCallBack.onMerchantSelected(garageData.merchantName, garageData.merchantId)
        }

        private fun onNavigateClick(garageData: GarageData, view: View?) {
            // Latitude and longitude are passed on as strings, the types the callback declares.
            garageClickCallBack.onNavigate(garageData.merchantLat, garageData.merchantLng, garageData.merchantName)
        }

        private fun onCallClick(garageData: GarageData, view: View?) {
            garageClickCallBack.onCallMerchant(garageData.merchantName)
        }
    }

    fun setGarages(garageList: List<GarageData>) {
        this.garages = garageList
        // Redraws all rows, because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    /**
     * Host-side receiver for row taps; the adapter keeps one instance for its whole lifetime.
     */
    interface GarageClickCallback {
        fun onMerchantSelected(merchantName: String, merchantId: Int)
        fun onNavigate(lat: String, lng: String, name: String)
        fun onCallMerchant(merchantName: String)
    }
}
