/*
 * Shows a pager of remote banner images that advances itself on a timer, with back and next
 * buttons. onCreate binds the layout and reads the launch flag, creates the adapter, and then
 * setupSlider loads five image URLs. setupSlider also starts a Handler loop that moves the pager
 * and reposts itself, and onDestroy clears that loop. The next button either returns to the caller
 * or opens the service list, depending on the flag.
 */
package com.zenviro.pitstopcustomerapp.presentation.zero_contact_service;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.ImageSliderAdapter;
import unnamed.ZeroContactServiceBinding;

public class ZeroContactServiceDetailActivity extends BaseActivity {
    public ZeroContactServiceBinding binding;
    /**
     * Set from EXTRA_FROM_APARTMENT_SERVICE_LIST_PAGE, and false when that extra is absent.
     */
    public boolean fromApartmentServiceList = false;
    public ImageSliderAdapter adapter;
    public Handler handler;
    /**
     * currentPage is shared with the timer runnable, which shows it and then increments it.
     * pageCount is fixed to the URL count in setupSlider.
     */
    public int currentPage = 0, pageCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setupSlider, which uses the binding made here. The adapter likewise
        // must exist before setupSlider fills it.
        initViews();

        adapter = new ImageSliderAdapter(this);

        setupSlider();

        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.nextButton.setOnClickListener(this::onNextClicked);
    }

    @Override
    public void onDestroy() {
        // handler stays null when there is at most one URL, because no loop is started then.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onNextClicked(View view) {
        // When opened from the apartment service list, goes back to it instead of starting a new
        // ServiceListActivity.
        if (fromApartmentServiceList) {
            onBackPressed();
        } else {
            startActivity(new Intent(this, ServiceListActivity.class)
                    .putExtra("FROM_ZERO_CONTACT_SERVICE", true));
        }
    }

    public final void initViews() {
        binding = (ZeroContactServiceBinding) DataBindingUtil.setContentView(this, R.layout.zero_contact_service);
        fromApartmentServiceList = getIntent()
                .getBooleanExtra("EXTRA_FROM_APARTMENT_SERVICE_LIST_PAGE", false);
    }

    public final void setupSlider() {
        List<String> urls = new ArrayList<>();
        urls.add("https://images.example/assets/img/zero-contact-vaccination-banner.png");
        urls.add(
                "https://images.example/assets/img/zero-contact-slider-one-28052020.png");
        urls.add(
                "https://images.example/assets/img/zero-contact-slider-two-28052020.png");
        urls.add("https://images.example/assets/img/zero-contact-slider-three-28052020.png");
        urls.add("https://images.example/assets/img/zero-contact-slider-fou-28052020.png");
        adapter.setItems(urls);

        binding.viewPager.setAdapter(adapter);

        pageCount = urls.size();

        if (urls.size() > 1) {
            // Bound to the looper of the calling thread, here the main thread, so the runnable may
            // update the pager.
            handler = new Handler();

            binding.viewPager.setScrollDurationFactor(2000);
            // auto-advances the slider every 4 seconds, wrapping back to the first page
            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                    // Compared against pageCount, the URL count. Once currentPage exceeds it, the
                    // counter resets to 0 and the first page is shown.
                    if (currentPage <= pageCount) {
                        binding.viewPager.setCurrentItem(currentPage, true);
                        currentPage++;
                    } else {
                        currentPage = 0;
                        binding.viewPager.setCurrentItem(currentPage, true);
                    }
                    // Reposts itself unconditionally; onDestroy removes the callback, so it
                    // keeps running until the activity is destroyed.
                    handler.postDelayed(this, 4000);

                }
            };
            handler.post(runnable);
        }
    }
}
