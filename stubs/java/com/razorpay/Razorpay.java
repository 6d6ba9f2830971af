package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Razorpay's Custom-UI SDK (com.razorpay:customui is not served; checkout 1.6.19, which is,
 * supplies PaymentData and PaymentResultWithDataListener). Payment is not rebuilt: card and payload
 * checks are done for real on the device (Luhn, expiry, required fields), but a submitted payment
 * answers unpaid through onPaymentError, unless a test's own call to markNextPaymentPaid says paid.
 */
public class Razorpay extends OtpelfBaseRazorpay {
    private static String nextPaidPaymentId;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private WebView webView;
    private Runnable pendingAnswer;

    /** The key names the merchant account at the gateway, which this stand-in never reaches. */
    public Razorpay(Activity activity, String keyId) {
    }

    /** For tests only: the next submitted payment succeeds with this payment id. */
    public static synchronized void markNextPaymentPaid(String paymentId) {
        nextPaidPaymentId = paymentId;
    }

    private static synchronized String takePaidPaymentId() {
        String paymentId = nextPaidPaymentId;
        nextPaidPaymentId = null;
        return paymentId;
    }

    public void setWebView(WebView webView) {
        // The view is only stored and nothing is loaded into it, where the SDK shows its payment
        // pages in it.
        this.webView = webView;
    }

    public void setWebChromeClient(RazorpayWebChromeClient client) {
        if (webView != null) {
            webView.setWebChromeClient(client);
        }
    }

    /** Luhn check of a 12 to 19 digit card number. */
    public boolean isValidCardNumber(String cardNumber) {
        if (cardNumber == null || !cardNumber.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < cardNumber.length(); i++) {
            int digit = cardNumber.charAt(cardNumber.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** The card network from the leading digits of a (possibly partial, possibly dashed) number. */
    public String getCardNetwork(String cardNumber) {
        String digits = cardNumber == null ? "" : cardNumber.replaceAll("\\D", "");
        if (digits.startsWith("4")) {
            return "visa";
        }
        if (digits.startsWith("34") || digits.startsWith("37")) {
            return "amex";
        }
        if (digits.startsWith("36") || digits.startsWith("38") || digits.matches("30[0-5].*")) {
            return "diners";
        }
        if (digits.matches("5[1-5].*") || digits.matches("2(22[1-9]|2[3-9]\\d|[3-6]\\d\\d|7[01]\\d|720).*")) {
            return "mastercard";
        }
        if (digits.matches("(50|5[6-9]|6\\d).*")) {
            return "maestro";
        }
        return "unknown";
    }

    /** Checks the payload's fields on the device before anything is submitted. */
    public void validateFields(JSONObject payload, ValidationListener listener) {
        Map<String, String> error = findInvalidField(payload);
        if (error == null) {
            listener.onValidationSuccess();
        } else {
            listener.onValidationError(error);
        }
    }

    private Map<String, String> findInvalidField(JSONObject payload) {
        if (payload == null) {
            return error("payload", "No payment details were given");
        }
        if (payload.optLong("amount", 0) <= 0) {
            return error("amount", "The amount must be a positive number of paise");
        }
        if (payload.optString("contact").trim().isEmpty()) {
            return error("contact", "A contact number is required");
        }
        String email = payload.optString("email");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return error("email", "The email address is not valid");
        }
        String method = payload.optString("method");
        switch (method) {
            case "card":
                return findInvalidCardField(payload);
            case "netbanking":
                return payload.optString("bank").isEmpty() ? error("bank", "Choose a bank") : null;
            case "wallet":
                return payload.optString("wallet").isEmpty() ? error("wallet", "Choose a wallet") : null;
            case "app":
                return payload.optString("provider").isEmpty() ? error("provider", "Choose an app") : null;
            case "upi":
                return null;
            default:
                return error("method", "Unknown payment method: " + method);
        }
    }

    private Map<String, String> findInvalidCardField(JSONObject payload) {
        if (!isValidCardNumber(payload.optString("card[number]"))) {
            return error("card[number]", "The card number is not valid");
        }
        if (payload.optString("card[name]").trim().isEmpty()) {
            return error("card[name]", "The name on the card is required");
        }
        int month = parseInt(payload.optString("card[expiry_month]"));
        int year = parseInt(payload.optString("card[expiry_year]"));
        if (year >= 0 && year < 100) {
            year += 2000;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year < thisYear || (year == thisYear && month < thisMonth)) {
            return error("card[expiry]", "The card has expired or the expiry date is not valid");
        }
        String cvv = payload.optString("card[cvv]");
        int cvvLength = "amex".equals(getCardNetwork(payload.optString("card[number]"))) ? 4 : 3;
        if (!cvv.matches("\\d{" + cvvLength + "}")) {
            return error("card[cvv]", "The CVV must have " + cvvLength + " digits");
        }
        return null;
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, String> error(String field, String description) {
        Map<String, String> error = new HashMap<>();
        error.put("field", field);
        error.put("description", description);
        return error;
    }

    /**
     * Answers on the main thread, as a checkout would once its page is done: unpaid, with the error
     * as JSON, unless a test marked this payment paid.
     */
    public void submit(JSONObject payload, PaymentResultWithDataListener listener) throws JSONException {
        PaymentData data = new PaymentData();
        data.setOrderId(payload.optString("order_id", null));
        data.setUserContact(payload.optString("contact", null));
        data.setUserEmail(payload.optString("email", null));
        String paidPaymentId = takePaidPaymentId();
        if (paidPaymentId != null) {
            data.setPaymentId(paidPaymentId);
            deliver(() -> listener.onPaymentSuccess(paidPaymentId, data));
        } else {
            JSONObject error = new JSONObject();
            error.put("code", "GATEWAY_ERROR");
            error.put("description", "No payment gateway can be reached from this device");
            error.put("reason", "payment_failed");
            JSONObject answer = new JSONObject().put("error", error);
            data.setData(answer);
            deliver(() -> listener.onPaymentError(Checkout.NETWORK_ERROR, answer.toString(), data));
        }
    }

    private void deliver(Runnable answer) {
        pendingAnswer = () -> {
            pendingAnswer = null;
            answer.run();
        };
        handler.post(pendingAnswer);
    }

    /** Nothing is started for a result by this stand-in. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Backing out drops a submitted payment's answer that has not been delivered yet. */
    public void onBackPressed() {
        if (pendingAnswer != null) {
            handler.removeCallbacks(pendingAnswer);
            pendingAnswer = null;
        }
    }
}
