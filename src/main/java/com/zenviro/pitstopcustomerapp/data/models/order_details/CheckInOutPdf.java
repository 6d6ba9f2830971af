/*
 * Gson-mapped record of one file entry: a file name, a type string and a numeric jobProcessId,
 * read from JSON keys that match their names. It is Serializable, so ActivityOrder instances that
 * hold a checkInOutList of these can be written through Java serialization.
 */
package com.zenviro.pitstopcustomerapp.data.models.order_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckInOutPdf implements Serializable {

    @SerializedName("fileName")
    @Expose
    private String fileName;

    /**
     * Primitive int, so a missing key reads as 0.
     */
    @SerializedName("jobProcessId")
    @Expose
    private int jobProcessId;

    @SerializedName("type")
    @Expose
    private String type;

    public String getFileName() {
        return fileName;
    }

    public int getJobProcessId() {
        return jobProcessId;
    }

    public String getType() {
        return type;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setJobProcessId(int jobProcessId) {
        this.jobProcessId = jobProcessId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
