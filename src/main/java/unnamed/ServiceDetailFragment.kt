/*
 * Shows the FAQ blocks of one service in a RecyclerView, which is the fragment's entire layout,
 * filled once in onViewCreated. The service arrives as a serializable argument. The city, make,
 * model and fuel strings fall back to empty when absent, so the adapter always gets non-null text.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.data.models.NewService

/**
 * Every FAQ of the service in the arguments (ServiceFaqActivity), its questions and answers read
 * for the city, make, model and fuel in the arguments.
 */
class ServiceDetailFragment : Fragment() {

    /**
     * The layout's root must be a RecyclerView, since onViewCreated casts the whole view to one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_service_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments. The cast below
        // throws if EXTRA_SERVICE is missing, because the cast is to a non-null type.
        val args = requireArguments()
        val service = args.getSerializable("EXTRA_SERVICE") as NewService
        val list = view as RecyclerView
        // Nested scrolling is off unless the caller asks for it.
        list.isNestedScrollingEnabled = args.getBoolean("EXTRA_IS_SCROLL_ENABLED", false)
        val adapter = FaqAdapter(requireContext())
        list.adapter = adapter
        // A service without meta or without an FAQ list shows an empty list instead of failing.
        adapter.setData(service.serviceMeta?.faqBlockList ?: emptyList(), args.getString("EXTRA_CITY").orEmpty(),
            args.getString("EXTRA_CAR_MAKE").orEmpty(), args.getString("EXTRA_CAR_MAKE_MODEL").orEmpty(),
            args.getString("EXTRA_FUEL").orEmpty())
    }
}
