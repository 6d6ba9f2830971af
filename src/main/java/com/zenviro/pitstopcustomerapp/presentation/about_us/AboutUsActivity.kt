package com.zenviro.pitstopcustomerapp.presentation.about_us

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zenviro.pitstopcustomerapp.R
import unnamed.ActivityAboutUsBinding
import unnamed.BaseActivity

/**
 * Home's "About us" row: what the service offers, under the screen's title; back closes it.
 */
class AboutUsActivity : BaseActivity() {

    lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us)
        // The toolbar's navigation icon acts as the back button and closes the screen; nothing
        // else happens here.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
}
