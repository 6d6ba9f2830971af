package unnamed

import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData

/**
 * The apartment list's screen: a tapped apartment, and whether the filtered list has rows to show.
 */
interface ApartmentCallBack {
    fun onApartmentSelected(data: ApartmentResponseData)

    /**
     * Called after filtering when no apartment matches; showApartmentList otherwise.
     */
    fun showEmptyState()

    fun showApartmentList()
}
