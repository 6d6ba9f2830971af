package unnamed

class SubmitAppRatingUseCase constructor(private val customerDetailsRepository: CustomerDetailsRepository) {

    fun submitAppRating(queryMap: Map<*, *>): Maybe<CustomerDetails> {

        // Throws if the key is missing or its value is not an Int.
        val appRating = queryMap["APP_RATING"] as Int
        return customerDetailsRepository.updateAppFeedback(appRating)
    }

}
