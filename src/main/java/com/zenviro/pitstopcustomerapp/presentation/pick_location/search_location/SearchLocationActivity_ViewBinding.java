/*
 * Fills the view fields of SearchLocationActivity, as ButterKnife.bind in the Activity's initViews
 * requests. It looks up each required id under the given root view and casts the result to the
 * field's type.
 */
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

import butterknife.internal.Utils;

public class SearchLocationActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup throws an exception naming the field if the id is absent or the view has a
     * different type, so once construction succeeds all nine fields are non-null.
     */
    public SearchLocationActivity_ViewBinding(SearchLocationActivity searchLocationActivity, View view) {
        searchLocationActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        searchLocationActivity.mEdtSearch = Utils.findRequiredViewAsType(view, R.id.edt_search, "field 'mEdtSearch'", AppCompatEditText.class);
        searchLocationActivity.mScroll = Utils.findRequiredViewAsType(view, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
        searchLocationActivity.mLayData = Utils.findRequiredViewAsType(view, R.id.lay_data, "field 'mLayData'", ConstraintLayout.class);
        searchLocationActivity.mRvLocation = Utils.findRequiredViewAsType(view, R.id.rv_location, "field 'mRvLocation'", RecyclerView.class);
        searchLocationActivity.mLayCurrentLocation = Utils.findRequiredViewAsType(view, R.id.lay_current_location, "field 'mLayCurrentLocation'", ConstraintLayout.class);
        searchLocationActivity.mLayNoGps = Utils.findRequiredViewAsType(view, R.id.lay_no_gps, "field 'mLayNoGps'", LinearLayout.class);
        searchLocationActivity.mLayNoInternet = Utils.findRequiredViewAsType(view, R.id.lay_no_internet, "field 'mLayNoInternet'", ConstraintLayout.class);
        searchLocationActivity.mLaySearchBox = Utils.findRequiredViewAsType(view, R.id.lay_search_box, "field 'mLaySearchBox'", FrameLayout.class);
    }

    /**
     * Does nothing, so the Activity's view fields keep their references after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
