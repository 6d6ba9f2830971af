/*
 * Loads one order's details for the invoice screen. fetchOrderDetails runs the use case on the
 * network scheduler and hands the result back on the main scheduler. The result is published
 * through orderDetails, while failures go through BaseViewModel's postError. invoiceUrl exposes a
 * second LiveData holding a URL that the activity opens.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.invoice

import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderDetails
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import javax.inject.Inject
import javax.inject.Named
import androidx.lifecycle.MutableLiveData
import unnamed.OrderDetailUseCase
import unnamed.ResultObserver
import unnamed.Scheduler

class InvoiceDetailViewModel @Inject constructor(
    @param:Named("NetworkThread") private val networkScheduler: Scheduler,
    @param:Named("MainThread") private val mainScheduler: Scheduler,
    private val getOrderDetailUseCase: OrderDetailUseCase
) : BaseViewModel() {

    private val orderDetailsLiveData: MutableLiveData<OrderDetails> = MutableLiveData()
    private val invoiceUrlLiveData: MutableLiveData<String> = MutableLiveData()

    val orderDetails: MutableLiveData<OrderDetails>
        get() = orderDetailsLiveData

    val invoiceUrl: MutableLiveData<String>
        get() = invoiceUrlLiveData

    /**
     * Each call starts a new request, and the activity calls this from every onStart. The order id
     * is passed in a map under the key "ORDER_ID".
     */
    fun fetchOrderDetails(orderId: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["ORDER_ID"] = orderId

        // observeOn(mainScheduler) makes onSuccess run on the main scheduler. The plain value
        // assignment below relies on this, because LiveData.setValue must be called on the main
        // thread.
        getOrderDetailUseCase.getOrderDetails(params)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<OrderDetails>() {
                override fun onSuccess(orderDetailsParam: OrderDetails) {
                    orderDetailsLiveData.value = orderDetailsParam
                }

                // A failed fetch goes to the activity's error observer; the loading state is not
                // changed by this call.
                override fun onError(throwable: Throwable) {
                    postError(throwable)
                }
                override fun onComplete() {}
            })
    }
}
