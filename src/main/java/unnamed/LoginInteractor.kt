/*
 * Turns login screen input into repository calls and passes the repository's results back
 * unchanged.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.Customer
import com.zenviro.pitstopcustomerapp.data.models.LoginRequest
import retrofit2.Response

class LoginInteractor(val customerDetailsRepository: CustomerRepository) {

    fun sendOtp(mobileNumber : String, buildType : Int) : ApiResult<String> {
        // The OTP request goes through the repository's fetchOrderStatus with the number and build
        // type.
        return customerDetailsRepository.fetchOrderStatus(mobileNumber, buildType)
    }

    fun login(mobileNumber: String,
                        otp: String,
                        os : String,
                        deviceId : String,
                        make : String,
                        model : String) : ApiResult<Response<Customer>> {
        // The request carries only device details; the mobile number and OTP are also handed to
        // the repository separately.
        var loginRequest = LoginRequest()
        with (loginRequest) {
            mobile = mobileNumber
            this.os = os
            devideId = deviceId
            this.make = make
            this.model = model
        }
        return customerDetailsRepository.login(loginRequest, mobileNumber, otp)
    }
}
