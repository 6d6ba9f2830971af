package com.razorpay;

import android.webkit.WebChromeClient;

/**
 * Stand-in for the Custom-UI SDK's chrome client (see Razorpay): a plain WebChromeClient tied to the
 * Razorpay instance whose web view it serves.
 */
public class RazorpayWebChromeClient extends WebChromeClient {
    protected final Razorpay razorpay;

    public RazorpayWebChromeClient(Razorpay razorpay) {
        this.razorpay = razorpay;
    }
}
