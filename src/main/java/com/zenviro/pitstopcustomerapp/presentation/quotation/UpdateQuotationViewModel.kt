/*
 * Lets a customer approve or reject the items of an order's quotation, and loads that quotation
 * for display. Repository and use-case calls run on networkScheduler, and their results come back
 * on mainScheduler, where the LiveData fields are written for the view to observe. Submitting item
 * decisions hands the reply to DirtyFlagSubscriber, which clears the order's dirty entry and
 * publishes the success text when the reply is "SUCCESS". markOrderDirty flags the order and then
 * reloads the quotation through loadQuotation. The loading flag is set when a submit or load
 * starts and cleared in the observers' onComplete.
 */
package com.zenviro.pitstopcustomerapp.presentation.quotation

import com.zenviro.pitstopcustomerapp.data.models.QuoteUpdate
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderQuotation
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel

import javax.inject.Inject
import javax.inject.Named

import unnamed.AuthManager
import androidx.lifecycle.MutableLiveData
import unnamed.OrderQuotationRepository
import unnamed.ResultObserver
import unnamed.Scheduler
import unnamed.SetOrderDirtyUseCase

class UpdateQuotationViewModel  @Inject constructor (@Named("NetworkThread") private val networkScheduler : Scheduler,
                                                     @Named("MainThread") private val mainScheduler : Scheduler,
                                                     private val authManager : AuthManager,
                                                     private val setOrderDetailDirtyUseCase : SetOrderDirtyUseCase,
                                                     private val quotationDetailUseCase: OrderQuotationRepository)
                                                     :BaseViewModel() {

    /**
     * Written with .value, which is why every subscription observes on mainScheduler rather than
     * the network thread.
     */
    private val orderQuotationData = MutableLiveData<OrderQuotation>()
    private val orderDirtyState = MutableLiveData<Boolean>()
    /**
     * True when at least one loaded quote item is not yet approved.
     */
    private val needsApproval = MutableLiveData<Boolean>()
    private val successMessage = MutableLiveData<String>()

    fun  getNeedsApproval() = needsApproval
    fun getOrderQuotationData() = orderQuotationData
    fun  getOrderDirtyState() = orderDirtyState
    fun getSuccessMessage() = successMessage

    /**
     * Keys are quote item ids and values are status codes; only status 2 counts as approved, so
     * {5:2, 7:1} sends (5, true) and (7, false).
     */
    fun submitQuoteUpdates(idToStatusMap : MutableMap<Int, Int>,  order_id : Int ){

        setLoading(true)

        val quoteUpdates = mutableListOf<QuoteUpdate>()
        for (quote in idToStatusMap){

            val quoteItemId = quote.key

            val approved = idToStatusMap[quote.key]
            quoteUpdates.add(QuoteUpdate(quoteItemId, approved!! == 2))
        }


        // The reply string, rather than a plain success callback, decides what happens next, so
        // the result goes to DirtyFlagSubscriber.
        quotationDetailUseCase.updateQuotation(quoteUpdates, order_id).subscribeOn(networkScheduler)
                .observeOn(mainScheduler).subscribe(DirtyFlagSubscriber(order_id, this@UpdateQuotationViewModel))

    }

    fun markOrderDirty(order_id: Int) {

        val mParams  =  HashMap<String, Any>()
        mParams.put("ORDER_ID", order_id)

        // The result is stored only on success, and the quotation is reloaded after the flag is
        // set so that the view shows the data from the server.
        setOrderDetailDirtyUseCase.markOrderDirty(mParams).subscribeOn(networkScheduler)
                .observeOn(mainScheduler).subscribe(object : ResultObserver<Boolean>(){
                    override fun onSuccess(result: Boolean) {
                        orderDirtyState.value = result
                        loadQuotation(order_id)
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }

                })
    }

    fun loadQuotation(orderId: Int){

        setLoading(true)

        val mParams = HashMap<String, Any>()
        mParams["ORDER_ID"] = orderId
        // The session id from authManager goes with the order id, so the session is read again on
        // each load.
        mParams["SESSION_ID"] = authManager.sessionId

        quotationDetailUseCase.queryQuotations(mParams).subscribeOn(networkScheduler)
                .observeOn(mainScheduler).subscribe(object : ResultObserver<OrderQuotation>(){
                    override fun onError(e: Throwable) {
                        postError(e)
                    }

                    override fun onSuccess(orderQuotation: OrderQuotation) {
                        orderQuotationData.value = orderQuotation

                        // Starts as true, so an empty item list gives needsApproval false.
                        var approved = true
                        for(item in orderQuotation.quoteItemList){
                            if(!item.approved) {
                                approved = false
                            }
                        }

                        needsApproval.value = !approved
                    }

                    override fun onComplete() {
                        setLoading(false)
                    }

                })
    }



    /**
     * A nested class, not an inner one, so it gets the view model passed in, and through it
     * reaches the outer class's private use case and successMessage.
     */
    class DirtyFlagSubscriber(private val orderId : Int, val viewModel : UpdateQuotationViewModel) : ResultObserver<String>(){
        override fun onSuccess(s: String) {

            // Compares ignoring case, so "success" also passes; any other text leaves the dirty
            // entry and the message unchanged.
            if(s.equals("SUCCESS", true)){

                val mParams  =  HashMap<String, Int>()
                mParams["ORDER_ID"] = orderId

                viewModel.setOrderDetailDirtyUseCase.removeOrder(mParams)
                viewModel.successMessage.value = s

            }
        }

        override fun onError(e: Throwable) {
            viewModel.postError(e)
        }

        override fun onComplete() {
            viewModel.setLoading(false)
        }

    }
}
