/*
 * Loads the agent list for MasterTechnicianActivity and exposes it as LiveData. Results arrive on
 * the main scheduler. A non-empty list is published. An empty one becomes an EmptyListException
 * and goes through the error channel of BaseViewModel, so the activity can hide the section.
 * Request failures are posted the same way and also logged as warnings.
 */
package com.zenviro.pitstopcustomerapp.presentation.master_technician

import com.zenviro.pitstopcustomerapp.data.models.agent.AgentData
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException
import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel

import javax.inject.Inject
import javax.inject.Named

import org.apache.commons.lang3.StringUtils

import unnamed.ListUtils
import androidx.lifecycle.MutableLiveData
import unnamed.GetNewServiceListUseCase
import unnamed.ResultObserver
import unnamed.Scheduler
import unnamed.logWarning

class MasterTechnicianViewModel @Inject constructor(
    @Named("NetworkThread") private val networkScheduler: Scheduler,
    @Named("MainThread") private val mainScheduler: Scheduler,
    private val getNewServiceListUseCase : GetNewServiceListUseCase
):BaseViewModel() {
    private val  agentListData = MutableLiveData<List<AgentData>>()

    fun loadAgents(){
        getNewServiceListUseCase.getAgents()
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe(object : ResultObserver<List<AgentData>>(){
                override fun onSuccess(agentData: List<AgentData>) {
                    // An empty result is not written to agentListData; it is reported as an error,
                    // and any earlier list stays in place.
                    if (ListUtils.isEmpty(agentData)){
                        postError(EmptyListException())
                    }else{
                        agentListData.value = agentData
                    }
                }

                override fun onError(e: Throwable) {
                    postError(e)
                    // StringUtils.isEmpty treats null as empty, so the !! is reached only when the
                    // message has text; otherwise the fixed fallback text is logged.
                    logWarning("Agent API Response Error", if (StringUtils.isEmpty(e.message)) "Error is Empty" else e.message!!)
                }

            })
    }

    fun getAgentListData() : MutableLiveData<List<AgentData>>{
        return agentListData
    }

}
