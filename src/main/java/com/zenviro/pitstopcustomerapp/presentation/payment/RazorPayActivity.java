/*
 * Runs a Razorpay checkout inside an embedded WebView for one order and reports the outcome.
 * onCreate inflates the layout, creates the Razorpay client and reads the order id, amount and
 * JSON payload from the launching intent. setupWebView then attaches the WebView and calls
 * validatePayment. A valid payload is submitted: success returns the payment id to the caller as
 * RESULT_OK, while errors open the result screen as failed or go back. Back presses, activity
 * results and permission results are passed on to the Razorpay client.
 */
package com.zenviro.pitstopcustomerapp.presentation.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayPaymentResponse;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.payment_success_failure.PaymentSuccessFaliureActivity;
import com.razorpay.OtpelfBaseRazorpay;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.razorpay.Razorpay;
import com.razorpay.RazorpayWebChromeClient;
import com.razorpay.ValidationListener;

import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityRazorPayBinding;
import unnamed.BaseActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.LogKt;

public class RazorPayActivity extends BaseActivity {

    /**
     * Read from EXTRA_ORDER_ID as a string and later parsed with Integer.valueOf, so it must hold
     * a decimal integer by the time openResultScreen runs.
     */
    String orderId;
    /**
     * Parsed from RAZOR_PAY_LOAD in onCreate; if parsing throws it stays null and is still passed
     * on to validation.
     */
    JSONObject payloadJson;
    /**
     * Stays 0 when the intent has no EXTRA_ORDER_AMOUNT; it is only forwarded to the result screen
     * as text.
     */
    double orderAmount = 0;

    Razorpay razorpay;
    ActivityRazorPayBinding binding;

    private static final String logTag = RazorPayActivity.class.getCanonicalName();
    private void setupWebView() {

        razorpay.setWebView(binding.webView);
        // The chrome client drives progressBar: it advances while the page loads and is hidden
        // once loading completes.
        razorpay.setWebChromeClient(new RazorpayWebChromeClient(razorpay) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is set to GONE, and nothing here makes it visible again, so later
                // loads only update a hidden bar.
                if (newProgress >= 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setProgress(newProgress);
                }
                System.out.println("Progress: " + newProgress);
            }
        });

        // Runs only after the WebView and chrome client are set, so the submission started on
        // successful validation finds them in place.
        validatePayment();


    }

    private void bindViews() {
        binding = (ActivityRazorPayBinding)DataBindingUtil.setContentView(this, R.layout.activity_razor_pay);
    }


    /**
     * Razorpay's error message is parsed as JSON into RazorPayPaymentResponse. A reason of
     * payment_failed opens the failed result screen, an error code of BAD_REQUEST_ERROR goes back,
     * and any other combination leaves the activity open. Text that does not parse, or a response
     * with no error object, throws and also lands on the failed result screen.
     */
    private void handlePaymentErrorResponse(String data) {
        try {
            RazorPayPaymentResponse paymentResponse = new Gson().fromJson(data,RazorPayPaymentResponse.class);
            System.out.println("RazorPay Payment Response: " + paymentResponse.toString());
            if("payment_failed".equalsIgnoreCase(paymentResponse.getError().getReason())) {
                // openResultScreen maps every status other than success to fail, so cancelled is
                // shown as a failed payment.
                openResultScreen("cancelled");
            }else if("BAD_REQUEST_ERROR".equalsIgnoreCase(paymentResponse.getError().getCode())){
                onBackPressed();
            }
        }catch (Exception e) {
            openResultScreen("cancelled");
        }
    }

    /**
     * Hands the amount over as text (250.0 becomes "250.0") and the order id as an Integer. It
     * then finishes this activity so that going back does not return to the checkout.
     */
    public void openResultScreen(String status){
        Intent intent  = new Intent(RazorPayActivity.this, PaymentSuccessFaliureActivity.class);
        intent.putExtra("EXTRA_AMOUNT", String.valueOf(orderAmount));
        intent.putExtra("EXTRA_ORDER_ID", Integer.valueOf(orderId));
        // Matching ignores case, so SUCCESS or Success also count as success.
        if("success".equalsIgnoreCase(status.toLowerCase(Locale.getDefault()))) {
            intent.putExtra("EXTRA_PAYMENT_STATUS", "success");
        } else {
            intent.putExtra("EXTRA_PAYMENT_STATUS", "fail");
        }
        startActivity(intent);
        finish();
    }

    /**
     * Only the last setResult call takes effect, so the caller receives RESULT_OK with the payment
     * id under RAZOR_PAY_PAYMENT_ID.
     */
    private void finishWithPaymentId(String razorPayPaymentID) {
        Intent intent = new Intent();
        intent.putExtra("RAZOR_PAY_PAYMENT_ID", razorPayPaymentID);
        setResult(1211, intent);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    private void  validatePayment() {
        // The payload is checked first; it is submitted only from onValidationSuccess, and
        // onValidationError leaves the screen.
        razorpay.validateFields(payloadJson, new ValidationListener() {
            @Override
            public void onValidationSuccess() {

                System.out.println("Razorpay onValidationSuccess Method Called");
                try {

                    System.out.println("CRED JSON Payload: " + getPayloadJson());

                    // The getters return the same payloadJson and razorpay fields the enclosing
                    // method uses, so the validated payload is the one submitted.
                    getRazorpay().submit(getPayloadJson(), new PaymentResultWithDataListener() {
                        @Override
                        public void onPaymentSuccess(String razorPayPaymentID, PaymentData paymentData) {
                            System.out.println("Razorpay PaymentData Response: "+paymentData + ", String Value: "+razorPayPaymentID);
                            finishWithPaymentId(razorPayPaymentID);
                        }

                        @Override
                        public void onPaymentError(int errorCode, String errorMessage, PaymentData paymentData) {
                            System.out.println("Razorpay PaymentData Response: "+paymentData + ", Integer Value: "+errorCode+", String Value: "+errorMessage);
                            handlePaymentErrorResponse(errorMessage);
                        }
                    });
                } catch(Exception e){
                    // Logs the exception message, or a fixed text when the message is null or
                    // blank, then leaves the screen.
                    LogKt.logWarning(getLogTag(), StringUtils.isNotBlank(e.getMessage()) ? e.getMessage() : "Error while submitting payload");
                    onBackPressed();
                }

            }

            @Override
            public void onValidationError(Map<String, String> error) {
                System.out.println("Razorpay onValidationError Method Called");
                System.out.println("Razorpay Validation Error: " + error);
                // A toast and a log entry appear only when the error map has a description; the
                // screen is left in either case.
                if (error.containsKey("description")){
                    Toast.makeText(RazorPayActivity.this, error.get("description"), Toast.LENGTH_SHORT).show();
                    LogKt.logWarning(getLogTag(),
                            "Validation failed: " + error.get("field")+ " "+error.get("description"));
                }
                onBackPressed();
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passed on so the Razorpay client can handle results of activities started during
        // checkout.
        razorpay.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // The client is told first and then super closes the activity; each error path that calls
        // onBackPressed goes through both steps.
        razorpay.onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        // Created after bindViews and before setupWebView, which needs both binding.webView and
        // this client.
        razorpay = new Razorpay(this,"YOUR_RAZORPAY_KEY_ID");
        orderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
        orderAmount = getIntent().getDoubleExtra("EXTRA_ORDER_AMOUNT", 0);
        try {
            payloadJson    = new JSONObject(getIntent().getStringExtra("RAZOR_PAY_LOAD"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Must come last in onCreate because it uses the binding, the client and the payload set
        // above.
        setupWebView();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /*
        We need to get the activity associated with the payment and implement
        the onRequestPermissionsResult and call the method below with the required parameters.
        */
        OtpelfBaseRazorpay otpelfBaseRazorpay = razorpay;
        // Checks for null because a permission result could arrive while razorpay is still
        // unassigned.
        if (otpelfBaseRazorpay != null) {
            otpelfBaseRazorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    // getters

    private static String getLogTag() {
        return logTag;
    }

    private JSONObject getPayloadJson() {
        return payloadJson;
    }

    private Razorpay getRazorpay() {
        return razorpay;
    }
}
