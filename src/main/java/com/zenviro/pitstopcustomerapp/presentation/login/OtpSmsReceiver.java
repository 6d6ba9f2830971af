package com.zenviro.pitstopcustomerapp.presentation.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS that the SMS Retriever started by the OTP step caught, and hands the six-digit OTP in it to
 * that step as the local broadcast OTP_VERIFICATION (extra EXTRA_OTP).
 */
public class OtpSmsReceiver extends BroadcastReceiver {

    /**
     * Six digits with no digit on either side, so a longer run such as a phone number never yields
     * a six-digit slice. Only the first match is sent.
     */
    private static final Pattern OTP = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // Any other action, or an intent without extras, is ignored.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        // A timeout or any other non-success status, or a missing message, sends nothing.
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS || message == null) {
            return;
        }
        Matcher matcher = OTP.matcher(message);
        if (matcher.find()) {
            LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(new Intent("OTP_VERIFICATION").putExtra("EXTRA_OTP", matcher.group()));
        }
    }
}
