/*
 * Lets the user choose a served city from a list. onCreate observes SelectCityViewModel's loading
 * flag and served cities, then calls fetchAppData. A tap resolves the city's app key through
 * resolveCityKey and returns both as the activity result. cancelRequests in onDestroy stops
 * pending work.
 */
package com.zenviro.pitstopcustomerapp.presentation.select_city

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.ServedCityList
import javax.inject.Inject
import unnamed.ActivitySelectCityBinding
import unnamed.BaseActivity
import unnamed.ViewModelFactory

/**
 * The cities the app serves, from the server's app data; the chosen one goes back to Home as EXTRA_CITY with its
 * app key (EXTRA_APP_KEY). Home forces a pick (EXTRA_CITY_FORCE) when it cannot place the user: back does not leave
 * then.
 */
class SelectCityActivity : BaseActivity() {

    /**
     * Must be set before onCreate builds the ViewModel with it, because reading an unset lateinit
     * property throws.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    lateinit var viewModel: SelectCityViewModel
    lateinit var binding: ActivitySelectCityBinding
    /**
     * The cities behind the list rows, replaced on each emission. A click's position indexes into
     * it, so it must stay in the adapter's order.
     */
    private var cities: List<ServedCityList> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city)
        viewModel = ViewModelProvider(this, factory)[SelectCityViewModel::class.java]
        viewModel.loading.observe(this) { loading ->
            binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.getServedCities().observe(this) { served ->
            cities = served.orEmpty()
            binding.cityList.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, cities.map { it.city })
        }
        binding.cityList.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            onCitySelected(cities[position])
        }
        viewModel.fetchAppData()
    }

    private fun onCitySelected(city: ServedCityList) {
        // Nothing is returned until the view model emits the key; then the city name and key go
        // back with RESULT_OK and the screen closes.
        viewModel.resolveCityKey(city.city, "").observe(this) { appKey ->
            setResult(RESULT_OK, Intent().putExtra("EXTRA_CITY", city.city).putExtra("EXTRA_APP_KEY", appKey))
            finish()
        }
    }

    override fun onBackPressed() {
        // With EXTRA_CITY_FORCE true the back press is swallowed, so only a pick closes the
        // screen. A missing or false flag behaves normally.
        if (!intent.getBooleanExtra("EXTRA_CITY_FORCE", false)) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Pending requests are cancelled before super.onDestroy.
        viewModel.cancelRequests()
        super.onDestroy()
    }
}
