/*
 * Reports the amount paid from the wallet and whether the wallet payment finished, as read by Gson
 * from JSON.
 */
package com.zenviro.pitstopcustomerapp.data.models.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckWalletPaymentResponse(
    @SerializedName("paidAmount")
    @Expose
    val paidAmount: Double,
    @SerializedName("walletPaymentDone")
    @Expose
    val walletPaymentDone: Boolean
)
