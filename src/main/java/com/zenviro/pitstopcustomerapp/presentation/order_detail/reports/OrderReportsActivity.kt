/*
 * Shows the order reports layout and does nothing more; it implements BaseView2 but overrides none
 * of its members here.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.reports

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.databinding.ActivityOrderReportsBinding
import unnamed.BaseActivity2
import unnamed.BaseView2

class OrderReportsActivity : BaseActivity2(), BaseView2{

    private fun setUpDataBinding(){
        // The binding is kept only in this local, so nothing else in the class can reach the
        // views.
        val dataBinding: ActivityOrderReportsBinding = DataBindingUtil.setContentView(this,R.layout.activity_order_reports)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpDataBinding()
    }
}
