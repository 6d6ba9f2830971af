/*
 * Holds one payment-order record parsed by Gson: id, entity type, amounts, currency, receipt,
 * status, attempt count, notes and creation time. Every field maps to the snake_case or plain JSON
 * key in its annotation, and the accessors only read or write the fields.
 */
package com.zenviro.pitstopcustomerapp.data.models.razor_pay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RazorPayPayment {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("entity")
    @Expose
    private String entity;
    /**
     * Amounts are boxed Integers, so each stays null when its key is missing; a JSON number
     * outside int range makes the Gson parse fail.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("amount_paid")
    @Expose
    private Integer amountPaid;
    @SerializedName("amount_due")
    @Expose
    private Integer amountDue;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON itself, such as String for text,
     * Double for numbers, maps and lists for nested values, or null.
     */
    @SerializedName("receipt")
    @Expose
    private Object receipt;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("attempts")
    @Expose
    private Integer attempts;
    /**
     * Elements are Objects too, so any number inside reads back as a Double; for example 5 becomes
     * 5.0.
     */
    @SerializedName("notes")
    @Expose
    private List<Object> notes = null;
    /**
     * Boxed Integer like the amounts, so it is null when absent.
     */
    @SerializedName("created_at")
    @Expose
    private Integer createdAt;

    public String getId() {
        return id;
    }

    public String getEntity() {
        return entity;
    }

    public Integer getAmount() {
        return amount;
    }

    public Integer getAmountPaid() {
        return amountPaid;
    }

    public Integer getAmountDue() {
        return amountDue;
    }

    public String getCurrency() {
        return currency;
    }

    public Object getReceipt() {
        return receipt;
    }

    public String getStatus() {
        return status;
    }

    public Integer getAttempts() {
        return attempts;
    }

    public List<Object> getNotes() {
        return notes;
    }

    public Integer getCreatedAt() {
        return createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setAmountPaid(Integer amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setAmountDue(Integer amountDue) {
        this.amountDue = amountDue;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setReceipt(Object receipt) {
        this.receipt = receipt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAttempts(Integer attempts) {
        this.attempts = attempts;
    }

    public void setNotes(List<Object> notes) {
        this.notes = notes;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

}
