/*
 * Holds the operations agent's name, email, languageKnown value and mobile number as Gson-mapped
 * strings; OrderDetails exposes this through getOpsAgentDetails. No value is validated, and any
 * field whose key is missing from the JSON stays null.
 */
package com.zenviro.pitstopcustomerapp.data.models.order_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OpsAgentDetails implements Serializable {

    @Expose
    @SerializedName("agentEmail")
    private String agentEmail;

    @Expose
    @SerializedName("agentName")
    private String agentName;

    @Expose
    @SerializedName("languageKnown")
    private String languageKnown;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    public String getAgentEmail() {
        return agentEmail;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getLanguageKnown() {
        return languageKnown;
    }

    public String getMobile() {
        return mobile;
    }

    public void setAgentEmail(String agentEmail) {
        this.agentEmail = agentEmail;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setLanguageKnown(String languageKnown) {
        this.languageKnown = languageKnown;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
