/*
 * Takes the rating from a query map and passes it to fetchProfileWithVehicle.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails

class SubmitAppRatingUseCase constructor(private val customerDetailsRepository: CustomerRepository) {

    fun submitAppRating(queryMap: Map<*, *>): ApiResult<CustomerDetails> {

        // The cast throws if APP_RATING is absent or is not an Int.
        val appRating = queryMap["APP_RATING"] as Int
        return customerDetailsRepository.fetchProfileWithVehicle(appRating).map { it }
    }

}
