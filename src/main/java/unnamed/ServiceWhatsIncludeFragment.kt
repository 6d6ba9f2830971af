/*
 * Shows a service's included items, passed in as a JSON string argument, as a list in a
 * RecyclerView. The JSON is parsed with Gson once the view exists, and the list's layout can be
 * suppressed by a flag.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenviro.pitstopcustomerapp.R
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceWhatsInclude
import org.apache.commons.lang3.StringUtils

class ServiceWhatsIncludeFragment : Fragment() {

    private lateinit var mDataBinding: FragmentWhatsIncludeBinding
    private lateinit var whatsInclude:String
    private var isScrollEnabled:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments or the key is missing, toString on null gives the text "null", which
        // onViewCreated checks for.
        whatsInclude = arguments?.get("EXTRA_WHATS_INCLUDE").toString()
        // Without arguments the safe call yields null, which falls back to false.
        isScrollEnabled = arguments?.getBoolean("EXTRA_IS_SCROLL_ENABLED" ,false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_whats_include, container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Blank text or the text "null" skips parsing, leaving the list without an adapter.
        if(StringUtils.isNotBlank(whatsInclude) && !("null").equals(whatsInclude, ignoreCase = true)) {
			val whatsIncludeList: List<ServiceWhatsInclude> = Gson().fromJson(whatsInclude, ServiceWhatsIncludeTypeToken().type)
			// Needs the fragment attached to an activity; otherwise the non-null assertion throws.
			val adapter = ServiceWhatsIncludeAdapter(activity?.applicationContext!!)
			mDataBinding.recyclerView.adapter = adapter
			adapter.setWhatsIncludes(whatsIncludeList)
		}
        // Runs even when nothing was parsed; a true flag suppresses layout passes on the list.
        mDataBinding.recyclerView.suppressLayout(isScrollEnabled)
    }

    /**
     * newInstance sets no arguments, so such an instance reads "null" and shows no items.
     */
    companion object {

        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of fragment ServiceWhatsIncludeFragment.
         */
        fun newInstance() =
            ServiceWhatsIncludeFragment()
    }
}
