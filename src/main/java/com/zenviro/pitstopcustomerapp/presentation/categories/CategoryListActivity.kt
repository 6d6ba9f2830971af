/*
 * Shows the service categories for the user's default vehicle as a three-column grid, and sends a
 * tapped category to a body-repair, insurance-claim, service-detail or service-list screen.
 * onCreate binds the layout, builds the view model and adapter, then subscribes to the view
 * model's loading, error, vehicle and category LiveData. onStart asks the view model for the
 * default vehicle, and the category load follows from that result. Taps come back through the
 * adapter's click callback. The body-repair route reads orderVehicleDetail, which is lateinit and
 * is set only by the vehicle observer.
 */
package com.zenviro.pitstopcustomerapp.presentation.categories

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException
import com.zenviro.pitstopcustomerapp.exceptions.EmptyVehicleException
import com.zenviro.pitstopcustomerapp.presentation.booking.new_denting_painting.DentingPaintingActivity
import com.zenviro.pitstopcustomerapp.presentation.booking.service_details.NewServiceDetailActivity
import com.zenviro.pitstopcustomerapp.presentation.insurance_claim.InsuranceClaimActivity
import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivity
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.CategoryAdapter2
import androidx.databinding.DataBindingUtil
import unnamed.ListToolbarBinding
import unnamed.ListUtils2
import unnamed.ViewModelFactory
import unnamed.logActivity

class CategoryListActivity : BaseActivity(), CategoryAdapter2.OnCategoryClickListener {

    /**
     * Must be injected before onCreate reaches initialize(), which hands it to ViewModelProvider.
     */
    @Inject lateinit var factory: ViewModelFactory
    private lateinit var viewModel : CategoryListViewModel
    private lateinit var mDataBinding : ListToolbarBinding
    /**
     * Stays null until the first loading=true emission, and is replaced by a new dialog on each
     * later one.
     */
    private var progressDialog: Dialog? = null
    private lateinit var adapter: CategoryAdapter2
    private lateinit var orderVehicleDetail: OrderVehicleDetail
    /**
     * Not reassigned in this class; openDentingPainting sends its value as EXTRA_LEAD_ID.
     */
    private var leadId = 0
    private var location = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the observers below, because they use viewModel, adapter and
        // mDataBinding.
        initialize()

        mDataBinding.toolbar.setNavigationOnClickListener{ onBackPressed() }

        observeLoading()
        observeErrors()
        observeVehicleDetail()
        observeCategories()
    }

    override fun onStart() {
        super.onStart()
        // This runs every time the activity becomes visible, so coming back from a detail screen
        // fetches the vehicle and the categories again.
        viewModel.loadDefaultVehicle()
    }

    private fun observeCategories(){
        viewModel.categories.observe(this){
            // An emission that ListUtils2 reports as empty leaves the grid as it was.
            if (!ListUtils2.isEmpty(it)){
                mDataBinding.recyclerView.adapter = adapter
                // The adapter and a new layout manager are attached on each non-empty emission,
                // not once in onCreate.
                mDataBinding.recyclerView.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
                adapter.setServiceCategories(it)
            }
        }
    }

    private fun observeVehicleDetail(){
        viewModel.vehicleDetail.observe(this){
            // Kept so openDentingPainting can copy the vehicle's fields into its intent.
            orderVehicleDetail = it
        }
    }

    private fun observeErrors(){
        viewModel.error.observe(this){
            // Only these two exception types are logged; any other error reaching this observer is
            // ignored.
            when(it){
                is EmptyListException -> {
                    logActivity(this, "Category List Empty")
                }
                is EmptyVehicleException -> {
                    logActivity(this, "Vehicle is Empty")
                }
            }
        }
    }

    private fun observeLoading(){
        viewModel.loading.observe(this){
            setLoading(it)
        }
    }

    /**
     * The dialog comes and goes with the view model's loading flag. A true value dismisses any
     * existing dialog before building a new one, so at most one is shown. A false value dismisses
     * only a dialog that is currently showing. Both branches skip the work while the activity is
     * finishing, so no dialog is shown for a closing window.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            if (!isFinishing) {
                progressDialog?.dismiss()
                progressDialog = Dialog(this)
                // A colour value of 0 is fully transparent, so only the inflated layout is
                // visible.
                progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(0))
                // Android requires window features to be requested before setContentView, so this
                // order must stay.
                progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // loading indicator layout
                progressDialog!!.setContentView(R.layout.lay_progress_dialog)
                // The dialog cannot be dismissed with back; it closes only when loading turns
                // false.
                progressDialog!!.setCancelable(false)
                progressDialog!!.show()
            }
        } else if (progressDialog?.isShowing == true && !isFinishing) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Forwards the default vehicle's key, fuel type, make, model and id to the body-repair screen,
     * together with the city and the category. The scheduled-service id is fixed at 0 and TYPE is
     * fixed at "body_repair".
     */
    private fun openDentingPainting(categoryId: Int){
        val intent = Intent(this, DentingPaintingActivity::class.java)
            .putExtra("EXTRA_ROW_KEY", orderVehicleDetail.rowKey)
            .putExtra("EXTRA_FUEL", orderVehicleDetail.type)
            .putExtra("EXTRA_LEAD_ID", leadId)
            .putExtra("EXTRA_SERVICE_SCHEDULED_ID", 0)
            .putExtra("EXTRA_CAR_MAKE", orderVehicleDetail.make)
            .putExtra("EXTRA_CAR_MAKE_MODEL", orderVehicleDetail.model)
            .putExtra("EXTRA_CITY", location)
            .putExtra("EXTRA_VEHICLE_ID", orderVehicleDetail.id)
            .putExtra("CATEGORY_ID", categoryId)
            .putExtra("TYPE", "body_repair")
        startActivity(intent)
    }

    private fun initialize(){
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_list)
        viewModel = ViewModelProvider(this, factory)[CategoryListViewModel::class.java]
        // Because toString() is called on a nullable String, a missing extra is stored as the text
        // "null" rather than an empty string.
        location = intent?.getStringExtra("EXTRA_LOCATION").toString()
        adapter = CategoryAdapter2(this)
    }

    override fun onCategoryClicked(
        type: Int,
        categoryId: Int,
        categoryName: String,
        serviceMetaId: Int,
        category: ServiceCategory
    ) {
        // The checks run in a fixed order. First comes a case-insensitive equality test on
        // categoryName, so "BODY REPAIR" opens body repair. Next is a case-sensitive substring
        // test on category.name. Last, type 1 opens the detail screen and any other type opens the
        // list.
        if(categoryName.equals("Body Repair", true)){
            openDentingPainting(categoryId)
        }else {
            if (category.name.contains("Insurance Claims")) {
                val bundle = Bundle()
                // The whole category object goes to the claim screen as a Serializable, not just
                // its id and name.
                bundle.putSerializable("EXTRA_CATEGORY", category)
                startActivity(
                    Intent(
                        this,
                        InsuranceClaimActivity::class.java
                    ).putExtras(bundle)
                )
            } else {
                if (type == 1) {
                    startActivity(
                        Intent(this, NewServiceDetailActivity::class.java)
                            .putExtra("CATEGORY_ID", categoryId)
                            .putExtra("CATEGORY_NAME", categoryName)
                            .putExtra("EXTRA_SERVICE_META_ID", serviceMetaId)
                    )
                } else {
                    startActivity(
                        Intent(this, ServiceListActivity::class.java)
                            .putExtra("CATEGORY_ID", categoryId)
                            .putExtra("CATEGORY_NAME", categoryName)
                    )
                }
            }
        }
    }

}
