/*
 * Displays a service's description and a list of ServiceWhatsInclude items taken from the
 * fragment's arguments. onCreate reads the scroll flag and the ServiceMetaContent, and
 * onCreateView inflates the binding. onViewCreated then fills the description and parses the
 * content's JSON body with Gson into a list shown through ServiceWhatsIncludeAdapter. Because the
 * arguments are read in onCreate, they are in place before the view is populated.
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
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceMetaContent
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceWhatsInclude
import org.apache.commons.lang3.StringUtils

class ServiceMetaFragment : Fragment() {

    private lateinit var mDataBinding: FragmentWhenIsItNeededBinding
    private var serviceMetaContent: ServiceMetaContent? = null
    private var isScrollEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isScrollEnabled = it.getBoolean("EXTRA_IS_SCROLL_ENABLED", false)
            // When arguments exist, they must hold a ServiceMetaContent under this key, since the
            // cast to a non-null type throws on null.
            serviceMetaContent = it.getSerializable("EXTRA_WHEN_IS_IT_NEEDED") as ServiceMetaContent
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_when_is_it_needed,
            container,
            false
        )
        return mDataBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        serviceMetaContent?.let {
            // isNotEmpty treats both null and "" as absent, and either case hides the description
            // view.
            if (StringUtils.isNotEmpty(it.description)) {
                mDataBinding.tvDescription.text = it.description
                mDataBinding.tvDescription.visibility = View.VISIBLE
            } else {
                mDataBinding.tvDescription.visibility = View.GONE
            }
            val gSon = Gson()
            // The TypeToken subclass carries the generic List<ServiceWhatsInclude> type, which
            // Gson needs to build elements of the right class.
            val whenIsItNeeded = WhatsIncludeListType().type
            it.body?.let { json ->
                val serviceWhatsIncludes: List<ServiceWhatsInclude> = gSon.fromJson(json, whenIsItNeeded)
                // The !! requires the fragment to be attached to an activity at this point.
                val adapter = ServiceWhatsIncludeAdapter(activity?.applicationContext!!)
                mDataBinding.rvWhenIsItNeeded.adapter = adapter
                adapter.setWhatsIncludes(serviceWhatsIncludes)
            }
        }

        // The flag is passed straight through: true suppresses layout and scroll calls on the
        // list, and false (the default) leaves it active.
        mDataBinding.rvWhenIsItNeeded.suppressLayout(isScrollEnabled)
    }

    companion object {

        /**
         * Creates the fragment without arguments, so serviceMetaContent stays null and
         * onViewCreated fills nothing.
         */
        fun newInstance() =
            ServiceMetaFragment()
    }
}
