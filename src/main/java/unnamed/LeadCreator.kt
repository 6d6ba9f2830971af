/*
 * Submits a lead through ServiceRepository3 and turns the response into its id, and fails when no
 * usable id comes back.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.CreateLead
import com.zenviro.pitstopcustomerapp.data.models.CreateLeadGenResponse
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException
import javax.inject.Inject

class LeadCreator @Inject constructor(
    private val cartRepository: ServiceRepository3
) {
    companion object {
        /**
         * A null response, or an id of zero or below, gives an error carrying CreatedException.
         * For example, id 0 fails and id 42 yields 42.
         */
        fun toLeadResult(response: CreateLeadGenResponse?): ApiResult<Int> {
            return if (response != null && response.id.toInt() > 0) {
                ApiResult.just(response.id)
            } else {
                ApiResult.error(CreatedException())
            }
        }
    }

    fun submitLead(createLead: CreateLead): ApiResult<Int> = cartRepository
        .createLead(createLead)
        .flatMap { toLeadResult(it) }
}
