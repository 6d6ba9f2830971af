/*
 * Carries a penalty check result from JSON: whether a penalty was applied, and a message; applied
 * is false and message is null when their keys are absent.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckPenaltyResponse implements Serializable {

    @SerializedName("applied")
    @Expose
    private boolean applied;
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public boolean isApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}
