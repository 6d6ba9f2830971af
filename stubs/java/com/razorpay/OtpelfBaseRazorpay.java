package com.razorpay;

/**
 * Stand-in for the base of Razorpay's Custom-UI SDK (com.razorpay:customui is not served; checkout,
 * which is, supplies PaymentData and the listener types). The OTP auto-read it stands for needs SMS
 * permissions that this stand-in never asks for, so a permission result has nothing to resume.
 */
public abstract class OtpelfBaseRazorpay {
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
