package unnamed

import com.zenviro.pitstopcustomerapp.data.models.refer.ReferShortLink
import javax.inject.Inject
import javax.inject.Named

class ReferralService @Inject constructor(val customerDetailsRepository: CustomerRepository, @param:Named("ShortLinkUrl") private val shortLinkUrl: String) {

    /**
     * The shortening endpoint is the short_link_url setting; only the link payload varies per call.
     */
    fun createShortLink(link : ReferShortLink) = customerDetailsRepository.createReferralLink(shortLinkUrl,link)

    fun getReferralDetails(isFetchFromRemote: Boolean) = customerDetailsRepository.fetchReferralDetails(isFetchFromRemote)

    fun fetchChatRestoreId(restoreId: String) = customerDetailsRepository.fetchPromoCode(restoreId)

}
