/*
 * Holds one FAQ answer as Gson maps it from JSON: an optional paragraph under the key paragraph
 * and a list of bullet points under points. Each is left null when its key is absent.
 */
package com.zenviro.pitstopcustomerapp.presentation.faq.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Answer implements Serializable {

    @SerializedName("paragraph")
    @Expose
    private String paragraph;
    @SerializedName("points")
    @Expose
    private List<String> points = null;

    public String getParagraph() {
        return paragraph;
    }

    public List<String> getPoints() {
        return points;
    }

}
