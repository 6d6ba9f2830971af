/*
 * Renders a list of service inclusion groups in a RecyclerView, each card showing an optional
 * header and a list of points whose rows are built in code. setWhatsIncludes replaces the list and
 * triggers a full rebind, and getItemCount and onBindViewHolder read that same list. The inner
 * view holder uses the adapter's Context to create every row, marker image and text view at bind
 * time. Because holders are recycled, bind clears the points container and sets the header
 * visibility on each call before it adds fresh rows.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceWhatsInclude
import org.apache.commons.lang3.StringUtils
import java.util.ArrayList

class ServiceWhatsIncludeAdapter2(private val context: Context) :
    RecyclerView.Adapter<ServiceWhatsIncludeAdapter2.ServiceWhatsIncludeViewHolder>() {
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data arrives; outside code can
     * change it only through setWhatsIncludes.
     */
    var whatsIncludes: List<ServiceWhatsInclude> = ArrayList()
        private set

    /**
     * Inflates the per-item layout against the parent without attaching it, because RecyclerView
     * attaches the holder's root itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceWhatsIncludeViewHolder {
        return ServiceWhatsIncludeViewHolder(
            JoServiceWhatsIncludeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * RecyclerView only asks for positions in 0 until getItemCount(), and both read the same list,
     * so the direct index stays in range.
     */
    override fun onBindViewHolder(holder: ServiceWhatsIncludeViewHolder, position: Int) {
        holder.bind(whatsIncludes[position])
    }

    /**
     * Keeps the caller's list reference rather than a copy; notifyDataSetChanged then rebinds
     * every visible card, with no per-item change animations.
     */
    fun setWhatsIncludes(whatsInclude: List<ServiceWhatsInclude>) {
        whatsIncludes = whatsInclude
        notifyDataSetChanged()
    }

    /**
     * Returns 0 when ListUtils2.isEmpty reports the list as empty, otherwise its size; for
     * example, three groups give three cards.
     */
    override fun getItemCount(): Int {
        return if (ListUtils2.isEmpty(whatsIncludes)) 0 else whatsIncludes.size
    }

    /**
     * Declared inner so bind can reach the adapter's context, which every view created below is
     * built with.
     */
    inner class ServiceWhatsIncludeViewHolder(val binding: JoServiceWhatsIncludeBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(serviceWhatsInclude: ServiceWhatsInclude) {
            // A recycled holder still holds the rows of its previous item, so clearing first keeps
            // points from piling up across binds.
            binding.points.removeAllViews()
            // StringUtils.isEmpty treats both null and "" as having no header; a header of only
            // spaces counts as present and is shown.
            if (StringUtils.isEmpty(serviceWhatsInclude.header)) {
                binding.header.visibility = View.GONE
                // Each point becomes one horizontal row: an orange square marker followed by the
                // point's text. A null point gives a TextView with no text.
                for (point: String? in serviceWhatsInclude.points) {
                    val row = LinearLayout(context)
                    // The row margins 4, 0, 4, 0 are raw pixels rather than dimension resources,
                    // so they do not scale with screen density.
                    row.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { setMargins(4 ,0 ,4 ,0 ) }

                    row.orientation = LinearLayout.HORIZONTAL
                    // Without a header the row has no left padding and uses quote_six_margin on
                    // top. getDimension returns pixels as a float and toInt truncates, so 7.875
                    // becomes 7.
                    row.setPadding(
                        0,
                        context.resources.getDimension(R.dimen.quote_six_margin).toInt(),
                        0,
                        context.resources.getDimension(R.dimen.quote_2_margin).toInt()
                    )

                    val leftLayout = LinearLayout(context)
                    leftLayout.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    leftLayout.orientation = LinearLayout.HORIZONTAL


                    val imageView = AppCompatImageView(context)
                    // The params object is built first and then, inside apply, gets its margins
                    // and a square size of quote_8_margin. The block also assigns it to the image
                    // and attaches the image to leftLayout.
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            context.resources.getDimension(R.dimen.quote_3_margin).toInt(),
                            context.resources.getDimension(R.dimen.quote_2_margin).toInt(),
                            context.resources.getDimension(R.dimen.quote_5_margin).toInt(),
                            0,
                        )
                        height = context.resources.getDimension(R.dimen.quote_8_margin).toInt()
                        width = context.resources.getDimension(R.dimen.quote_8_margin).toInt()
                        imageView.layoutParams = this
                        imageView.setImageDrawable(
                            DrawableUtils.getDrawable(
                                context,
                                R.drawable.jo_rectangle_orange
                            )
                        )
                        // The marker is added before the text, so in the horizontal layout it sits
                        // to the left of the text.
                        leftLayout.addView(imageView)
                    }

                    val textView = TextView(context)
                    // The text gets quote_2_margin before it and quote_5_margin after it. The size
                    // of 12 is in scaled pixels, because TextView.textSize is set in sp.
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            context.resources.getDimension(R.dimen.quote_2_margin).toInt(),
                            0,
                            context.resources.getDimension(R.dimen.quote_5_margin).toInt(),
                            0,
                        )
                        textView.layoutParams = this
                        textView.text = point
                        textView.textSize = 12f
                        textView.setTextColor(DrawableUtils.getColor(context, R.color.jtBlack))
                        leftLayout.addView(textView)
                    }

                    row.addView(leftLayout)
                    // Rows are appended in list order, so points appear top to bottom in the order
                    // given.
                    binding.points.addView(row)
                }
            } else {
                // This branch must set VISIBLE explicitly, because a recycled holder may have been
                // hidden by the branch without a header.
                binding.header.visibility = View.VISIBLE
                binding.header.text = serviceWhatsInclude.header
                for (point: String? in serviceWhatsInclude.points) {
                    val row = LinearLayout(context)
                    row.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { setMargins( 4, 0, 4, 0) }

                    row.orientation = LinearLayout.HORIZONTAL
                    // With a header the row is indented by quote_3_margin on the left and uses
                    // quote_4_margin on top. Apart from this padding, each row is built the same
                    // way as in the branch without a header.
                    row.setPadding(
                        context.resources.getDimension(R.dimen.quote_3_margin).toInt(),
                        context.resources.getDimension(R.dimen.quote_4_margin).toInt(),
                        0,
                        context.resources.getDimension(R.dimen.quote_2_margin).toInt()
                    )

                    val leftLayout = LinearLayout(context)
                    leftLayout.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    leftLayout.orientation = LinearLayout.HORIZONTAL


                    val imageView = AppCompatImageView(context)
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            context.resources.getDimension(R.dimen.quote_3_margin).toInt(),
                            context.resources.getDimension(R.dimen.quote_2_margin).toInt(),
                            context.resources.getDimension(R.dimen.quote_5_margin).toInt(),
                            0,
                        )
                        height = context.resources.getDimension(R.dimen.quote_8_margin).toInt()
                        width = context.resources.getDimension(R.dimen.quote_8_margin).toInt()
                        imageView.layoutParams = this
                        imageView.setImageDrawable(
                            DrawableUtils.getDrawable(
                                context,
                                R.drawable.jo_rectangle_orange
                            )
                        )
                        leftLayout.addView(imageView)
                    }


                    val textView = TextView(context)
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            context.resources.getDimension(R.dimen.quote_2_margin).toInt(),
                            0,
                            context.resources.getDimension(R.dimen.quote_5_margin).toInt(),
                            0,
                        )
                        textView.layoutParams = this
                        textView.text = point
                        textView.textSize = 12f
                        textView.setTextColor(DrawableUtils.getColor(context, R.color.jtBlack))
                        leftLayout.addView(textView)
                    }

                    row.addView(leftLayout)
                    binding.points.addView(row)
                }
            }
        }
    }
}
