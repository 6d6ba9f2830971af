/*
 * One named FAQ group read by Gson: the name key gives its title and the faq key its list of
 * Question entries. The list stays null if that key is missing.
 */
package com.zenviro.pitstopcustomerapp.presentation.faq.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Section implements Serializable {

    @SerializedName("faq")
    @Expose
    private List<Question> faq = null;
    @SerializedName("name")
    @Expose
    private String name;

    public List<Question> getFaq() {
        return faq;
    }

    public String getName() {
        return name;
    }

}
