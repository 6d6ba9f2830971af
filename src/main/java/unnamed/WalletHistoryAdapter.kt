/*
 * Shows wallet transactions in a RecyclerView, one card per entry with its amount, notes, creation
 * time, an optional expiry line, and styling chosen by expired state and by credit or debit type.
 * setWalletHistories stores the list and forces a full rebind. getItemCount guards the lateinit
 * list, so the adapter can be attached before any data is set. bind sets every visibility it
 * toggles in both branches, because holders are reused across entries.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenviro.pitstopcustomerapp.data.models.WalletHistory
import org.apache.commons.lang3.StringUtils
import java.util.Locale
import androidx.core.content.ContextCompat
import com.zenviro.pitstopcustomerapp.R

class WalletHistoryAdapter : RecyclerView.Adapter<WalletHistoryAdapter.WalletHistoryViewHolder>() {
    /**
     * Has no initial value, and reading it before setWalletHistories throws; this is why
     * getItemCount checks isInitialized first.
     */
    lateinit var walletHistoryList: List<WalletHistory>

    fun setWalletHistories(walletHistoryList: List<WalletHistory>) {
        this.walletHistoryList = walletHistoryList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletHistoryViewHolder {
        return WalletHistoryViewHolder(
            JtWalletHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * RecyclerView calls this only for positions below getItemCount, which stays 0 until the list
     * is set, so the lateinit read here always finds a value.
     */
    override fun onBindViewHolder(holder: WalletHistoryViewHolder, position: Int) {
        holder.bind(walletHistoryList[position])
    }

    override fun getItemCount(): Int {
        return if (this::walletHistoryList.isInitialized) walletHistoryList.size else 0
    }

    inner class WalletHistoryViewHolder(val binding: JtWalletHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(walletHistory: WalletHistory) {
            // Formats the value returned by NetworkUtils.roundTwoDecimals with no decimal places
            // in the default locale. A result of 149.6 shows as "₹ 150", because Java's formatter
            // rounds half up. The outer "%s" format passes the string through unchanged.
            binding.amount.text = String.format(
                "%s", "₹ " + String.format(
                    Locale.getDefault(), "%.0f", NetworkUtils.roundTwoDecimals(
                        walletHistory.amount.toDouble(),
                    )
                )
            )

            // A blank entity (null, empty or spaces) shows the plain notes. An entity that trims
            // to "order" or "subscription", in any case, appends the id: entity " Order " with
            // notes "Paid" and entityId 42 gives "Paid # 42". Any other entity shows the plain
            // notes.
            val notes = if (StringUtils.isBlank(walletHistory.entity))
                walletHistory.notes
            else if ("order".equals(
                    StringUtils.trim(walletHistory.entity).lowercase(Locale.getDefault()), ignoreCase = true
                )
            ) walletHistory.notes + " # " + walletHistory.entityId
            else if ("subscription".equals(
                    StringUtils.trim(walletHistory.entity).lowercase(Locale.getDefault()), ignoreCase = true
                )
            ) walletHistory.notes + " # " + walletHistory.entityId
            else walletHistory.notes

            binding.notes.text = notes

            binding.created.text = walletHistory.created

            // The expiry line appears only when isExpirable is 1 and isExpired is 0. Any other
            // combination hides it, which also hides a line left over from a recycled row.
            if (walletHistory.isExpirable == 1 && walletHistory.isExpired == 0) {
                binding.expiry.text = String.format(
                    "%s", "Expires on " + walletHistory.expiryDate
                )

                binding.expiry.visibility = View.VISIBLE
            } else binding.expiry.visibility = View.GONE

            // The expired state takes precedence over credit or debit styling: an expired entry
            // gets the expired background, the warning icon, black text and the badge.
            if (walletHistory.isExpired == 1) {
                binding.container.setBackgroundColor(
                    DrawableUtils.getColor(
                        binding.container.context,
                        R.color.jtColorWalletHistoryExpiredBg
                    )
                )
                binding.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.icon.context,
                        R.drawable.jt_wallet_warning_ic
                    )
                )

                binding.amount.setTextColor(
                    DrawableUtils.getColor(
                        binding.amount.context,
                        R.color.jtBlack
                    )
                )

                binding.notes.setTextColor(
                    DrawableUtils.getColor(
                        binding.notes.context,
                        R.color.jtBlack
                    )
                )

                binding.created.setTextColor(
                    DrawableUtils.getColor(
                        binding.created.context,
                        R.color.jtBlack
                    )
                )

                binding.expiredBadge.visibility = View.VISIBLE
            } else {
                // A row that is not expired resets the notes color, the badge and the white
                // background, undoing the styling a recycled expired row may still carry.
                binding.notes.setTextColor(
                    DrawableUtils.getColor(
                        binding.notes.context,
                        R.color.jtColorMinorDetailsText
                    )
                )

                binding.expiredBadge.visibility = View.GONE

                binding.container.setBackgroundColor(
                    DrawableUtils.getColor(
                        binding.container.context,
                        R.color.jtWhite
                    )
                )

                // The type is trimmed and compared with "credit" ignoring case. Any other value,
                // such as "debit", gets the outgoing arrow and color.
                if ("credit".equals(
                        StringUtils.trim(walletHistory.type).lowercase(Locale.getDefault()),
                        ignoreCase = true
                    )
                ) {
                    binding.icon.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.icon.context,
                            R.drawable.jt_wallet_arrow_right_incoming
                        )
                    )

                    binding.amount.setTextColor(
                        DrawableUtils.getColor(
                            binding.amount.context,
                            R.color.jtColorWalletIncoming
                        )
                    )
                } else {
                    binding.icon.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.icon.context,
                            R.drawable.jt_wallet_arrow_left_outgoing
                        )
                    )

                    binding.amount.setTextColor(
                        DrawableUtils.getColor(
                            binding.amount.context,
                            R.color.jtColor498C59
                        )
                    )
                }
            }
        }
    }
}
