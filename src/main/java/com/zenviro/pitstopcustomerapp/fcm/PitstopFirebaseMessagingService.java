/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the customer app. onCreate
 * fills the injected fields through the application's FCM component and then initialises
 * NotificationHelper. onDestroy releases that component, so the fields are usable only between
 * those two calls. An incoming message goes to at most one handler: Freshchat first, then
 * CleverTap, then the app's own path. That last path may broadcast a doorstep order status and
 * shows a notification that opens SplashActivity. Each refreshed token is passed on to CleverTap,
 * AppsFlyer and Freshchat.
 */
package com.zenviro.pitstopcustomerapp.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appsflyer.AppsFlyerLib;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.pushnotification.NotificationInfo;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_confirm.RsaConfirmationActivity;
import com.zenviro.pitstopcustomerapp.presentation.splash.SplashActivity;

import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.ApiClientFactory;
import unnamed.LogKt;
import unnamed.NotificationHelper;
import unnamed.RemoteConfig;
import unnamed.AuthManager;

public class PitstopFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    public AuthManager userSession;
    @Inject
    public ApiClientFactory tokenStore;
    @Inject
    public NotificationHelper notificationHelper;
    @Inject
    public RemoteConfig remoteConfig;

    //This method is used to generate Request code randomly
    public final int generateRequestCode() {
        String numbers = "0123456789";
        Random rndm_method = new Random();
        char[] code = new char[4];
        for (int i = 0; i < 4; i++) {
            code[i] = numbers.charAt(rndm_method.nextInt(numbers.length()));
        }
        return Integer.parseInt(String.valueOf(code));
    }
    /**
     * Produces a SplashActivity intent that carries screenType and a from-notification flag, plus
     * optional order id, job type and order type.
     */
    public final Intent buildNotificationIntent(RemoteMessage remoteMessage) {
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.putExtra("EXTRA_SCREEN_TYPE", remoteMessage.getData().get("screenType"));
        intent.putExtra("EXTRA_FROM_NOTIFICATION", true);
        try {
            // A missing or non-numeric orderId makes parseInt throw; the catch swallows it, and
            // the intent then simply has no EXTRA_ORDER_ID.
            intent.putExtra("EXTRA_ORDER_ID", Integer.parseInt(remoteMessage.getData().get("orderId")));
        } catch (Exception e) {
            e.getMessage();
        }
        if (remoteMessage.getData().containsKey("jobType")) {
            intent.putExtra("EXTRA_JOB_TYPE", remoteMessage.getData().get("jobType"));
        }

        // The order type is attached only for feedback screens. The match ignores case, so
        // "Feedback" also counts, and the type must be non-blank.
        if(StringUtils.isNotBlank(remoteMessage.getData().get("screenType")) && remoteMessage.getData().get("screenType").equalsIgnoreCase("feedback")
                && StringUtils.isNotBlank(remoteMessage.getData().get("type"))) {

            intent.putExtra("EXTRA_ORDER_TYPE", remoteMessage.getData().get("type"));
        }
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PitstopCustomerApp app = (PitstopCustomerApp) getApplication();
        // Injection must come before notificationHelper.init(), because the field is null until
        // the component fills it.
        app.getFcmComponent().inject(this);
        notificationHelper.init();
    }

    @Override
    public void onDestroy() {
        ((PitstopCustomerApp) getApplication()).releaseFcmComponent();
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogKt.logWarning("MyFirebaseMsgService", "From: " + remoteMessage.getData().toString());
        // Messages that carry this key are dropped at once, with no notification and no SDK
        // handoff.
        if (remoteMessage.getData().containsKey("af-uinstall-tracking")) {
            return;
        }
        // Copies the string data map into a Bundle, because CleverTap reads notification info from
        // a Bundle.
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        NotificationInfo res = CleverTapAPI.getNotificationInfo(extras);

        // The checks are ordered, so a Freshchat message is never also handled as a CleverTap or
        // app notification.
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            // The push notification is for Freshchat
            //  Call Freshchat.handleFcmMessage to pass on the message payload to SDK.
            Freshchat.handleFcmMessage(this, remoteMessage);
        } else if (res.fromCleverTap) {
            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                extras.putString(entry.getKey(), entry.getValue());
            }

            // Notification channels and channel groups exist only from Android O. The group and
            // channel are created before createNotification, so the CleverTap notification has a
            // channel to post to.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String notificationGroup = "customer_group";
                String notificationChannelId = "NOTIFICATION_CHANNEL";
                String notificationChannelName = "customer_notifications";
                String notificationChannelGroup = "NOTIFICATION_GROUP";
                String notificationChannelDescription =
                        "Notifications for the pitstop customer application";
                int notificationImportance = NotificationManager.IMPORTANCE_MAX;
                CleverTapAPI.createNotificationChannelGroup(getApplicationContext(),
                        notificationChannelGroup, notificationGroup);
                CleverTapAPI.createNotificationChannel(getApplicationContext(),
                        notificationChannelId, notificationChannelName,
                        notificationChannelDescription, notificationImportance,
                        notificationChannelGroup, true);
            }

            CleverTapAPI.createNotification(getApplicationContext(), extras);
            // Records with CleverTap that this push was shown, using the same extras it was built
            // from.
            CleverTapAPI.getDefaultInstance(this).pushNotificationViewedEvent(extras);
        } else {
            if (remoteMessage.getData().size() > 0) {

                // For doorstep orders, the current status is sent by local broadcast, but only
                // when the RSA confirmation screen's order id equals this message's orderId. Such
                // messages are expected to carry numeric orderId and status.
                if (remoteMessage.getData().get("type") != null && "doorstep".equalsIgnoreCase(remoteMessage.getData().get("type"))) {
                    if (RsaConfirmationActivity.getRsaOrderId() == Integer.valueOf(remoteMessage.getData().get("orderId"))) {
                        Intent intent = new Intent("RSA_ORDER_STATUS");
                        intent.putExtra("EXTRA_ORDER_STATUS", Integer.parseInt(remoteMessage.getData().get("status")));
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    }
                }
                // Defaults to a plain SplashActivity launch. It is replaced with the
                // extras-carrying intent only when both screenType and orderId are present and
                // non-null.
                Intent intent = new Intent(getApplicationContext(), SplashActivity.class);

                if (remoteMessage.getData().containsKey("screenType")) {
                    if (remoteMessage.getData().get("screenType") != null && remoteMessage.getData().get("orderId") != null) {
                        intent = buildNotificationIntent(remoteMessage);
                    }
                }

                // NEW_TASK is needed to start an activity from a service context. CLEAR_TASK drops
                // any existing back stack, so the app restarts from the splash screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent pendingIntent;
                // FLAG_IMMUTABLE is available from API 23 and is only added there.
                // FLAG_UPDATE_CURRENT refreshes the extras if a matching pending intent already
                // exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingIntent = PendingIntent.getActivity(getApplicationContext(), generateRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(getApplicationContext(), generateRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                String title = remoteMessage.getData().get("title");
                String body = remoteMessage.getData().get("body");
                // Defaults to an empty string rather than null when the data has no imageUrl key.
                String imageUrl = "";
                if (remoteMessage.getData().containsKey("imageUrl")) {
                    imageUrl = remoteMessage.getData().get("imageUrl");
                }
                notificationHelper.showNotification(title, body, pendingIntent, imageUrl);
            } else if (remoteMessage.getNotification() != null) {
                String title = remoteMessage.getNotification().getTitle();
                String body = remoteMessage.getNotification().getBody();
                String imageUrl = "";
                if (remoteMessage.getNotification().getImageUrl() != null) {
                    // The payload's image URL is a Uri, so it is turned into a string for
                    // NotificationHelper.
                    imageUrl = remoteMessage.getNotification().getImageUrl().toString();
                }

                Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingIntent = PendingIntent.getActivity(getApplicationContext(), generateRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(getApplicationContext(), generateRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                notificationHelper.showNotification(title, body, pendingIntent, imageUrl);
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        LogKt.logWarning("MyFirebaseMsgService", "Refreshed token: " + s);
        CleverTapAPI.getDefaultInstance(this).pushFcmRegistrationId(s, true);
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), s);
        Freshchat.getInstance(this).setPushRegistrationToken(s);
    }
}
