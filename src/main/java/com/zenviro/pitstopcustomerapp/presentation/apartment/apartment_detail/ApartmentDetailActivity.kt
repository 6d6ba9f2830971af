package com.zenviro.pitstopcustomerapp.presentation.apartment.apartment_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData
import com.zenviro.pitstopcustomerapp.presentation.apartment.apartment_list.ApartmentListActivity
import unnamed.ActivityApartmentDetailBinding
import unnamed.BaseActivity2

/**
 * The apartment services page of a city (EXTRA_CITY, from a deep link): the customer picks their
 * apartment from the city's list, which returns it under EXTRA_APARTMENT_DETAIL.
 */
class ApartmentDetailActivity : BaseActivity2() {

    lateinit var binding: ActivityApartmentDetailBinding
    var apartment: ApartmentResponseData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apartment_detail)
        binding.txvCity.text = intent.getStringExtra("EXTRA_CITY") ?: prefs().city
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.btnSelectApartment.setOnClickListener {
            startActivityForResult(Intent(this, ApartmentListActivity::class.java), SELECT_APARTMENT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SELECT_APARTMENT && resultCode == Activity.RESULT_OK) {
            apartment = data?.getSerializableExtra("EXTRA_APARTMENT_DETAIL") as ApartmentResponseData?
            binding.txvApartment.text = apartment?.name
        }
    }

    companion object {
        const val SELECT_APARTMENT = 1101
    }
}
