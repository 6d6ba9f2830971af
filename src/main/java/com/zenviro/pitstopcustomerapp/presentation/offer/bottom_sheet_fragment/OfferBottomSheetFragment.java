/*
 * A bottom sheet that lists the coupons for one service and hands the chosen coupon code back to
 * the host activity. onCreate reads the service meta id from the arguments and injects the
 * presenter. onStart attaches this view and asks the presenter for offers, which come back through
 * showOffers. A checked row calls onCouponSelected, which stores the code and shows Done; tapping
 * Done passes the stored code to the host's OnCouponClickListener. onDestroy detaches the
 * presenter and clears the injector.
 */
package com.zenviro.pitstopcustomerapp.presentation.offer.bottom_sheet_fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.OfferList;
import com.zenviro.pitstopcustomerapp.presentation.offer.bottom_sheet_fragment.adapter.OfferBottomSheetAdapter;

import java.util.List;

import javax.inject.Inject;

import unnamed.CouponSelectionListener;
import unnamed.OfferBottomSheetPresenter;
import unnamed.OfferBottomSheetView;

public class OfferBottomSheetFragment extends BottomSheetDialogFragment implements OfferBottomSheetView,
        CouponSelectionListener {

    public Context context;

    /*interface*/
    public interface OnCouponClickListener {

        void onCouponClick(String couponCode);
    }

    /*fields*/
    public OnCouponClickListener listener;
    public OfferBottomSheetAdapter adapter;
    public int serviceMetaId;
    public String couponCode;

    /*injected fields*/
    @Inject
    public OfferBottomSheetPresenter presenter;

    /*ui*/
    @BindView(R.id.mTxvDone)
    public TextView mTxvDone;

    @BindView(R.id.mRvOffers)
    public RecyclerView mRvOffers;

    /*public void*/
    @Override
    public void showOffers(List<OfferList> offers) {

        // The adapter is built only on the first delivery, so later fetches from onStart reuse it
        // and keep its selected row.
        if (adapter == null) {
            //create adapter
            adapter = new OfferBottomSheetAdapter(context, this);

            //set adapter and LayoutManager
            mRvOffers.setAdapter(adapter);
            mRvOffers.setLayoutManager(new LinearLayoutManager(context));
        }

        // setOffers itself already calls notifyDataSetChanged.
        adapter.setOffers(offers);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCouponSelected(String couponCode) {
        this.couponCode = couponCode;

        mTxvDone.setVisibility(View.VISIBLE);
    }

    /*private void*/
    private void onDoneClicked(View view) {

        // couponCode holds the most recent selection; it stays null if Done is tapped before any
        // coupon is checked.
        listener.onCouponClick(couponCode);
    }

    /*lifecycle*/
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        this.context = context;

        //assign listener
        try {

            // The host activity must implement OnCouponClickListener; otherwise attaching fails at
            // once with a clearer message.
            listener = (OnCouponClickListener) context;
        } catch (ClassCastException exception) {
            throw new ClassCastException("Activity must implement OnCouponClickListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //get service meta id from the arguments
        if (getArguments() != null) {

            // A missing key gives 0, and with no arguments bundle at all serviceMetaId also keeps
            // its default of 0.
            serviceMetaId = getArguments().getInt("EXTRA_SERVICE_META_ID", 0);
        }

        //inject fields
        PitstopCustomerApp app = (PitstopCustomerApp) getActivity().getApplication();
        // Injection happens here so the presenter exists before onStart uses it.
        app.getOfferBottomSheetInjector().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_offer, container, false);
    }

    @Override
    public void onDestroy() {
        // The view is detached before the injector is cleared, and both run before super.onDestroy
        // while getActivity still returns the host.
        presenter.detachView();

        //clear injected fields
        PitstopCustomerApp app = (PitstopCustomerApp) getActivity().getApplication();
        app.clearOfferBottomSheetInjector();

        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before the fetch so the presenter has somewhere to deliver the
        // offers.
        presenter.attachView(this);

        //fetching offers
        presenter.fetchOffers(serviceMetaId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bind ui to fields
        ButterKnife.bind(this, view);

        // The listener is set after ButterKnife.bind, because mTxvDone is null until then.
        mTxvDone.setOnClickListener(View_ -> onDoneClicked(View_));
    }
}
