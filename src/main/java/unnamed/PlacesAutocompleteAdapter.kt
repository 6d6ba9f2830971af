/*
 * RecyclerView adapter and Filter that show Google Places autocomplete predictions and report the
 * chosen place id through LocationSelectListener. Filtering sends a findAutocompletePredictions
 * request and hands the adapter a list that the task's success listener fills in later. Each
 * prediction is wrapped in LocationData, which turns the SDK's CharSequence fields into Strings
 * for binding. Failed requests leave that list empty, so no rows appear.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import androidx.databinding.DataBindingUtil

class PlacesAutocompleteAdapter(private var placesClient: PlacesClient, private var locationCallBack: LocationSelectListener) :
    RecyclerView.Adapter<PlacesAutocompleteAdapter.LocationViewHolder>(), Filterable {

    /**
     * Replaced by each publishResults call, and starts empty so no rows show before the first
     * filter.
     */
    private var locations: List<LocationData> = ArrayList<LocationData>()

    inner class LocationViewHolder(private var mDataBinding: ItemLocationBinding) : RecyclerView.ViewHolder(mDataBinding.root) {
        fun bind(locationData: LocationData) {
            mDataBinding.primaryText.text = locationData.getPrimaryText()
            mDataBinding.secondaryText.text = locationData.getSecondaryText()
            // Only the place id leaves the adapter; the two texts are for display alone.
            mDataBinding.container.setOnClickListener { view: View ->
                locationCallBack.onLocationSelected(locationData.getPlaceIdText())
            }
        }
    }

    /**
     * Holds the raw CharSequences from a prediction and converts them to String only when read.
     */
    class LocationData(private var placeId: CharSequence, private val placeAddress1: CharSequence, private val placeAddress2: CharSequence) {

        fun getPrimaryText(): String {
            return placeAddress1.toString()
        }

        fun getSecondaryText(): String {
            return placeAddress2.toString()
        }

        fun getPlaceIdText(): String {
            return placeId.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_location, parent, false
        )
        return LocationViewHolder(binding as ItemLocationBinding)
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.bind(locations[position])
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android's Filter calls this on a worker thread and calls publishResults on the main
             * thread afterwards.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filterResults = FilterResults()
                // This fetches a list that is still empty when it is returned; publishResults
                // swaps it in. The success listener fills that same list later and calls
                // notifyDataSetChanged from there.
                val predictions = findPredictions(constraint)
                filterResults.values = predictions
                // Because the list is normally empty at this point, filterResults.count usually
                // stays 0.
                if (!ListUtils.isEmpty(predictions) && predictions.isNotEmpty()) {

                    // The cast holds because findPredictions builds an ArrayList.
                    val resultList = predictions as ArrayList<LocationData>
                    // Assign the data to the FilterResults
                    filterResults.values = resultList
                    filterResults.count = resultList!!.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Unchecked cast of the list set in performFiltering; the adapter keeps that same
                // list object.
                locations = results.values as List<LocationData>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return if (ListUtils.isEmpty(locations)) 0 else locations.size
    }

    /**
     * Queries the Places client with the typed text, restricted to country code IN, and returns
     * the list before the task completes.
     */
    private fun findPredictions(sequence: CharSequence): List<LocationData> {

        val list = ArrayList<LocationData>()

        // Use the builder to create a FindAutocompletePredictionsRequest.
        val request =
            FindAutocompletePredictionsRequest.builder()
                .setCountry("IN")
                .setQuery(sequence.toString())
                .build()

        val autocompletePredictionsTask = placesClient.findAutocompletePredictions(request)

        autocompletePredictionsTask.addOnSuccessListener { response: FindAutocompletePredictionsResponse ->

            list.clear()

            response.autocompletePredictions.forEach { prediction ->

                val placeId = prediction.placeId
                // A null style span yields plain text without match highlighting.
                val primaryText = prediction.getPrimaryText(null)
                val secondaryText = prediction.getSecondaryText(null)

                list.add(LocationData(placeId, primaryText, secondaryText))
                // Runs once per added prediction, so five predictions mean five full rebinds, and
                // the rows change only if publishResults has already installed this list.
                notifyDataSetChanged()

            }
        }

        // Failures add nothing, leaving the returned list empty.
        autocompletePredictionsTask.addOnFailureListener { exception: Exception? ->
            if (exception is ApiException) {
                // API errors are ignored
            }
        }

        autocompletePredictionsTask.addOnCompleteListener {
            if (autocompletePredictionsTask.exception is ApiException) {
                autocompletePredictionsTask.exception
                return@addOnCompleteListener
            }
        }

        return list
    }

    interface LocationSelectListener {
        fun onLocationSelected(placeId: String)
    }
}
