/*
 * Holds the result of applying a discount coupon, read from JSON by Gson through @SerializedName
 * keys that match the property names one to one. Every property carries @Expose, so all of them
 * are kept even when Gson is set to skip fields without that annotation.
 */
package com.zenviro.pitstopcustomerapp.data.models.discount

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson creates this class without running its constructor, so a key missing from the JSON leaves a
 * String property null despite its non-null type, while amount and conditionValue stay 0.0.
 */
data class ApplyDiscountResponse(
    @SerializedName("couponName")
    @Expose
    val couponName: String,

    @SerializedName("amount")
    @Expose
    val amount: Double,

    @SerializedName("bankName")
    @Expose
    val bankName: String,

    @SerializedName("bankCardType")
    @Expose
    val bankCardType: String,

    @SerializedName("description")
    @Expose
    val description: String,

    @SerializedName("title")
    @Expose
    val title: String,

    @SerializedName("discountType")
    @Expose
    val discountType: String,

    @SerializedName("discountValue")
    @Expose
    val discountValue: String,

    @SerializedName("condition")
    @Expose
    val condition: String,

    @SerializedName("conditionValue")
    @Expose
    val conditionValue: Double,

    @SerializedName("termConditions")
    @Expose
    val termConditions: String,

    @SerializedName("applicationCondition")
    @Expose
    val applicationCondition: String,

    @SerializedName("couponType")
    @Expose
    val couponType: String,

    @SerializedName("errorMsg")
    @Expose
    val errorMsg: String
) {
    /**
     * Lists all fourteen properties in declaration order, quoting String values but not numbers,
     * e.g. couponName='X' beside amount=50.0.
     */
    override fun toString(): String {
        return "ApplyDiscountResponse(couponName='$couponName', amount=$amount, bankName='$bankName', " +
                "bankCardType='$bankCardType', description='$description', title='$title', " +
                "discountType='$discountType', discountValue='$discountValue', condition='$condition', " +
                "conditionValue=$conditionValue, termConditions='$termConditions', " +
                "applicationCondition='$applicationCondition', couponType='$couponType', errorMsg='$errorMsg')"
    }
}
