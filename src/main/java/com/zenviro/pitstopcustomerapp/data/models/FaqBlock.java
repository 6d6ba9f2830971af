/*
 * Holds one FAQ entry, a question with its answer, tied by ids to a service and its meta record,
 * as Gson maps it from JSON. The getters and setters pass fields through unchanged.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FaqBlock implements Serializable {

    @SerializedName("faqAnswer")
    @Expose
    private String faqAnswer;

    public String getFaqAnswer() {
        return faqAnswer;
    }

    public String getFaqQuestion() {
        return faqQuestion;
    }

    /**
     * Every numeric field here is a boxed Integer, so each is null when its key is missing;
     * compare with equals or check for null before unboxing.
     */
    public Integer getId() {
        return id;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public Integer getServiceMetaId() {
        return serviceMetaId;
    }

    public Integer getStatus() {
        return status;
    }

    @SerializedName("faqQuestion")
    @Expose
    private String faqQuestion;
    /**
     * The entry's own id, separate from serviceId and serviceMetaId, which point at the owning
     * service records.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("serviceId")
    @Expose
    private Integer serviceId;
    @SerializedName("serviceMetaId")
    @Expose
    private Integer serviceMetaId;
    /**
     * Copied as-is from the payload with no meaning attached in this class; null when absent.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public void setFaqAnswer(String faqAnswer) {
        this.faqAnswer = faqAnswer;
    }

    public void setFaqQuestion(String faqQuestion) {
        this.faqQuestion = faqQuestion;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceMetaId(Integer serviceMetaId) {
        this.serviceMetaId = serviceMetaId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
