/*
 * Fragment that lets the user enter a nickname for a vehicle, then adds or updates that vehicle
 * through an injected presenter. It reads the OrderVehicleDetail from its arguments in onCreate
 * and titles the screen from it. It also counts down the remaining characters as the user types.
 * The presenter is attached in onStart and detached in onDetach. Every presenter result is
 * forwarded to the OrderDetailView given to newInstance.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class VehicleNicknameFragment : Fragment(), VehicleDetailView2 {

    @Inject
    lateinit var presenter: AddVehicleContract2

    /**
     * Set only by newInstance; each view callback forwards to it, so a fragment made any other way
     * throws on the first callback.
     */
    lateinit var selectVehicleCallBack: OrderDetailView
    lateinit var mDataBinding: FragmentVehicleNicknameBinding
    private lateinit var orderVehicleDetail: OrderVehicleDetail

    companion object {
        fun newInstance(selectVehicleCallBack: OrderDetailView): VehicleNicknameFragment{
            return VehicleNicknameFragment().apply {
               this.selectVehicleCallBack = selectVehicleCallBack
            }
        }
    }

    private fun onSaveClicked(view: View?) {

        // Only a zero-length entry is rejected; a nickname of only spaces passes and is saved.
        if(StringUtils.isEmpty(mDataBinding.inputField.text.toString())) {
            selectVehicleCallBack.showMessage("Please provide nick name")
        } else {
            orderVehicleDetail.nickName = mDataBinding.inputField.text.toString()

            // Existing vehicles have a positive id and are updated, new ones are added
            if(orderVehicleDetail.id > 0) {
                presenter.editVehicle(orderVehicleDetail)
            } else {
                presenter.saveVehicle(orderVehicleDetail)
            }

        }


    }

    /**
     * The flag is forwarded unchanged as the host's loading state.
     */
    override fun setButtonEnabled(isLoading: Boolean) {
        selectVehicleCallBack.setLoading(isLoading)

    }

    override fun showSnackbar(message: String) {
        selectVehicleCallBack.showError(message)
    }

    override fun showNoInternet() {
        // The safe calls mean that, once the fragment has no activity, the message is silently
        // skipped.
        activity?.applicationContext?.resources?.getString(R.string.generic_error)?.let {
            selectVehicleCallBack.showMessage(it)
        }
    }

    override fun showVehicle(orderVehicleDetail: OrderVehicleDetail) {
        selectVehicleCallBack.showVehicleDetail(orderVehicleDetail)
    }

    override fun onRetry(){
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity?.application as PitstopCustomerApp).eventTracker.register(this)
        // The arguments must hold a serializable OrderVehicleDetail under this key; the cast below
        // throws if the entry is missing or of another type.
        val intent = arguments?.getSerializable("EXTRA_VEHICLE_DETAILS")
        orderVehicleDetail = intent as OrderVehicleDetail
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_nickname, container, false)
            return mDataBinding.root
        }



    override fun onDestroy() {
        (activity?.application as PitstopCustomerApp).clearEventTracker()
        super.onDestroy()
    }


    override fun onDetach() {
        presenter.detach()
        super.onDetach()

    }

    override fun onStart() {
        super.onStart()

        // Attached on every start, so the presenter reaches this view only while it is started or
        // later.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Title is model and type joined by a comma: model X and type Y show "X, Y".
        mDataBinding.titleText.text = String.format("%s", "${orderVehicleDetail.model}, ${orderVehicleDetail.type}")

        mDataBinding.inputField.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                //do nothing
            }

            override fun beforeTextChanged(charSequence: CharSequence, ini: Int, intt: Int, i2: Int) {
                //do nothing
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Shows 25 minus the current length: 10 characters give 15, and more than 25 give
                // a negative number, since nothing here caps the input.
                mDataBinding.charCount.text = (25-charSequence.length).toString()
            }



        })

        // The button only runs validation and the save; all feedback arrives through the presenter
        // callbacks.
        mDataBinding.actionButton.setOnClickListener {
            onSaveClicked(it)
        }


    }

}
