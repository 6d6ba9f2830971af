package unnamed

import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails
import com.zenviro.pitstopcustomerapp.exceptions.InvalidOtpException
import io.reactivex.Single
import retrofit2.HttpException

/**
 * Email verification: the server mails an OTP to the customer's email and checks it. A refused OTP
 * (403) comes out as InvalidOtpException; a verified email is kept in the session.
 */
class VerifyEmailUseCase(private val customerRepository: CustomerRepository, private val session: AuthManager) {

    fun sendOtp(): ApiResult<String> = customerRepository.fetchVerificationCode()

    /**
     * A body without "OTP" passes null to fetchProfile. Only an HTTP 403 becomes
     * InvalidOtpException, and every other error passes through unchanged.
     */
    fun verifyOtp(body: Map<String, String>): ApiResult<CustomerDetails> =
        ApiResult.from(customerRepository.fetchProfile(body["OTP"]).toSingle()
            .onErrorResumeNext { e: Throwable ->
                Single.error(if (e is HttpException && e.code() == 403) InvalidOtpException() else e)
            })
            .map { details ->
                session.setEmailVerified(details.isEmailVerified)
                // The session flag takes the server's value as it is, so it can also be set to
                // false.
                details
            }
}
