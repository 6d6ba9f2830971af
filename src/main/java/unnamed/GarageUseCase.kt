package unnamed

import com.zenviro.pitstopcustomerapp.data.models.CreateLead
import com.zenviro.pitstopcustomerapp.data.models.CreateLeadGenResponse
import com.zenviro.pitstopcustomerapp.data.models.Customer
import com.zenviro.pitstopcustomerapp.data.models.LoginRequest
import com.zenviro.pitstopcustomerapp.data.models.garage.GarageResponse
import com.zenviro.pitstopcustomerapp.data.models.garage.city.GarageCity
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException
import com.zenviro.pitstopcustomerapp.exceptions.ResourceNotFoundException
import io.reactivex.Observable
import retrofit2.Response

/**
 * The garage screens' use case over the garage repository (CustomerApiRepository): the merchants by
 * city, a city's garages, the OTP login of the city garage screen and its quick lead.
 */
class GarageUseCase(private val garageRepository: CustomerApiRepository) {

    fun getGarages(params: Map<String, Any>): Observable<Map<String, GarageResponse>> {
        // Every lookup below starts from this one repository call.
        return garageRepository.getGarages().toSingle().toObservable()
    }

    /** Whether any city of the garage map is named so (case aside). */
    fun isCityAvailable(cityName: String): Observable<Boolean> {
        // Only each value's city field is compared, ignoring case, so "PUNE" matches "Pune". An
        // empty map answers false.
        return getGarages(HashMap()).map { garages -> garages.values.any { it.city.equals(cityName, ignoreCase = true) } }
    }

    /** The garages of the named city; ResourceNotFoundException where the city has none. */
    fun garageByCity(cityName: String): Observable<GarageResponse> {
        // Where several values name the city, the first in the map's iteration order wins.
        return getGarages(HashMap()).flatMap { garages ->
            val city = garages.values.firstOrNull { it.city.equals(cityName, ignoreCase = true) }
            if (city == null) Observable.error(ResourceNotFoundException()) else Observable.just(city)
        }
    }

    /** Each city with its garage count; EmptyListException where there is none. */
    fun getGarageCities(): Observable<List<GarageCity>> {
        return getGarages(HashMap()).flatMap { garages ->
            val cities = garages.values.map { value ->
                GarageCity().apply {
                    cityName = value.city
                    cityIcon = value.cityThumbnail
                    garageNumber = value.merchantCount
                }
            }
            // An empty map is an error rather than an empty list, so subscribers need an error
            // path for it.
            if (cities.isEmpty()) Observable.error(EmptyListException()) else Observable.just(cities)
        }
    }

    fun requestOtp(mobileNumber: String, otpType: Int): Observable<String> {
        return garageRepository.requestOtp(mobileNumber, otpType).toSingle().toObservable()
    }

    fun verifyOtp(mobileNumber: String, otp: String, os: String, deviceId: String, make: String, model: String): Observable<Response<Customer?>> {
        // The OTP travels beside the request, not inside it; the number goes in both.
        val request = LoginRequest()
        request.mobile = mobileNumber
        request.os = os
        request.devideId = deviceId
        request.make = make
        request.model = model
        // Casts the response, unchecked, to Response<Customer?>.
        return garageRepository.login(request, mobileNumber, otp).toSingle().toObservable().map { it as Response<Customer?> }
    }

    /** The quick lead of a garage visit: the garage, the customer, their number and vehicle in the city's app key. */
    fun execute(customerMobile: String, year: Int, userId: String, make: String, model: String, fuel: String, appKey: String,
                merchantId: Int, customerId: Int): Observable<CreateLeadGenResponse> {
        val lead = CreateLead()
        lead.merchantId = merchantId
        lead.customerId = customerId
        lead.customerMobile = customerMobile
        lead.make = make
        lead.model = model
        lead.fuelType = fuel
        lead.appKey = appKey
        // The service type is fixed; only the tags vary with year and user.
        lead.serviceType = "garage"
        // For year 2019 and user "u7" this gives "year:2019,user:u7". A comma or colon in userId
        // blurs the pairs.
        lead.tags = "year:$year,user:$userId"
        return garageRepository.createLeadGen(lead).toSingle().toObservable()
    }
}
