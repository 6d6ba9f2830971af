/*
 * Hosts a vehicle nickname step. It reads a vehicle detail from the launching intent and shows a
 * nickname fragment built from it. When the presenter hands back the named vehicle through
 * showVehicleDetail, it logs an analytics event and finishes with that detail as its result. While
 * the activity exists, the app's chat manager holds it as the result callback.
 */
package com.zenviro.pitstopcustomerapp.presentation.vehicle_nick_name

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail

import javax.inject.Inject

import unnamed.ActivitySelectVehicleBinding
import unnamed.BaseActivity2
import androidx.databinding.DataBindingUtil
import unnamed.OrderDetailView
import unnamed.SelectVehiclePresenter
import unnamed.SelectVehicleView
import unnamed.VehicleNicknameFragment
import unnamed.setViewElevation

class SelectVehicleActivity : BaseActivity2(), OrderDetailView , SelectVehicleView {


    @Inject
    lateinit var presenter: SelectVehiclePresenter
    private lateinit var mDataBinding: ActivitySelectVehicleBinding
    /**
     * Null until the first loading call. At most one dialog is held, because each new one replaces
     * the last.
     */
    private var progressDialog: Dialog? = null
    private var existingVehicle = false
    private lateinit var orderVehicleDetail : OrderVehicleDetail
    /**
     * The map is a field, so keys set by one showVehicleDetail call stay in it for later calls.
     */
    private val analyticsProperties = HashMap<String, Any>()

    /**
     * For true, any current dialog is dismissed before a new non-cancelable, transparent one is
     * shown, so repeated calls never stack dialogs. For false, the dialog is dismissed only if it
     * is showing. Neither branch acts while the activity is finishing.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            if (!isFinishing) {
                progressDialog?.dismiss()
                progressDialog = Dialog(this)
                progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                progressDialog!!.setContentView(R.layout.loading_animation)
                progressDialog!!.setCancelable(false)
                progressDialog!!.show()
            }
        } else {
            if (progressDialog != null && progressDialog!!.isShowing && !isFinishing) {
                progressDialog!!.dismiss()
            }
        }
    }

    override fun showSnackbar(message: String) {
        Snackbar.make(mDataBinding.content, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showMessage(message: String) = showSnackbar(message)

    override fun showError(msg: String) {
        showSnackbar(msg)
    }

    override fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Finishes without setting a result, so the caller gets the default cancelled result and no
     * vehicle detail.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * initDataBinding must run first, because it sets the lateinit orderVehicleDetail that
     * showNickNameFragment reads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBinding()
        (application as PitstopCustomerApp).chatManager.setResultCallback(this)

        showNickNameFragment(existingVehicle)
        mDataBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Undoes the chat manager registration made in onCreate, so this activity is no longer held as
     * its callback.
     */
    override fun onDestroy() {
        (application as PitstopCustomerApp).clearChatManager()
        super.onDestroy()
    }

    /**
     * The view is attached in onStart and detached in onStop, so each attach is paired with one
     * detach.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        presenter.detachView()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    /**
     * Also reads the launch extras. The intent must carry EXTRA_EXISTING_VEHICLE as a Boolean and
     * EXTRA_VEHICLE_DETAILS as a serializable OrderVehicleDetail, or the casts throw.
     */
    private fun initDataBinding() {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_vehicle2)
        setViewElevation(
            mDataBinding.toolbar,
            resources.getDimension(R.dimen.toolbar_elevation)
        )
        val extras = intent.extras
        val rowKey = extras?.get("EXTRA_ROW_KEY").toString()
        val fuel = extras?.get("EXTRA_FUEL").toString()
        existingVehicle = extras?.get("EXTRA_EXISTING_VEHICLE") as Boolean
        orderVehicleDetail = extras!!.getSerializable("EXTRA_VEHICLE_DETAILS") as OrderVehicleDetail
    }

    override fun showVehicleDetail(orderVehicleDetail: OrderVehicleDetail) {
        analyticsProperties["make"] = orderVehicleDetail.make
        analyticsProperties["model"] = orderVehicleDetail.model
        analyticsProperties["fuel_type"] = orderVehicleDetail.type
        val vehicle_id = orderVehicleDetail.id
        // Non-positive ids are left out. For example, id 0 adds no vehicle_id key, while id 42
        // adds it.
        if (vehicle_id>0) {
            analyticsProperties["vehicle_id"] = vehicle_id            }
        analyticsProperties["Vehicle Name"] = orderVehicleDetail.nickName
        trackEvent(analyticsProperties, "Vehicle Name Added")
        finishWithResult(orderVehicleDetail)
    }

    /**
     * Returns the vehicle with RESULT_OK under the same EXTRA_VEHICLE_DETAILS key it arrived with,
     * so the caller reads it back the same way.
     */
    fun finishWithResult(vD:OrderVehicleDetail) {
        val bundle = Bundle()
        bundle.putSerializable("EXTRA_VEHICLE_DETAILS", vD)

        val result = Intent()
        result.putExtras(bundle)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    fun showNickNameFragment(existingVehicle: Boolean) {
        val args= Bundle()
        args.putSerializable("EXTRA_VEHICLE_DETAILS",orderVehicleDetail)

        val vehicleNicknameFragment = VehicleNicknameFragment.newInstance(this)
        vehicleNicknameFragment.arguments = args
        addFragment(vehicleNicknameFragment, "FragmentAddNickName", false, false)
    }
}
