/*
 * Loads the default vehicle, then its service categories, then its services, then the searchable
 * service keys for its row key, with each step starting only from the previous step's success.
 * Every request subscribes on the network scheduler and delivers on the main scheduler, so each
 * LiveValue is set on the main thread. Observers therefore see vehicle, categories, services, the
 * merged search list and service keys in that order. Loading is switched on when categories are
 * requested and switched off on search success or on any later error. Every retry restarts the
 * whole chain from loadDefaultVehicle.
 */
package com.zenviro.pitstopcustomerapp.presentation.search

import android.os.Build

import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryServices
import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail
import com.zenviro.pitstopcustomerapp.data.models.search_services.SearchData
import com.zenviro.pitstopcustomerapp.data.models.search_services.SearchResponse
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel

import javax.inject.Inject
import javax.inject.Named

import org.apache.commons.lang3.StringUtils

import unnamed.GetNewServiceListUseCase
import unnamed.LiveValue
import unnamed.OrderVehicleMapper
import unnamed.ResultObserver
import unnamed.Scheduler

class SearchViewModel @Inject constructor(
    @Named("NetworkThread") private val networkScheduler: Scheduler,
    @Named("MainThread") private val mainScheduler: Scheduler,
    private val defaultVehicleUseCase: OrderVehicleMapper,
    private val getNewServiceListUseCase: GetNewServiceListUseCase

) : BaseViewModel() {

    val vehicleDetailLiveData: LiveValue<OrderVehicleDetail> = LiveValue<OrderVehicleDetail>()
    val categoriesLiveData = LiveValue<List<ServiceCategory>>()
    val servicesLiveData = LiveValue<List<NewService>>()
    /**
     * Holds the keys of the search response's service map, or an empty list when the map is null.
     */
    val serviceKeysLiveData = LiveValue<ArrayList<String>>()
    /**
     * Holds the merged category and service entries built by buildSearchList.
     */
    val searchResultsLiveData = LiveValue<ArrayList<SearchData>>()

    fun loadDefaultVehicle() {
        defaultVehicleUseCase.fetchVehicleDetail()
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<OrderVehicleDetail>() {
                public override fun onSuccess(orderVehicleDetail: OrderVehicleDetail) {
                    vehicleDetailLiveData.setValue(orderVehicleDetail)
                    // The vehicle's rowKey, carSize, type (sent as fuel) and id feed every later
                    // request in the chain.
                    loadCategories(
                        rowKey = orderVehicleDetail.rowKey,
                        carSize = orderVehicleDetail.carSize,
                        fuel = orderVehicleDetail.type,
                        id = orderVehicleDetail.id
                    )
                }


                // An error here ends the chain; loading has not been switched on yet, so there is
                // nothing to reset.
                override fun onError(e: Throwable) {
                }

                // Retrying simply repeats the vehicle fetch and everything after it.
                override fun onRetry() {
                    loadDefaultVehicle()
                }
            })

    }

    /**
     * Categories come first in their given order, then each service whose raw name matches no
     * category name. For example, categories Wash and Oil with services Wash and Tyres give Wash
     * (category), Oil (category), Tyres (service). The match uses the service's own name even when
     * a different display name is chosen below.
     */
    fun buildSearchList(
        category: List<ServiceCategory>,
        service: List<NewService>,
        rowKey: String
    ) {
        val cat = ArrayList<SearchData>()
        val tempSer = HashMap<String, SearchData>()
        category.forEach {
            val data = SearchData().apply {
                id = it.id
                name = it.name
                type = "category"
                count = it.availableService
            }
            cat.add(data)
            // Only the name is used for lookup; categories sharing a name both stay in the list
            // while the map keeps the later one.
            tempSer[it.name] = data
        }

        service.forEach {
            if (!tempSer.containsKey(it.name)) {
                val data = SearchData().apply {
                    id = it.id.toInt()
                    // StringUtils.isNotBlank rejects null, empty and whitespace-only names, so the
                    // service's own name is the fallback in those cases.
                    name = if (StringUtils.isNotBlank(it.serviceMeta.name)) it.serviceMeta.name
                    else
                        it.name
                    type = "service"
                    sortKey = it.shortKey
                    serviceType = it.type
                }
                cat.add(data)
            }
        }
        // The merged list is published before the key search starts, so it is visible even if that
        // search fails.
        searchResultsLiveData.setValue(cat)
        searchServices(rowKey)
    }

    fun searchServices(rowKey: String) {
        getNewServiceListUseCase.searchServices(
            rowKey
        )
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<SearchResponse>() {
                override fun onSuccess(serviceList: SearchResponse) {
                    setLoading(false)
                    // Map keys are unique, so this list holds no duplicates.
                    val hashSet = ArrayList<String>()
                    if (serviceList.serviceMap != null) {
                        val tempMap = serviceList.serviceMap

                        // Both branches collect the same keys; the SDK check only selects which
                        // iteration form runs.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            (tempMap?.forEach { (t, u) -> hashSet.add(t) })
                        } else if (tempMap != null) {
                            for ((key, value) in tempMap) {
                                hashSet.add(key)
                            }
                        }
                    }
                    serviceKeysLiveData.setValue(hashSet)
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                }

                // A retry reloads the vehicle and all later steps rather than repeating just this
                // search.
                override fun onRetry() {
                    loadDefaultVehicle()
                }
            })
    }

    fun loadCategories(rowKey: String, carSize: String, fuel: String, id: Int) {
        // Stays on until searchServices succeeds or a later step fails.
        setLoading(true)
        getNewServiceListUseCase.getCategoryServices(
            rowKey,
            carSize,
            fuel
        )
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<CategoryServices>() {
                override fun onSuccess(serviceList: CategoryServices) {
                    categoriesLiveData.setValue(serviceList.categories)
                    // The categories are carried forward so buildSearchList can merge them with
                    // the services.
                    loadServices(
                        rowKey = rowKey,
                        carSize = carSize,
                        fuel = fuel,
                        id = id,
                        category = serviceList.categories
                    )
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                }

                override fun onRetry() {
                    loadDefaultVehicle()
                }
            })
    }


    fun loadServices(
        rowKey: String,
        carSize: String,
        fuel: String,
        id: Int,
        category: List<ServiceCategory>
    ) {
        // The services request is keyed by row key, fuel and the vehicle id passed down from
        // loadDefaultVehicle.
        getNewServiceListUseCase.getNewServices(
            rowKey,
            fuel,
            id
        )
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<List<NewService>>() {

                override fun onSuccess(response: List<NewService>) {
                    servicesLiveData.setValue(response)
                    // The raw list is published first, then merged with the categories, which also
                    // triggers the key search.
                    buildSearchList(category, response, rowKey)

                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                }

                override fun onRetry() {
                    loadDefaultVehicle()
                }
            })
    }
}
