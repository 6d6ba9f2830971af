package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Stand-in for the Freshchat SDK's entry point (Freshchat is not served by any registry here). A chat
 * service is not rebuilt: this keeps the user, the identified user id, its restore id and the push
 * token on the device, and opens no conversation screen. Only the members the app calls are here.
 */
public class Freshchat {
    private static final String PREFS = "freshchat_stand_in";

    private final SharedPreferences prefs;

    private Freshchat(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Each instance reads and writes the same preferences, so the state is the device's. */
    public static Freshchat getInstance(Context context) {
        // A new object per call, unlike Freshchat's shared instance; the preferences file carries
        // the state.
        return new Freshchat(context);
    }

    /** The user kept on this device; changes to it are kept by setUser. */
    public FreshchatUser getUser() {
        return new FreshchatUser(prefs.getString("first_name", null), prefs.getString("email", null),
                prefs.getString("phone_country_code", null), prefs.getString("phone", null));
    }

    public Freshchat setUser(FreshchatUser user) throws MethodNotAllowedException {
        if (user == null) {
            throw new MethodNotAllowedException("The user must not be null");
        }
        prefs.edit()
                .putString("first_name", user.firstName)
                .putString("email", user.email)
                .putString("phone_country_code", user.phoneCountryCode)
                .putString("phone", user.phone)
                .apply();
        return this;
    }

    /**
     * Ties this device's conversations to the app's user id. A blank restore id starts a new history;
     * a given one is kept as the id that restores it.
     */
    public void identifyUser(String externalId, String restoreId) throws MethodNotAllowedException {
        if (externalId == null || externalId.trim().isEmpty()) {
            throw new MethodNotAllowedException("An external id is required to identify the user");
        }
        prefs.edit().putString("external_id", externalId).putString("restore_id", restoreId).apply();
    }

    public void setPushRegistrationToken(String token) {
        // Only stored here; Freshchat registers it with its service.
        prefs.edit().putString("push_token", token).apply();
    }

    /** Opens nothing: there is no chat service behind this stand-in. */
    public static void showConversations(Context context) {
    }

    /** A push belongs to the chat service when its data carries the chat source marker. */
    public static boolean isFreshchatNotification(RemoteMessage message) {
        return message != null && "freshchat".equals(message.getData().get("source"));
    }

    /** A chat push has no conversation screen to update here, so it is dropped. */
    public static void handleFcmMessage(Context context, RemoteMessage message) {
    }
}
