/*
 * Pairs a question label with its Answer, read by Gson from the label and answer keys. A null
 * answer is how FAQActivity recognises a question that must not expand; the setters allow entries
 * to be built in code.
 */
package com.zenviro.pitstopcustomerapp.presentation.faq.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Question implements Serializable {

    @SerializedName("answer")
    @Expose
    private Answer answer;
    @SerializedName("label")
    @Expose
    private String label;

    public Answer getAnswer() {
        return answer;
    }

    public String getLabel() {
        return label;
    }

    public void setAnswer(Answer answer) {
        this.answer = answer;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
