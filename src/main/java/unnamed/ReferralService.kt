package unnamed

import com.zenviro.pitstopcustomerapp.data.models.refer.ReferShortLink
import javax.inject.Inject

class ReferralService @Inject constructor(val customerDetailsRepository: CustomerRepository) {

    /**
     * The shortening endpoint is fixed here; only the link payload varies per call.
     */
    fun createShortLink(link : ReferShortLink) = customerDetailsRepository.createReferralLink("https://links.example/admin_shrink_url",link)

    fun getReferralDetails(isFetchFromRemote: Boolean) = customerDetailsRepository.fetchReferralDetails(isFetchFromRemote)

    fun fetchChatRestoreId(restoreId: String) = customerDetailsRepository.fetchPromoCode(restoreId)

}
