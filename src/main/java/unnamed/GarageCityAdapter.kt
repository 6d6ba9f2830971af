/*
 * Shows GarageCity entries in a RecyclerView and reports taps back by city name. setCityList
 * replaces the backing list and redraws every row. Each view holder binds the name and a
 * garage-count line and forwards clicks to the GarageCityCallBack. setCallBack must run before any
 * row is clicked, because the listener reads the lateinit callback field.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.data.models.garage.city.GarageCity

class GarageCityAdapter(context: Context) :
    RecyclerView.Adapter<GarageCityAdapter.GarageCityViewHolder>() {

    private lateinit var garageCityCallBack: GarageCityCallBack


    private var cities: List<GarageCity> = ArrayList<GarageCity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GarageCityViewHolder {
        val binding: ItemGarageCityBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_garage_city,
            parent,
            false
        )
        return GarageCityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GarageCityViewHolder, position: Int) {
        holder.bind(cities[position])
    }

    fun setCallBack(garageCityCallBack: GarageCityCallBack) {
        this.garageCityCallBack = garageCityCallBack
    }

    fun setCityList(cityList: List<GarageCity>) {
        // The given list is kept by reference and every row is rebound, since notifyDataSetChanged
        // carries no finer change information.
        cities = cityList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (ListUtils.isEmpty(cities)) 0 else cities.size
    }


    inner class GarageCityViewHolder(var mDataBinding: ItemGarageCityBinding) :
        RecyclerView.ViewHolder(mDataBinding.root) {

        fun bind(city: GarageCity) {
            mDataBinding.tvCityName.text = city.cityName
            // The %s format passes the prebuilt text through unchanged; for example, garageNumber
            // 3 yields "3 Garages In This City".
            mDataBinding.tvGarageCount.text = String.format(
                "%s",
                "${city.garageNumber} Garages In This City"
            )

            mDataBinding.layoutCity.setOnClickListener {
                // A row whose cityName is null ignores the click.
                city.cityName?.let { garageCityCallBack.onCityClicked(it) }
            }
        }
    }


    interface GarageCityCallBack {
        fun onCityClicked(cityName: String)
    }
}
