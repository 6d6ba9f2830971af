package com.zenviro.pitstopcustomerapp.presentation.pick_location.search_location;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import unnamed.ViewBindingUtils;

/**
 * Binder for SearchLocationActivity that assigns each injected field from its view id inside the
 * given root view. ButterKnife.bind in initViews depends on it, so it must run after
 * setContentView.
 */
public class SearchLocationActivity_ViewBinding implements Unbinder {
    public SearchLocationActivity_ViewBinding(SearchLocationActivity searchLocationActivity, View view) {
        // Every lookup pairs an id with a field name and type, so a missing or wrongly typed view
        // shows up at bind time under that field's name. A rename in the layout or the activity
        // needs the matching change here.
        searchLocationActivity.mToolbar = ViewBindingUtils.findView(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        searchLocationActivity.mEdtSearch = ViewBindingUtils.findView(view, R.id.edt_search, "field 'mEdtSearch'", AppCompatEditText.class);
        searchLocationActivity.mScroll = ViewBindingUtils.findView(view, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
        searchLocationActivity.mLayData = ViewBindingUtils.findView(view, R.id.lay_data, "field 'mLayData'", ConstraintLayout.class);
        searchLocationActivity.mRvLocation = ViewBindingUtils.findView(view, R.id.rv_location, "field 'mRvLocation'", RecyclerView.class);
        searchLocationActivity.mLayCurrentLocation = ViewBindingUtils.findView(view, R.id.lay_current_location, "field 'mLayCurrentLocation'", ConstraintLayout.class);
        searchLocationActivity.mLayNoGps = ViewBindingUtils.findView(view, R.id.lay_no_gps, "field 'mLayNoGps'", LinearLayout.class);
        searchLocationActivity.mLayNoInternet = ViewBindingUtils.findView(view, R.id.lay_no_internet, "field 'mLayNoInternet'", ConstraintLayout.class);
        searchLocationActivity.mLaySearchBox = ViewBindingUtils.findView(view, R.id.lay_search_box, "field 'mLaySearchBox'", FrameLayout.class);
    }
}
