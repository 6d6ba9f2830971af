/*
 * Bottom sheet listing what a service includes. onCreate keeps the EXTRA_WHATS_INCLUDE argument as
 * a string. onViewCreated parses that string as a JSON array of ServiceWhatsInclude and hands the
 * list to a ServiceWhatsIncludeAdapter on the recycler view. getTheme and onCreateDialog together
 * give the sheet BottomSheetFragmentDialogTheme.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.R
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceWhatsInclude
import org.apache.commons.lang3.StringUtils

/**
 * [WhatsIncludeDialog] shows service information.
 *
 */
class WhatsIncludeDialog : BottomSheetDialogFragment()
{
    private lateinit var mDataBinding: WhatsIncludeBinding
    private lateinit var whatsInclude: String

    override fun getTheme(): Int
    {
        return R.style.BottomSheetFragmentDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // With null arguments or a missing key, toString yields the text "null", which is not
        // blank, so the parsing step below still runs.
        whatsInclude = arguments?.get("EXTRA_WHATS_INCLUDE").toString()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        // theme resolves through getTheme, so the dialog is built with
        // BottomSheetFragmentDialogTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.whats_include, container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        mDataBinding.titleText.text = String.format("%s", "What Is Included")

        // Blank input skips parsing entirely and leaves the recycler view without an adapter.
        if(StringUtils.isNotBlank(whatsInclude)){
            val gson = Gson()
            // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ServiceWhatsInclude items rather than maps.
            val itemType = object : TypeToken<List<ServiceWhatsInclude>>(){}.type
            val serviceWhatsIncludes : List<ServiceWhatsInclude> = gson.fromJson(whatsInclude, itemType)

            // Requires the fragment to be attached to an activity; a null activity throws here.
            val serviceWhatsIncludeAdapter = ServiceWhatsIncludeAdapter(activity?.applicationContext!!)
            mDataBinding.recyclerView.adapter = serviceWhatsIncludeAdapter
            serviceWhatsIncludeAdapter.setWhatsIncludes(serviceWhatsIncludes)
        }

        mDataBinding.closeButton.setOnClickListener {onCloseClicked(it)}
    }

    private fun onCloseClicked(view: View)
    {
        dismiss()
    }

    companion object WhatsIncludeCompanion
    {
        fun newInstance(): WhatsIncludeDialog
        {
            return WhatsIncludeDialog()
        }
    }
}
