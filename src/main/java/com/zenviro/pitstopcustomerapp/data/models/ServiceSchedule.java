/*
 * Groups a customer's service schedule as parsed from JSON into a list of future entries, a list
 * of past entries and one pending entry, each a ServiceScheduleObject. It also carries a sync flag
 * that is not part of the JSON mapping and starts out true.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceSchedule implements Serializable {
    @Expose
    @SerializedName("futureServices")
    private List<ServiceScheduleObject> futureServices;
    @Expose
    @SerializedName("pastServices")
    private List<ServiceScheduleObject> pastServices;
    /**
     * The JSON key "pendingNow" fills a field whose name is different, so renaming the field does
     * not change parsing.
     */
    @Expose
    @SerializedName("pendingNow")
    private ServiceScheduleObject pendingServiceSchedule;

    private boolean isAllServiceSynced = true;

    /**
     * Returns null, not an empty list, when the JSON has no "futureServices" key; the same holds
     * for the past list and the pending entry.
     */
    public List<ServiceScheduleObject> getFutureServices(){
        return futureServices;
    }
    public List<ServiceScheduleObject> getPastServices(){
        return pastServices;
    }
    public ServiceScheduleObject getPendingServiceSchedule(){
        return pendingServiceSchedule;
    }

    public boolean isAllServiceSynced() {
        return isAllServiceSynced;
    }

    public void setAllServiceSynced(boolean allServiceSynced) {
        isAllServiceSynced = allServiceSynced;
    }

    public void setFutureServices(List<ServiceScheduleObject> futureServices) {
        this.futureServices = futureServices;
    }

    public void setPastServices(List<ServiceScheduleObject> pastServices) {
        this.pastServices = pastServices;
    }

    public void setPendingServiceSchedule(ServiceScheduleObject pendingServiceSchedule) {
        this.pendingServiceSchedule = pendingServiceSchedule;
    }
}
