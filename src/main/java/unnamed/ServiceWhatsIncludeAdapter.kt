/*
 * Lists a service's included items in a RecyclerView, with one card per ServiceWhatsInclude. Each
 * card has an optional header and a row built in code for every point it holds. setWhatsIncludes
 * swaps the list and redraws everything, and onBindViewHolder hands the item at a position to
 * bind, which clears the card's pointsLayout and rebuilds it from the points. Every point row is a
 * white horizontal LinearLayout holding a nested layout with a small dot image followed by a 12sp
 * grey TextView. The two branches of bind build the same rows and differ only in header visibility
 * and the outer row's padding.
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
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceWhatsInclude
import org.apache.commons.lang3.StringUtils
import androidx.core.content.ContextCompat

class ServiceWhatsIncludeAdapter(private val context: Context): RecyclerView.Adapter<ServiceWhatsIncludeAdapter.ServiceWhatsIncludeViewHolder>() {
    /**
     * Starts empty, so counting and binding work before the first setWhatsIncludes call.
     */
    private var whatsIncludes: List<ServiceWhatsInclude> = ArrayList()

    inner class ServiceWhatsIncludeViewHolder(val binding: ServiceWhatsIncludeBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(serviceWhatsInclude: ServiceWhatsInclude){
                // Holders are reused, so the rows left by the previous item must be removed first;
                // without this, points from earlier items would pile up under the new ones.
                binding.pointsLayout.removeAllViews()
                // A null or empty header hides the header view. For example, header "" with points
                // ["Oil","Filter"] gives a hidden header and two rows.
                if(StringUtils.isEmpty(serviceWhatsInclude.header)){
                     binding.headerText.visibility = View.GONE
                    for(point in serviceWhatsInclude.points){
                        // One row is built per point, in list order; an empty points list leaves
                        // the card with no rows.
                        val rootLayout = LinearLayout(context)
                        rootLayout.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT
                        )

                        rootLayout.orientation = LinearLayout.HORIZONTAL
                        rootLayout.setBackgroundColor(context.resources.getColor(R.color.white))
                        // Without a header the row has no left padding and a larger top gap.
                        // getDimension gives pixels as a float and toInt drops the fraction, so
                        // 7.8 becomes 7.
                        rootLayout.setPadding(0,
                            context.resources.getDimension(R.dimen.app_margin_double_vertical).toInt(),
                            0,
                            context.resources.getDimension(R.dimen.app_margin_default_vertical).toInt())

                        // This inner horizontal layout keeps the dot and its text side by side.
                        val pointAndRoot = LinearLayout(context)
                        pointAndRoot.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT
                        )

                        pointAndRoot.orientation = LinearLayout.HORIZONTAL

                        val rect = AppCompatImageView(context)
                        val rectParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        rectParams.setMargins(context.resources.getDimension(R.dimen.app_margin).toInt(),
                            context.resources.getDimension(R.dimen.app_margin_default_vertical).toInt(),
                            context.resources.getDimension(R.dimen.app_margin_half).toInt(),0)
                        // A fixed width and height replace the WRAP_CONTENT given above, so the
                        // dot is a square of whats_include_dot_size whatever the drawable's own
                        // size.
                        rectParams.height =context.resources.getDimension(R.dimen.whats_include_dot_size).toInt()
                        rectParams.width =context.resources.getDimension(R.dimen.whats_include_dot_size).toInt()


                        rect.layoutParams = rectParams

                        rect.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.cart_filled_dot))
                        pointAndRoot.addView(rect)

                        val pointsParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT
                        )

                        pointsParams.setMargins(
                            context.resources.getDimension(R.dimen.app_margin_default_vertical).toInt(),0,
                            context.resources.getDimension(R.dimen.app_margin_half).toInt(),0)

                        val pointsText = TextView(context)
                        pointsText.layoutParams = pointsParams
                        pointsText.text = point
                        // A plain float here is read as scaled pixels, so the text follows the
                        // user's font size setting.
                        pointsText.textSize = 12f
                        pointsText.setTextColor(ContextCompat.getColor(context,R.color.darkGrey))

                        pointAndRoot.addView(pointsText)

                        rootLayout.addView(pointAndRoot)
                        // Only rootLayout is added to the card; the dot and text reach it through
                        // pointAndRoot.
                        binding.pointsLayout.addView(rootLayout)

                    }
                }else{
                    // Must be set back to VISIBLE, because this holder may last have shown an item
                    // whose header was hidden.
                    binding.headerText.visibility = View.VISIBLE

                    binding.headerText.text = serviceWhatsInclude.header
                    for(point in serviceWhatsInclude.points){
                        val rootLayout = LinearLayout(context)
                        rootLayout.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT
                        )

                        rootLayout.orientation = LinearLayout.HORIZONTAL
                        rootLayout.setBackgroundColor(context.resources.getColor(R.color.white))
                        // With a header, the row is indented by app_margin on the left and gets
                        // app_margin_default on top; everything else in the row matches the
                        // header-less branch.
                        rootLayout.setPadding(context.resources.getDimension(R.dimen.app_margin).toInt(),
                            context.resources.getDimension(R.dimen.app_margin_default).toInt(),
                            0,
                            context.resources.getDimension(R.dimen.app_margin_default_vertical).toInt())

                        val pointAndRoot = LinearLayout(context)
                        pointAndRoot.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT
                        )

                        pointAndRoot.orientation = LinearLayout.HORIZONTAL

                        val rect = AppCompatImageView(context)
                        val rectParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        rectParams.setMargins(context.resources.getDimension(R.dimen.app_margin).toInt(),
                            context.resources.getDimension(R.dimen.app_margin_default_vertical).toInt(),
                            context.resources.getDimension(R.dimen.app_margin_half).toInt(),0)
                        rectParams.height =context.resources.getDimension(R.dimen.whats_include_dot_size).toInt()
                        rectParams.width =context.resources.getDimension(R.dimen.whats_include_dot_size).toInt()


                        rect.layoutParams = rectParams

                        rect.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.cart_filled_dot))
                        pointAndRoot.addView(rect)

                        val pointsParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT
                        )

                        pointsParams.setMargins(
                            context.resources.getDimension(R.dimen.app_margin_default_vertical).toInt(),0,
                            context.resources.getDimension(R.dimen.app_margin_half).toInt(),0)

                        val pointsText = TextView(context)
                        pointsText.layoutParams = pointsParams
                        pointsText.text = point
                        pointsText.textSize = 12f
                        pointsText.setTextColor(ContextCompat.getColor(context,R.color.darkGrey))

                        pointAndRoot.addView(pointsText)

                        rootLayout.addView(pointAndRoot)
                        binding.pointsLayout.addView(rootLayout)


                    }




                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceWhatsIncludeAdapter.ServiceWhatsIncludeViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself; the
        // parent is still passed so the layout's own params are kept.
        val binding = DataBindingUtil.inflate<ServiceWhatsIncludeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.service_whats_include,
            parent,
            false
        )
        return ServiceWhatsIncludeViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ServiceWhatsIncludeAdapter.ServiceWhatsIncludeViewHolder,
        position: Int
    ) {
        // RecyclerView only passes positions below getItemCount, which equals the list size.
        holder.bind(whatsIncludes[position])
    }

    override fun getItemCount(): Int {
       return if(ListUtils2.isEmpty(whatsIncludes)){
            0
        }else{
            whatsIncludes.size
        }
    }

    fun setWhatsIncludes(whatsInclude: List<ServiceWhatsInclude>){
        // Replaces the whole list and redraws every row; there is no per-item change notice.
        this.whatsIncludes  = whatsInclude
        notifyDataSetChanged()
    }


}
