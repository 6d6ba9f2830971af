package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.NewService
import org.apache.commons.lang3.StringUtils

/**
 * A service's "Description" tab: the service's description (HTML from its meta), from the EXTRA_SERVICE
 * argument; EXTRA_IS_SCROLL_ENABLED lets the page scroll inside a scrolling parent.
 */
class ServiceDescriptionFragment : Fragment() {

    private lateinit var mDataBinding: FragmentDescriptionBinding
    private var service: NewService? = null
    private var isScrollEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing EXTRA_SERVICE leaves service null, and the page then shows no description.
            service = it.getSerializable("EXTRA_SERVICE") as NewService?
            isScrollEnabled = it.getBoolean("EXTRA_IS_SCROLL_ENABLED", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_description, container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The description is HTML whose quotes come escaped with backslashes, as the detail page reads it.
        val description = service?.serviceMeta?.description
        // isNotBlank also rules out null, which is what lets the !! below hold.
        if (StringUtils.isNotBlank(description)) {
            // Every backslash is dropped, so \"bold\" reads "bold". trim removes whatever
            // whitespace fromHtml leaves at either end.
            mDataBinding.tvDescription.text =
                HtmlCompat.fromHtml(description!!.replace("\\", ""), HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
        }
        // Nested scrolling stays off unless the arguments ask for it.
        mDataBinding.descriptionScroll.isNestedScrollingEnabled = isScrollEnabled
    }
}
