/*
 * Wraps the error object Razorpay returns for a failed payment, with string forms for logging.
 */
package com.zenviro.pitstopcustomerapp.data.models.razor_pay;

import com.google.gson.annotations.SerializedName;

/**
 * Razorpay's answer to a payment that did not go through: its "error" object.
 */
public class RazorPayPaymentResponse {

    /**
     * This is null when the response carries no "error" key, so check it before reading the code
     * or the reason.
     */
    @SerializedName("error")
    private Error error;

    public Error getError() {
        return error;
    }

    @Override
    public String toString() {
        // A null error prints as "error=null"; otherwise Error's own toString is nested inside.
        return "RazorPayPaymentResponse{error=" + error + "}";
    }

    public static class Error {
        @SerializedName("code")
        private String code;
        @SerializedName("description")
        private String description;
        @SerializedName("reason")
        private String reason;

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public String getReason() {
            return reason;
        }

        @Override
        public String toString() {
            return "Error{code=" + code + ", description=" + description + ", reason=" + reason + "}";
        }
    }
}
