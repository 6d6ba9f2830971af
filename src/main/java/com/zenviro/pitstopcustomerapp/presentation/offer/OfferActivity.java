/*
 * Lists offers in a RecyclerView through OfferAdapter; the injected OfferBottomSheetPresenter
 * loads them and calls back into showOffers. Tapping an offer opens OfferBottomSheetFragment for
 * that service meta id. A coupon chosen there comes back through onCouponClick, which finds its
 * offer in the list kept here and starts OfferLandingActivity. The presenter is attached in
 * onCreate and detached in onDestroy.
 */
package com.zenviro.pitstopcustomerapp.presentation.offer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.OfferList;
import com.zenviro.pitstopcustomerapp.presentation.offer.adapter.OfferAdapter;
import com.zenviro.pitstopcustomerapp.presentation.offer.bottom_sheet_fragment.OfferBottomSheetFragment;
import com.zenviro.pitstopcustomerapp.presentation.offer_landing.OfferLandingActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity2;
import unnamed.OfferBottomSheetPresenter;
import unnamed.OfferBottomSheetView;

/**
 * The offers of the customer's vehicle (the account's Offers row). A tap on an offer's icon opens the bottom sheet
 * of that service's offers; the offer picked there opens its landing screen, the link of its offer type.
 */
public class OfferActivity extends BaseActivity2 implements OfferBottomSheetView, OfferAdapter.OfferClickListener,
        OfferBottomSheetFragment.OnCouponClickListener {

    public OfferBottomSheetPresenter presenter;
    public OfferAdapter adapter;
    /**
     * The list last shown. onCouponClick searches it, so it must match what the adapter displays.
     */
    public List<OfferList> offers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);
        ((PitstopCustomerApp) getApplication()).getDaggerComponent().offerInjector().injectOfferActivity(this);
        adapter = new OfferAdapter(this);
        adapter.setOffers(offers);
        RecyclerView list = findViewById(R.id.offer_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Attached before fetchOffers so that the result has a view to reach.
        presenter.attachView(this);
        presenter.fetchOffers(0);
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showOffers(List<OfferList> offers) {
        this.offers = offers;
        adapter.setOffers(offers);
        // An empty result shows the empty-state view instead of a blank list.
        findViewById(R.id.offer_empty).setVisibility(offers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onOfferClick(String code, int serviceMetaId) {
        OfferBottomSheetFragment sheet = new OfferBottomSheetFragment();
        Bundle arguments = new Bundle();
        // The sheet reads the service from its arguments, so they must be set before show adds it.
        arguments.putInt("EXTRA_SERVICE_META_ID", serviceMetaId);
        sheet.setArguments(arguments);
        sheet.show(getSupportFragmentManager(), "offers");
    }

    @Override
    public void onCouponClick(String couponCode) {
        // The first offer whose coupon code matches wins; with no match, nothing opens.
        for (OfferList offer : offers) {
            if (offer.getOffer().getCouponCode().equals(couponCode)) {
                // The link is "service/" plus the offer's type, which
                // OfferLandingActivity.offerTypeOf reads back: "service/wash" parses to the
                // segments [service, wash] and yields "wash".
                startActivity(new Intent(this, OfferLandingActivity.class)
                        .putExtra("EXTRA_URL", "service/" + offer.getOffer().getType()));
                return;
            }
        }
    }
}
