/*
 * Fetches the coupon list and saves a chosen coupon through CouponUseCase. The work runs on the
 * network scheduler, and results are delivered on the main scheduler. Results reach the activity
 * only through LiveData: couponList carries the list and bAppliedCoupon tells whether the save
 * succeeded. The loading and error state inherited from BaseViewModel carry the rest.
 */
package com.zenviro.pitstopcustomerapp.presentation.coupon

import com.zenviro.pitstopcustomerapp.data.models.CouponList
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import org.apache.commons.lang3.StringUtils
import unnamed.CouponUseCase
import unnamed.DisposableHolder
import unnamed.ResultObserver
import androidx.lifecycle.MutableLiveData
import unnamed.logWarning
import unnamed.Scheduler
import javax.inject.Inject
import javax.inject.Named

class CouponViewModel @Inject constructor(
        @Named("NetworkThread") private val networkScheduler: Scheduler,
        @Named("MainThread") private val mainScheduler: Scheduler,
        private val getCouponListUseCase: CouponUseCase) : BaseViewModel() {

    val couponList = MutableLiveData<List<CouponList>>()
    val bAppliedCoupon = MutableLiveData<Boolean>()

    fun loadCoupons(serviceType: ArrayList<String>, apartmentId: Int, cartAmount: Double, carSize: String,serviceMetaIds:List<Int>) {
        // Adds "payment" to the list passed in, which is the activity's own serviceTypes, so each
        // call appends one more entry.
        serviceType.add("payment")
        setLoading(true)
        // The parameters go to the use case as one map under these keys, spelled exactly as
        // written.
        val resultMap = hashMapOf<String, Any>(
            "EXTRA_SERVICE_TYPE_LIST" to serviceType,
            "APARTMENT_ID" to apartmentId,
            "CART_AVLUE" to cartAmount,
            "CAR_SIZE" to carSize,
            "SERVICE_META_ID" to serviceMetaIds
        )
        getCouponListUseCase.getCoupons(resultMap).subscribeOn(networkScheduler).observeOn(mainScheduler).subscribe(object : ResultObserver<List<CouponList>>() {
            // Errors go to BaseViewModel.postError, which the activity's error observer reads.
            // Loading is cleared in onComplete.
            override fun onError(e: Throwable) = postError(e)
            override fun onSuccess(result: List<CouponList>) {
                couponList.setValue(result)
            }
            override fun onComplete() = setLoading(false)
        })
    }


    fun applyCoupon(
        rowKey: String,
        fuelType: String,
        couponCode: String,
        couponType: String,
        asMembership: Boolean,
        cartCount: Long,
        appKey: String,
        bankName: String,
        cardType: String,
    ) {
        // Each save gets its own holder. The holder disposes the subscription itself once success
        // or error arrives, so it does not outlive one request.
        val compositeDisposable = DisposableHolder()
        compositeDisposable.set(
            getCouponListUseCase
                .saveCoupon(
                    rowKey,
                    fuelType,
                    couponCode,
                    0,
                    couponType,
                    asMembership,
                    cartCount,
                    appKey,
                    bankName,
                    cardType
                )
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    bAppliedCoupon.setValue(true)
                    compositeDisposable.dispose()
                },
                    { throwable ->
                        bAppliedCoupon.setValue(false)
                        // A blank or missing exception message falls back to a fixed text, so the
                        // non-null assertion below always holds.
                        val errorMessage = if(StringUtils.isNotBlank(throwable.message)) throwable.message else "Unable To Add Service in Cart Service Entity"
                        logWarning(
                            TAG,
                            errorMessage!!)
                       compositeDisposable.dispose()
                    }
                )
        )
    }

    companion object {
        private const val TAG = "CouponViewModel"
    }
}
