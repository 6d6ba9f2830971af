/*
 * Presents a service's "when is it needed" content in a bottom sheet built on the whats_include
 * layout. onCreate reads the content from the arguments, onCreateView inflates the binding, and
 * onViewCreated fills the title and the list from it. The binding is lateinit, so it is only
 * usable after onCreateView. getTheme and onCreateDialog give the sheet its theme.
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
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceMetaContent
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceWhatsInclude
import org.apache.commons.lang3.StringUtils

/**
 * [WhenIsNeededBottomSheet] shows when a service is needed (EXTRA_WHEN_IS_IT_NEEDED): its title and the groups of
 * points of its content, in the sheet that [WhatsIncludeDialog] uses.
 */
class WhenIsNeededBottomSheet : BottomSheetDialogFragment() {
    private lateinit var mDataBinding: WhatsIncludeBinding
    private var serviceMetaContent: ServiceMetaContent? = null

    override fun getTheme(): Int = R.style.BottomSheetFragmentDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no value under the key, this stays null; onViewCreated then shows
        // the default title and leaves the list without an adapter.
        serviceMetaContent = arguments?.getSerializable("EXTRA_WHEN_IS_IT_NEEDED") as ServiceMetaContent?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.whats_include, container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // StringUtils.isNotBlank also rejects whitespace-only titles, so a title of "  " gives the
        // default text too.
        mDataBinding.titleText.text = serviceMetaContent?.title?.takeIf { StringUtils.isNotBlank(it) } ?: "When Is It Needed"
        serviceMetaContent?.body?.takeIf { StringUtils.isNotBlank(it) }?.let {
            // The body holds JSON for a list of ServiceWhatsInclude. A malformed body makes Gson
            // throw, and a blank body skips this whole block, leaving the list with no adapter.
            val points: List<ServiceWhatsInclude> = Gson().fromJson(it, WhatsIncludeListType().type)
            val adapter = ServiceWhatsIncludeAdapter(requireContext())
            mDataBinding.recyclerView.adapter = adapter
            adapter.setWhatsIncludes(points)
        }
        mDataBinding.closeButton.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(): WhenIsNeededBottomSheet = WhenIsNeededBottomSheet()
    }
}
