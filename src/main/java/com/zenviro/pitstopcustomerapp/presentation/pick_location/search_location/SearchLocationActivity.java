/*
 * Screen where the user types a place query and picks from Google Places autocomplete results,
 * returning the chosen place id to the Activity that started it. onCreate first inflates and binds
 * the views, then reads the country code from the launching Intent, then builds the PlacesClient
 * and PlaceSearchAdapter. That order matters because the adapter is attached to the bound
 * RecyclerView and takes the country code. Each non-blank edit in the search box starts an adapter
 * filter, and the adapter calls onPlaceSelected on this Activity when a row is tapped.
 */
package com.zenviro.pitstopcustomerapp.presentation.pick_location.search_location;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.zenviro.pitstopcustomerapp.R;

import org.apache.commons.lang3.StringUtils;

import unnamed.BaseActivity;
import androidx.core.content.ContextCompat;
import unnamed.NetworkUtils;
import unnamed.ViewElevationKt;

public class SearchLocationActivity extends BaseActivity
        implements PlaceSearchAdapter.PlaceSelectionListener {

    public static int REQUEST_CODE = 123;

    @BindView(R.id.edt_search)
    public AppCompatEditText mEdtSearch;
    @BindView(R.id.rv_location)
    public RecyclerView mRvLocation;
    @BindView(R.id.lay_no_internet)
    public ConstraintLayout mLayNoInternet;
    @BindView(R.id.lay_no_gps)
    public LinearLayout mLayNoGps;
    @BindView(R.id.lay_data)
    public ConstraintLayout mLayData;
    @BindView(R.id.lay_current_location)
    public ConstraintLayout mLayCurrentLocation;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.lay_search_box)
    public FrameLayout mLaySearchBox;
    @BindView(R.id.scroll)
    public NestedScrollView mScroll;

    public PlacesClient placesClient;
    public PlaceSearchAdapter adapter;
    public String countryCode;

    /**
     * The toolbar's back arrow behaves the same as the system back button.
     */
    private void onNavigationClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPlaceSelected(String placeId) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("EXTRA_PLACE_ID", placeId);
        // setResult keeps only the latest code, so the caller receives RESULT_OK with the place id
        // under EXTRA_PLACE_ID in the data Intent.
        setResult(REQUEST_CODE, returnIntent);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Read before initPlacesClient because the adapter copies it at construction; it is null
        // when the launching Intent has no such extra.
        countryCode = getIntent().getStringExtra("EXTRA_COUNTRY_CODE");
        initPlacesClient();

        mToolbar.setNavigationOnClickListener(this::onNavigationClick);

        // Connectivity is checked only once, here. When offline, the search box and data area are
        // hidden and the no-internet layout is shown instead.
        if (NetworkUtils.isNetworkAvailable(this)) {
            mLayNoInternet.setVisibility(View.GONE);
            mLayData.setVisibility(View.VISIBLE);
            mLaySearchBox.setVisibility(View.VISIBLE);
        } else {
            mLayNoInternet.setVisibility(View.VISIBLE);
            mLayData.setVisibility(View.GONE);
            mLaySearchBox.setVisibility(View.GONE);
        }
        mEdtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank text only hides the list. The current-location layout is not shown again,
                // and the last predictions stay in the adapter.
                if (StringUtils.isNotBlank(s) && !"".equals(s.toString())) {
                    // Each edit queues a filter: the Places call runs on the filter thread, and
                    // results come back on the main thread.
                    adapter.getFilter().filter(s.toString());
                    mRvLocation.setVisibility(View.VISIBLE);
                    mLayCurrentLocation.setVisibility(View.GONE);
                } else {
                    mRvLocation.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Places.initialize receives the API key from resources before createClient, which needs the
     * SDK to be initialized. The recycled view pool is cleared so rows made for an earlier adapter
     * are not reused with the new one.
     */
    public synchronized void initPlacesClient() {
        // Initialize the SDK
        Places.initialize(getApplicationContext(), getResources().getString(R.string.places_api_key));

        // Create a new PlacesClient instance
        placesClient = Places.createClient(this);

        mRvLocation.getRecycledViewPool().clear();
        adapter = new PlaceSearchAdapter(this, placesClient, countryCode);
        mRvLocation.setAdapter(adapter);
    }

    public final void initViews() {
        // setContentView must come before ButterKnife.bind, which looks up the annotated views in
        // the inflated layout. The Toolbar then becomes the action bar, with a back icon and
        // elevation.
        setContentView(R.layout.activity_search_location);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_black));
        ViewElevationKt.applyElevation(mToolbar, getResources().getDimension(R.dimen.general_elevation));
    }
}
