/*
 * Lets the customer pick an apartment in a city and then opens the matching next screen. After
 * injection, the city label comes from EXTRA_CITY or, failing that, from the saved preferences.
 * The select button opens ApartmentListActivity for a result under SELECT_APARTMENT. A returned
 * apartment is saved to the preferences, and its details are fetched by name; the claim flag in
 * those details picks the claim screen or the service list. Both screens receive the apartment's
 * id and name.
 */
package com.zenviro.pitstopcustomerapp.presentation.apartment.apartment_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentDetails
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.presentation.apartment.apartment_list.ApartmentListActivity
import com.zenviro.pitstopcustomerapp.presentation.apartment.claim_product.ClaimProductActivity
import com.zenviro.pitstopcustomerapp.presentation.apartment.service_list.ServiceListActivity
import unnamed.ActivityApartmentDetailBinding
import unnamed.ApartmentUseCase
import unnamed.BaseActivity2
import unnamed.ResultObserver
import unnamed.Scheduler

/**
 * The apartment services page of a city (EXTRA_CITY, from a deep link): the customer picks their
 * apartment from the city's list, which returns it under EXTRA_APARTMENT_DETAIL. The apartment is
 * kept in the session and its details fetched: where the city has a product to claim, its claim
 * opens, else the apartment's services.
 */
class ApartmentDetailActivity : BaseActivity2() {

    lateinit var binding: ActivityApartmentDetailBinding
    /**
     * Stays null until the list returns an apartment, and becomes null again if a result comes
     * back without EXTRA_APARTMENT_DETAIL.
     */
    var apartment: ApartmentResponseData? = null
    /**
     * These lateinit fields are filled by the Dagger injection in onCreate, and only openApartment
     * reads them.
     */
    lateinit var apartmentUseCase: ApartmentUseCase
    lateinit var networkScheduler: Scheduler
    lateinit var mainScheduler: Scheduler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apartment_detail)
        (application as PitstopCustomerApp).daggerComponent.inject(this)
        binding.txvCity.text = intent.getStringExtra("EXTRA_CITY") ?: prefs().city
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.btnSelectApartment.setOnClickListener {
            startActivityForResult(Intent(this, ApartmentListActivity::class.java), SELECT_APARTMENT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored, so the apartment shown earlier
        // remains.
        if (requestCode == SELECT_APARTMENT && resultCode == Activity.RESULT_OK) {
            // A missing extra gives null, but an extra of another type would throw a
            // ClassCastException.
            apartment = data?.getSerializableExtra("EXTRA_APARTMENT_DETAIL") as ApartmentResponseData?
            binding.txvApartment.text = apartment?.name
            apartment?.let { openApartment(it) }
        }
    }

    private fun openApartment(apartment: ApartmentResponseData) {
        // The apartment is saved before the fetch, so the preferences hold it even if the fetch
        // fails.
        prefs().setApartmentDetails(apartment)
        apartmentUseCase.getApartmentDetails(apartment.name)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<ApartmentDetails>() {
                override fun onSuccess(details: ApartmentDetails) {
                    // Both next screens receive the apartment's id and name, and the claim screen
                    // also receives the product's id and name.
                    val extras = Bundle().apply {
                        putInt("EXTRA_APARTMENT_ID", apartment.id)
                        putString("APARTMENT_NAME", apartment.name)
                    }
                    if (details.claimProduct) {
                        extras.putInt("EXTRA_CLAIM_PRODUCT_ID", details.claimProductId)
                        extras.putString("EXTRA_PRODUCT_NAME", details.claimProductName)
                        startActivity(Intent(this@ApartmentDetailActivity, ClaimProductActivity::class.java).putExtras(extras))
                    } else {
                        startActivity(Intent(this@ApartmentDetailActivity, ServiceListActivity::class.java).putExtras(extras))
                    }
                }

                override fun onError(e: Throwable) {
                    if (e is AuthenticationException) {
                        logoutAndNavigateToWelcome(this@ApartmentDetailActivity)
                    } else {
                        // The customer stays on this screen and can pick the apartment again.
                        Snackbar.make(binding.root, R.string.api_error_generic, Snackbar.LENGTH_SHORT).show()
                    }
                }
            })
    }

    companion object {
        /**
         * onActivityResult acts only on a result carrying this request code.
         */
        const val SELECT_APARTMENT = 1101
    }
}
