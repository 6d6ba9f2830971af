/*
 * Shows how one vehicle's past order spending splits between parts and labour and between general
 * service, body repair and general repair. The registration number, total expense and discount
 * come from the launching intent. The breakdown is fetched through the view model, then rendered
 * as amounts, percentages and two pie charts. initBinding must run first in onCreate because every
 * later step uses binding or viewModel. After that, LiveData observers drive the screen, and
 * onStart starts the fetch each time the activity becomes visible.
 */
package com.zenviro.pitstopcustomerapp.presentation.dashboard.insight_detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.VehicleOrderInsightDetail
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import unnamed.AnalyticsEventBuilder2
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import unnamed.NetworkUtils
import unnamed.ProgressDialogManager
import unnamed.ActivityOrderInsightDetailBinding
import unnamed.ViewModelFactory
import androidx.core.view.ViewCompat
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

/**
 * factory must be injected before onCreate calls initBinding; otherwise reading the lateinit
 * property throws.
 */
class OrderInsightDetailActivity : BaseActivity() {
    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Stays 0 when the intent has no vehicle extra, and that 0 is what gets passed to the fetch.
     */
    private var vehicleId: Int = 0
    private lateinit var binding: ActivityOrderInsightDetailBinding
    private var regNum: String? = null
    private var pastTotalExpense: String? = null
    private var pastOrderDiscount: Double = 0.0
    private lateinit var viewModel: OrderInsightDetailViewModel
    /**
     * The four chart arrays are replaced on every chart setup call, so they only hold the values
     * of the latest detail.
     */
    private lateinit var yData: FloatArray
    private lateinit var serviceYData: FloatArray
    private lateinit var xData: Array<String>
    private lateinit var serviceXData: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        // Each extra falls back to its default (0, null or 0.0) when the caller did not supply it.
        vehicleId = intent.getIntExtra("EXTRA_VEHICLE_ID", 0)
        regNum = intent.getStringExtra("EXTRA_REG_NUM")
        pastTotalExpense = intent.getStringExtra("PAST_TOTAL_EXPENSE_AMOUNT")
        pastOrderDiscount = intent.getDoubleExtra("EXTRA_PAST_ORDER_DISCOUNT", 0.0)
        // Only a positive discount is shown. For example, if roundToWhole gives 150.0, "%.0f"
        // prints "150" and the text reads "(+ ₹ 150 discount)".
        if (pastOrderDiscount > 0) {
            binding.discountText.visibility = View.VISIBLE
            binding.discountText.text =
                "(+ ₹ " + "%.0f".format(
                    Locale.getDefault(),
                    NetworkUtils.roundToWhole(pastOrderDiscount)
                ) + " discount)"
        } else {
            binding.discountText.visibility = View.GONE
        }
        // pastTotalExpense is shown exactly as received, without formatting, and may be null if
        // the extra was absent.
        binding.pastExpenseText.text = pastTotalExpense
        binding.regNumText.text = regNum
        binding.toolbar.setNavigationOnClickListener(this::onBackClick)
        binding.errorView.btnRetry.setOnClickListener(this::onRefreshClick)
        // The two fixed literals differ even when case is ignored, so this condition is true and
        // trackScreen runs on every onCreate.
        if (!"prod".equals("stage", true)) {
            trackScreen()
        }
        // Observers are bound to this activity's lifecycle, so callbacks arrive only while it is
        // at least started.
        observeLoading()
        observeErrors()
        observeDetail()
    }

    private fun observeDetail() {
        viewModel.getVehicleOrderInsightLiveData()
            .observe(this) { bindDetail(it) }

    }

    /**
     * A null detail is ignored, which leaves the current views (content or error view) unchanged.
     */
    private fun bindDetail(detail: VehicleOrderInsightDetail?) {
        detail?.let {
            // A successful result hides any earlier error view and reveals the content.
            binding.errorView.noInternetContainer.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            binding.partsAmount.text = "\u20B9 " + "%.0f".format(
                Locale.getDefault(),
                NetworkUtils.roundToWhole(detail.partsTotal.toDouble())
            )
            // The percentage field is a fraction. It is rounded first, then scaled. If
            // roundTwoDecimals returns 0.46, times 100 is 46.0 and the text becomes "46 %".
            binding.partsPercent.text = "%.0f".format(
                Locale.getDefault(),
                NetworkUtils.roundTwoDecimals(it.partsPercentage.toDouble()) * 100
            ) + " %"
            binding.labourAmount.text = "\u20B9 " + "%.0f".format(
                Locale.getDefault(),
                NetworkUtils.roundToWhole(detail.labourTotal.toDouble())
            )
            binding.labourPercent.text = "%.0f".format(
                Locale.getDefault(),
                NetworkUtils.roundTwoDecimals(it.labourPercentage.toDouble()) * 100
            ) + " %"
            binding.generalServiceAmount.text = "\u20B9 " + "%.0f".format(
                Locale.getDefault(),
                NetworkUtils.roundToWhole(detail.generalServiceTotal.toDouble())
            )
            // Unlike parts and labour, these percentages are scaled before rounding and printed
            // through toString, so decimals may show, such as "45.67 %". Zero or negative
            // fractions print "0 %".
            if (detail.generalServicePercantage > 0) {
                binding.generalServicePercent.text =
                    "${
                        NetworkUtils.roundTwoDecimals(
                            detail.generalServicePercantage.toDouble() * 100
                        )
                    } %"
            } else {
                binding.generalServicePercent.text = "0 %"
            }
            binding.bodyRepairAmount.text = "\u20B9 " + "%.0f".format(
                Locale.getDefault(),
                NetworkUtils.roundToWhole(detail.bodyRepairTotal.toDouble())
            )
            if (detail.bodyRepairTotalPercantage > 0) {
                binding.bodyRepairPercent.text =
                    "${
                        NetworkUtils.roundTwoDecimals(
                            detail.bodyRepairTotalPercantage.toDouble() * 100
                        )
                    } %"
            } else {
                binding.bodyRepairPercent.text = "0 %"
            }
            binding.generalRepairAmount.text = "\u20B9 " + "%.0f".format(
                Locale.getDefault(),
                NetworkUtils.roundToWhole(detail.generalRepair.toDouble())
            )
            if (detail.generalRepairPercantage > 0) {
                binding.generalRepairPercent.text =
                    "${
                        NetworkUtils.roundTwoDecimals(
                            detail.generalRepairPercantage.toDouble() * 100
                        )
                    } %"
            } else {
                binding.generalRepairPercent.text = "0 %"
            }
            // The charts get unrounded percentages as strings, which the setup methods parse back
            // to floats. For example, 0.4 becomes "40.0" and then 40f.
            setupPartsChart(
                (it.partsPercentage.toDouble() * 100).toString(),
                (it.labourPercentage.toDouble() * 100).toString()
            )
            setupServiceChart(
                (detail.generalServicePercantage.toDouble() * 100).toString(),
                (it.bodyRepairTotalPercantage.toDouble() * 100).toString(),
                (it.generalRepairPercantage.toDouble() * 100).toString()
            )
        }
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }

    private fun onRefreshClick(view: View?) {
        loadInsightDetail()
    }

    /**
     * IOException shows the retry view, AuthenticationException leaves through
     * logoutAndNavigateToWelcome, and any other error only shows a toast, so the screen keeps its
     * current state.
     */
    private fun onError(error: Throwable) {
        when (error) {
            is IOException -> showErrorView()
            is AuthenticationException -> navigateToLogin()
            else -> showToast("Something went wrong, please try again later")
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        showProgress(isLoading)
    }

    /**
     * Because the fetch runs in onStart, returning to this screen from the background loads the
     * data again.
     */
    override fun onStart() {
        super.onStart()
        loadInsightDetail()
    }

    /**
     * When offline, the view model is not called at all. The retry button runs this same check
     * again.
     */
    private fun loadInsightDetail() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            viewModel.fetchVehicleOrderInsight(vehicleId)
        } else {
            showErrorView()
        }
    }

    /**
     * The screen name and the screen class are both set to the same fixed string before the event
     * is tracked.
     */
    internal fun trackScreen() {
        val carAppTracker = (application as PitstopCustomerApp).getAppTheme()
        carAppTracker.setScreenName("InsightDetailScreen")
        carAppTracker.setScreenClass("InsightDetailScreen")
        carAppTracker.trackEvent(AnalyticsEventBuilder2().build())
    }

    /**
     * The ViewModelProvider is keyed to this activity, so the same view model instance is returned
     * after a configuration change.
     */
    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_insight_detail)
        viewModel = ViewModelProvider(this, factory).get(OrderInsightDetailViewModel::class.java)
        binding.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back_arrow)
        ViewCompat.setElevation(binding.toolbar, resources.getDimension(R.dimen.dimen_card_view_elevation))
    }

    private fun observeErrors() {
        viewModel.error.observe(this) { onError(it) }
    }

    private fun observeLoading() {
        viewModel.loading.observe(this) { onLoadingChanged(it) }
    }

    /**
     * Percent mode is off, so each slice takes its share of the sum of the raw values. For
     * example, 40 and 60 give 144 and 216 degrees. The hole and the transparent circle are zero,
     * which draws a full pie.
     */
    internal fun setupPartsChart(parts: String, labour: String) {
        binding.partsChart.setUsePercentValues(false)
        binding.partsChart.setDescription("")
        binding.partsChart.isRotationEnabled = true
        binding.partsChart.holeRadius = 0f
        binding.partsChart.transparentCircleRadius = 0f
        binding.partsChart.rotationAngle = 0f
        binding.partsChart.isRotationEnabled = true
        // set data
        yData = floatArrayOf(parts.toFloat(), labour.toFloat())
        // One empty label is needed per entry because this PieData constructor matches labels to
        // entries by index. The labels stay empty because the legend, values and slice text are
        // all hidden.
        xData = Array(2) { "" }
        xData[0] = ""
        xData[1] = ""
        val yEntries = ArrayList<Entry>()
        val xEntries = ArrayList<String>()
        // The second Entry argument is the x index that links each value to its label and color.
        for (i in yData.indices) yEntries.add(Entry(yData[i], i))
        xEntries.addAll(listOf(*xData))
        val dataSet = PieDataSet(yEntries, "")
        dataSet.sliceSpace = 2f
        dataSet.valueTextSize = 14f
        dataSet.setDrawValues(false)

        // add colors to dataset
        val colors = java.util.ArrayList<Int>()
        // Colors apply in entry order: index 0 (parts) and index 1 (labour).
        colors.add(ContextCompat.getColor(this, R.color.color_insights_parts))
        colors.add(ContextCompat.getColor(this, R.color.color_insights_labour))
        dataSet.colors = colors

        //add legend to chart
        val legend: Legend = binding.partsChart.legend
        legend.isEnabled = false

        //create pie data object
        val pieData = PieData(xEntries, dataSet)
        pieData.setValueTextSize(11f)
        pieData.setValueTextColor(Color.WHITE)
        binding.partsChart.data = pieData

        // undo all highlights
        binding.partsChart.highlightValues(null)
        binding.partsChart.invalidate()
        // This is set after invalidate, so it takes effect from the next draw.
        binding.partsChart.setDrawSliceText(false)
    }


    /**
     * Follows the same steps as setupPartsChart, with three slices in the order general service,
     * body repair and general repair.
     */
    internal fun setupServiceChart(
        generalServices: String,
        bodyRepair: String,
        generalRepair: String
    ) {
        binding.serviceChart.setUsePercentValues(false)
        binding.serviceChart.setDescription("")
        binding.serviceChart.isRotationEnabled = true
        binding.serviceChart.holeRadius = 0f
        binding.serviceChart.transparentCircleRadius = 0f
        binding.serviceChart.rotationAngle = 0f
        binding.serviceChart.isRotationEnabled = true
        // set data
        serviceYData = floatArrayOf(
            generalServices.toFloat(),
            bodyRepair.toFloat(),
            generalRepair.toFloat()
        )
        serviceXData = Array(3) { "" }
        serviceXData[0] = ""
        serviceXData[1] = ""
        serviceXData[2] = ""
        val yEntries = ArrayList<Entry>()
        val xEntries = ArrayList<String>()
        for (i in serviceYData.indices) yEntries.add(Entry(serviceYData[i], i))
        xEntries.addAll(listOf(*serviceXData))
        val dataSet = PieDataSet(yEntries, "")
        // The slice gap is wider here than the 2f used in the parts chart.
        dataSet.sliceSpace = 3f
        dataSet.valueTextSize = 14f
        dataSet.setDrawValues(false)

        //add colors to dataset
        val colors = java.util.ArrayList<Int>()
        // General service and body repair reuse the parts and labour colors. Only general repair
        // has its own color.
        colors.add(ContextCompat.getColor(this, R.color.color_insights_parts))
        colors.add(ContextCompat.getColor(this, R.color.color_insights_labour))
        colors.add(ContextCompat.getColor(this, R.color.color_insights_general_repair))
        dataSet.colors = colors

        //add legend to chart
        val legend: Legend = binding.serviceChart.legend
        legend.isEnabled = false

        //create pie data object
        val pieData = PieData(xEntries, dataSet)
        pieData.setValueTextSize(11f)
        pieData.setValueTextColor(Color.WHITE)
        binding.serviceChart.data = pieData

        // undo all highlights
        binding.serviceChart.highlightValues(null)
        binding.serviceChart.invalidate()
        binding.serviceChart.setDrawSliceText(false)
    }

    /**
     * Called for each loading change, so the dialog is shown and dismissed as the view model's
     * loading flag flips.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            ProgressDialogManager.showDialog(this, false)
        } else
            ProgressDialogManager.dismissDialog()
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun navigateToLogin() {
        logoutAndNavigateToWelcome(this)
    }

    /**
     * Shared by the offline check and IOException handling. The content stays hidden until a
     * non-null detail arrives.
     */
    private fun showErrorView() {
        binding.errorView.noInternetContainer.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
    }
}
