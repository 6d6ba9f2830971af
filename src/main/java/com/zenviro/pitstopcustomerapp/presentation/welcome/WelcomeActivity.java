/*
 * Runs the onboarding screen: a three-slide pager whose title and bonus text change with the page,
 * a row of dot indicators, and two exits, one to login and one that skips it. onCreate binds the
 * layout, injects dataManager and calls setupContent, which fills the first slide's text, builds
 * the slide list and dots, and attaches the adapter and page listener. The listener then redraws
 * the dots and swaps the text on each selection. Page 0's text embeds the bonus from the stored
 * splash response, so dataManager must be injected before any of this runs.
 */
package com.zenviro.pitstopcustomerapp.presentation.welcome;

import static android.widget.TextView.BufferType.SPANNABLE;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.presentation.login.LoginActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivity;

import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.NetworkUtils;
import unnamed.WelcomeBinding;
import unnamed.WelcomeSlideAdapter;

public class WelcomeActivity extends BaseActivity2 {

    @Inject public AuthManager dataManager;

    public WelcomeBinding binding;
    /**
     * Layout ids of the slides, assigned in setupContent; setupPageIndicator takes the dot count
     * from its length, so it must be set before any dots are drawn.
     */
    public int[] slideLayouts;
    /**
     * Reads binding and dataManager only when a page is selected, so it can be created at
     * construction, before onCreate assigns them.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The position must be below slideLayouts.length, or indexing the dot array fails.
            setupPageIndicator(position);

            // Pages 1 and 2 show fixed strings. Page 0, and any other position, falls to the
            // default branch, which rebuilds the welcome text the same way setupContent does.
            switch (position) {
                // Content pages
                case 1:
                binding.titleText.setText(Html.fromHtml(getResources()
                                .getString(R.string.pitstop_services_can_be_availed)), SPANNABLE);
                binding.bonusText.setText(Html.fromHtml(getResources().
                        getString(R.string.sign_up_for_free)),
                        SPANNABLE);
                break;
                case 2:
                    binding.titleText.setText(
                            Html.fromHtml(getResources()
                                    .getString(R.string.over_350_cities_in_us)),
                                    SPANNABLE);
                    binding.bonusText.setText(Html.fromHtml(
                            getResources().getString(R.string.fast_and_simple)),
                            SPANNABLE);
                    break;
            default:
                SplashResponse response = dataManager.getSplashResponse();
                binding.titleText.setText(Html
                                .fromHtml(getResources().getString(R.string.welcome_title)),
                                        SPANNABLE);
                // The bonus goes through roundTwoDecimals and is then printed with "%.0f", so no
                // decimals remain. For example, 150.0 becomes "150" in place of {WELCOMEBONUS},
                // written with the digits of Locale.getDefault.
                String welcomeText = getResources().getString(R.string.welcome_text)
                        .replace("{WELCOMEBONUS}", String
                        .format(Locale.getDefault(), "%.0f", NetworkUtils
                                .roundTwoDecimals(response.getWelcomeAppBonus())));
                binding.bonusText.setText(
                        Html.fromHtml(welcomeText), SPANNABLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        // Runs after setContentView. The Dagger injection that follows fills dataManager, which
        // setupContent reads, so that call must stay ahead of setupContent.
        ButterKnife.bind(this);
        ((PitstopCustomerApp) getApplication()).getDaggerComponent().injectWelcomeActivity(this);

        setupContent();

        // Get Started leaves this screen on the back stack, while Skip finishes it.
        binding.getStartedButton.setOnClickListener(this::onGetStartedClicked);
        binding.skipButton.setOnClickListener(this::onSkipLoginClicked);
    }

    /**
     * Each call discards the old dots and creates one grey bullet per slide, then colours the
     * selected one red. With three slides and selectedPage 1, the dots read grey, red, grey. The
     * count check skips colouring when there are no slides.
     */
    public final void setupPageIndicator(int selectedPage) {
        int count = slideLayouts.length;
        TextView[] textViewArray = new TextView[count];
        int activeColor = getResources().getColor(R.color.pitstop_red);
        int inactiveColor = getResources().getColor(R.color.pitstop_grey_light);
        binding.indicatorLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            textViewArray[i] = new TextView(this);
            textViewArray[i].setText(Html.fromHtml("&#8226;"));
            textViewArray[i].setTextSize(getResources().getDimension(R.dimen.text_size_14));
            textViewArray[i].setTextColor(inactiveColor);
            binding.indicatorLayout.addView(textViewArray[i]);
        }
        if (count > 0) {
            textViewArray[selectedPage].setTextColor(activeColor);
        }
    }

    public final void makeStatusBarTransparent() {
        // setStatusBarColor exists only from Lollipop, and the window paints the bar with that
        // colour only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Adds only the UTM values that are not blank, so with none stored the event carries an empty
     * map.
     */
    public final void openLoginWithTracking() {
        HashMap<String, Object> trackingVal = new HashMap<>();
        if (StringUtils.isNotBlank(dataManager.getUtmCampaign()))
            trackingVal.put("utm_campaign", dataManager.getUtmCampaign());
        if (StringUtils.isNotBlank(dataManager.getUtmMedium()))
            trackingVal.put("utm_medium", dataManager.getUtmMedium());
        if (StringUtils.isNotBlank(dataManager.getUtmSource()))
            trackingVal.put("utm_source", dataManager.getUtmSource());

        trackEvent(trackingVal, "Let's Get Started Clicked");
        startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
    }

    public final void setupContent() {

        SplashResponse response = dataManager.getSplashResponse();

        // The page listener is attached only at the end of this method, so the first slide's text
        // is set here directly.
        binding.titleText.setText(Html.fromHtml(getResources().getString(R.string.welcome_title)),
                SPANNABLE);
        String welcomeText = getResources().getString(R.string.welcome_text)
                .replace("{WELCOMEBONUS}", String
                .format(Locale.getDefault(), "%.0f", NetworkUtils
                        .roundTwoDecimals(response.getWelcomeAppBonus())));
        binding.bonusText.setText(Html.fromHtml(welcomeText), SPANNABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lays content out behind the status bar, which makeStatusBarTransparent then makes
            // see-through.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }

        // slide layouts
        slideLayouts = new int[]{R.layout.login_slider_one, R.layout.login_slider_two,
            R.layout.login_slider_three};
        setupPageIndicator(0);
        makeStatusBarTransparent();

        WelcomeSlideAdapter myViewPagerAdapter = new WelcomeSlideAdapter(slideLayouts, this);
        binding.viewPager.setAdapter(myViewPagerAdapter);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Records the skip in dataManager and tells SelectVehicleActivity through EXTRA_SKIP_LOGIN. It
     * then finishes so that Back does not return to the slides.
     */
    public final void skipLogin() {
        dataManager.setSkipLogin(true);
        trackEvent(new HashMap<>(), "Skip Login Initiated");
        startActivity(new Intent(this, SelectVehicleActivity.class)
                .putExtra("EXTRA_SKIP_LOGIN", true));
        finish();
    }

    private void onGetStartedClicked(View view) {
        openLoginWithTracking();
    }

    private void onSkipLoginClicked(View view) {
        skipLogin();
    }
}
