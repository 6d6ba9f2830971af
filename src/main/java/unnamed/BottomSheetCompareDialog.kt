/*
 * Shows a list of ServiceCompare items in a bottom sheet that opens fully expanded at three
 * quarters of the screen height. newInstance puts the list into the arguments, and onCreateView
 * inflates the data-bound layout. onViewCreated then registers a show listener that resizes and
 * expands the sheet, fills the adapter from the arguments and wires the close button. binding is
 * set in onCreateView and must exist before onViewCreated reads it.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceCompare
import com.zenviro.pitstopcustomerapp.R

class BottomSheetCompareDialog: BottomSheetDialogFragment() {

    private lateinit var binding: CompareChartDialogBinding

    companion object {
        /**
         * The list goes into the fragment's arguments, so each sheet keeps its own and a sheet
         * that the system recreates finds it again.
         */
        fun newInstance(compareList: List<ServiceCompare>): BottomSheetCompareDialog {
            val dialog = BottomSheetCompareDialog()
            // The list is copied into an ArrayList because it must be stored as Serializable. The
            // key has to match the one read in populateAdapter.
            dialog.arguments = Bundle().apply { putSerializable("EXTRA_COMPARE_LIST", ArrayList(compareList)) }
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = (DataBindingUtil.inflate(inflater, R.layout.dialog_compare_chart, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set Expansion on dialog show
        dialog?.setOnShowListener {
            expandBottomSheet(it)
        }
        populateAdapter()
        binding.closeButton.setOnClickListener(::onCloseClicked)
    }

    private fun expandBottomSheet(dialogInstance: DialogInterface) {
        val d = dialogInstance as BottomSheetDialog
        // The !! throws if the shown dialog has no view with this id.
        val bottomSheetInternal = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behaviour = BottomSheetBehavior.from(bottomSheetInternal)
        setSheetHeight(bottomSheetInternal)
        // The sheet opens expanded at the height just set, not at its collapsed peek height.
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun setSheetHeight(view: View) {
        val params = view.layoutParams
        val screenHeight = requireContext().resources.displayMetrics.heightPixels
        // On a 2000 px tall screen the padding is 500, so the sheet is 1500 px.
        val paddingInPixels = (screenHeight / 4)
        params.height = screenHeight - paddingInPixels //occupies three quarters of the screen
        view.layoutParams = params
    }

    fun populateAdapter() {
        val compareAdapter = ServiceCompareAdapter()
        binding.recyclerView.adapter = compareAdapter
        // requireArguments throws if the sheet was made without newInstance. The cast is
        // unchecked, so a wrong element type would only fail later, where items are used.
        @Suppress("UNCHECKED_CAST")
        compareAdapter.setData(requireArguments().getSerializable("EXTRA_COMPARE_LIST") as List<ServiceCompare>)

    }

    /**
     * The unused view parameter lets this method be passed as the click listener reference.
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
