/*
 * Wraps an order reply: an app key, order id and amount as text, plus a nested Response that holds
 * a method name, status code, status, message, the raw request and a Body carrying the order. Gson
 * fills the three levels from the keys named in each annotation.
 */
package com.zenviro.pitstopcustomerapp.data.models.razor_pay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RazorPayResponse {

    @SerializedName("appKey")
    @Expose
    private String appKey;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    /**
     * A String here, not a number, so callers convert it themselves; a missing key leaves null.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("response")
    @Expose
    private Response response;

    public String getAppKey() {
        return appKey;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }

    public Response getResponse() {
        return response;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * An inner class, not static, so code creating one directly needs an enclosing instance, as in
     * outer.new Response().
     */
    public class Response {

        @SerializedName("methodName")
        @Expose
        private String methodName;
        /**
         * Primitive int, so a missing code reads 0 rather than null.
         */
        @SerializedName("statusCode")
        @Expose
        private int statusCode;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("body")
        @Expose
        private Body body;
        /**
         * Object, so Gson builds whatever shape the JSON holds, such as a map for an object, or
         * null.
         */
        @SerializedName("request")
        @Expose
        private Object request;
        @SerializedName("message")
        @Expose
        private String message;

        public String getMethodName() {
            return methodName;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public String getStatus() {
            return status;
        }

        public Body getBody() {
            return body;
        }

        public Object getRequest() {
            return request;
        }

        public String getMessage() {
            return message;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setBody(Body body) {
            this.body = body;
        }

        public void setRequest(Object request) {
            this.request = request;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Also an inner class, of Response, so direct creation needs a Response instance first.
         */
        public class Body {

            /**
             * Read as a String; a JSON object under this key does not fit that type and makes the
             * parse fail.
             */
            @SerializedName("order")
            @Expose
            private String order;

            public String getOrder() {
                return order;
            }

            public void setOrder(String order) {
                this.order = order;
            }

        }

    }
}
