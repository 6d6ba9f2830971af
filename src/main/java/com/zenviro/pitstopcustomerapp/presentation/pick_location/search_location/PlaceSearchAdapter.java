/*
 * Shows Google Places autocomplete predictions for typed text in a RecyclerView and reports the
 * chosen place's id to the hosting Activity. Text passed to getFilter().filter goes to
 * fetchPredictions on the filter's worker thread. fetchPredictions blocks on a Places request
 * limited to the configured country and turns the response into Prediction rows. publishResults
 * then swaps the shared predictions list on the main thread and refreshes the rows. A tapped row's
 * place id is sent to the PlaceSelectionListener, which is cast from the Context at construction.
 */
package com.zenviro.pitstopcustomerapp.presentation.pick_location.search_location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.zenviro.pitstopcustomerapp.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.ItemPredictionBinding;
import unnamed.ListUtils;
import androidx.databinding.DataBindingUtil;

public class PlaceSearchAdapter extends RecyclerView.Adapter<PlaceSearchAdapter.PredictionViewHolder> implements Filterable {

    public static final String TAG = PlaceSearchAdapter.class.getSimpleName();
    public PlacesClient placesClient;
    public PlaceSelectionListener listener;
    /**
     * Rows currently shown. It is null until the first filter result is published, and it is
     * always replaced whole rather than edited in place.
     */
    public ArrayList<Prediction> predictions;
    public Context context;
    /**
     * Country code given to each request's setCountry, so predictions come only from that country.
     */
    public String country;

    /**
     * The Context must also implement PlaceSelectionListener. Otherwise the cast fails and
     * construction throws ClassCastException, so an adapter never exists without a listener.
     */
    public PlaceSearchAdapter(Context context, PlacesClient placesClient, String countryCode) {

        this.context = context;
        this.placesClient = placesClient;
        this.country = countryCode;

        try {
            listener = (PlaceSelectionListener) context;
        } catch (ClassCastException ex) {
            // If the Activity does not implement the listener interface then it throws exception
            throw new ClassCastException("Activity must implement OnClickListener");
        }
    }

    @NonNull
    @Override
    public PredictionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Row views come from the item_prediction layout through data binding. They are inflated
        // unattached so that RecyclerView can add them itself.
        ItemPredictionBinding itemPredictionBinding = (ItemPredictionBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_prediction,
                parent,
                false);
        return new PredictionViewHolder(itemPredictionBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PredictionViewHolder viewHolder, int position) {
        // Text is set only when the list has entries, but the click handler below is attached
        // either way.
        if (!ListUtils.isEmpty(predictions) && predictions.size() > 0) {
            viewHolder.binding.tvPrimary.setText(predictions.get(position).primaryText);
            viewHolder.binding.tvFull.setText(predictions.get(position).fullText);
        }
        // The position is captured when the row is bound and is used on tap to look up the place
        // id.
        viewHolder.binding.layItem.setOnClickListener(view -> onItemClicked(position, view));
    }

    private void onItemClicked(int position, View view) {
        if (!ListUtils.isEmpty(predictions)
                && predictions.size() > 0) {
            // The id was stored as the String from getPlaceId, so this cast holds for rows built
            // by fetchPredictions.
            listener.onPlaceSelected((String) predictions.get(position).placeId);
        }
    }

    /**
     * Blocks for up to 60 seconds, so it must run off the main thread, where Tasks.await refuses
     * to wait; the Filter worker calls it. A failure, timeout or interruption is only printed.
     * That leaves the task unsuccessful and the returned list empty, so callers never get null.
     */
    public final ArrayList<Prediction> fetchPredictions(CharSequence query) {
        ArrayList<Prediction> predictions = new ArrayList<>();

        // A fresh session token is created for every query.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setCountry(country)
                .setSessionToken(token)
                .setQuery(query.toString())
                .build();

        Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(request);
        try {
            Tasks.await(task, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }

        // getResult is read only after success, because on a failed or unfinished task it would
        // throw.
        if (task.isSuccessful()) {
            for (AutocompletePrediction prediction : task.getResult().getAutocompletePredictions()) {
                prediction.getPlaceId();
                // Passing a null style returns the primary and full text without span styling.
                predictions.add(new Prediction(
                        prediction.getPlaceId(),
                        prediction.getPrimaryText(null).toString(),
                        prediction.getFullText(null).toString()
                ));
            }
        }

        return predictions;
    }


    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    // Runs on the filter's worker thread; the shared list is replaced only in
                    // publishResults on the main thread.
                    ArrayList<Prediction> fetched = fetchPredictions(constraint);
                    // With no matches, values stays null and count stays 0, which publishResults
                    // turns into an empty list.
                    if (!ListUtils.isEmpty(fetched) && fetched.size() > 0) {
                        filterResults.values = fetched;
                        filterResults.count = fetched.size();
                    }
                }
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Any result for a query, empty or not, replaces the list and refreshes the rows.
                if (constraint != null && results != null) {
                    // Update the data on the main thread.
                    predictions = results.count > 0 && results.values != null
                            ? (ArrayList<Prediction>) results.values : new ArrayList<>();
                    notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        // Returns zero before any result is published, so the list shows nothing until the first
        // query.
        if (!ListUtils.isEmpty(predictions)) {
            return predictions.size();
        }
        return 0;
    }

    public class PredictionViewHolder extends RecyclerView.ViewHolder {

        public final ItemPredictionBinding binding;

        public PredictionViewHolder(ItemPredictionBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }

    /**
     * One autocomplete row: the place id handed to the listener, plus the primary and full text
     * shown in the two text views.
     */
    public class Prediction {
        public CharSequence placeId;
        public final CharSequence primaryText;
        public final CharSequence fullText;

        public Prediction(CharSequence placeId, CharSequence primaryText, CharSequence fullText) {
            this.placeId = placeId;
            this.primaryText = primaryText;
            this.fullText = fullText;
        }
    }

    /**
     * Implemented by the Context given to the adapter; it receives the place id of a tapped row.
     */
    public interface PlaceSelectionListener {
        void onPlaceSelected(String placeId);
    }
}
