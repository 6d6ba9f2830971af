/*
 * Fetches coupons for the bank offer screen on the network scheduler, delivers the result on the
 * main-thread scheduler, and publishes it through the coupons LiveData, with loading and error
 * state inherited from BaseViewModel.
 */
package com.zenviro.pitstopcustomerapp.presentation.bank_offer

import androidx.lifecycle.MutableLiveData
import com.zenviro.pitstopcustomerapp.data.models.CouponList
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import unnamed.ListUtils2
import unnamed.CouponUseCase
import unnamed.ResultObserver
import unnamed.Scheduler
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Named

class BankOfferViewModel @Inject constructor(
  @Named("NetworkThread") private val networkScheduler: Scheduler,
  @Named("MainThread") private val mainScheduler: Scheduler,
  private val getCouponListUseCase: CouponUseCase
) : BaseViewModel() {

  val coupons = MutableLiveData<List<CouponList>>()

  fun fetchCoupons() {

    // Loading is lowered in onComplete, not in onSuccess or onError.
    setLoading(true)

    // The request parameters are fixed: a single service type, payment, zeroed apartment and cart
    // values, an empty car size and meta id list, and the bank offer flag set to true.
    val serviceType = arrayListOf<String>()
    val params = HashMap<String, Any>()

    serviceType.add("payment")
    params["EXTRA_SERVICE_TYPE_LIST"] = serviceType
    params["APARTMENT_ID"] = 0
    params["CART_AVLUE"] = 0.0
    params["CAR_SIZE"] = ""
    params["SERVICE_META_ID"] = ArrayList<String>()
    params["BANK_OFFER"] = true

    getCouponListUseCase.getCoupons(params)
      .subscribeOn(networkScheduler)
      .observeOn(mainScheduler)
      .subscribe(object : ResultObserver<List<CouponList>>(){
        override fun onError(e: Throwable) {
          postError(e)
        }

        override fun onSuccess(couponLists: List<CouponList>) {
          // An empty result is reported as EmptyListException instead of being set, so coupons
          // keeps its previous value and the activity only logs it.
          if (ListUtils2.isEmpty(couponLists)){
            //noinspection ThrowableNotThrown
            postError(EmptyListException())
          }else{
            coupons.value = couponLists
          }
        }

        override fun onComplete() {
          setLoading(false)
        }

      })

  }



}
