package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;
import java.util.List;

/**
 * The session store: one SharedPreferences file that holds the login session, the customer's
 * identity, the stored splash response, the cart's sync state and the UTM values of the launch.
 * Each part adds the accessors its screens call.
 */
@Singleton
public class AuthManager {

    /**
     * Changing this name starts from an empty file, losing every stored value.
     */
    public static final String PREFS_NAME = "pitstop_session";

    public final SharedPreferences prefs;
    public final Gson gson = new Gson();

    @Inject
    public AuthManager(Context context) {
        // MODE_PRIVATE keeps the file readable by this app only.
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Drops the login session; the launch and device values (UTM, FCM token, splash) stay. */
    public void clearSession() {
        // One editor, so the keys are removed together. Every key not listed stays, including
        // skip_login, session_expired, city, app_key, vehicle_id and lead_id. apply writes to disk
        // in the background, and reads in this process see the change at once.
        prefs.edit()
                .remove("logged_in").remove("session_id").remove("access_token").remove("signed_up")
                .remove("customer_id").remove("mobile").remove("email").remove("name")
                .apply();
    }

    // session

    public boolean isLoggedIn() {
        return prefs.getBoolean("logged_in", false);
    }

    public void setLoggedIn(boolean loggedIn) {
        prefs.edit().putBoolean("logged_in", loggedIn).apply();
    }

    public String getSessionId() {
        // Empty string, not null, when unset. The other string getters here default the same way
        // unless noted.
        return prefs.getString("session_id", "");
    }

    public void setSessionId(String sessionId) {
        prefs.edit().putString("session_id", sessionId).apply();
    }

    public String getAccessToken() {
        return prefs.getString("access_token", "");
    }

    public void setAccessToken(String accessToken) {
        prefs.edit().putString("access_token", accessToken).apply();
    }

    /** The session's token, sent as the sessionId header. */
    public String getAuthToken() {
        return getAccessToken();
    }

    /** The customer's mobile number, sent as the mobile header. */
    public String getApiKey() {
        // getApiKey, getDeviceId, getMobile, getUserId, getUserKey, getPhone and getCustomerMobile
        // all read the one mobile key, so setMobile changes every header built from them.
        return getUserPhone();
    }

    public String getDeviceId() {
        return getUserPhone();
    }

    public boolean isGuestUser() {
        return prefs.getBoolean("skip_login", false);
    }

    public String getFcmToken() {
        return prefs.getString("fcm_token", "");
    }

    public void setSignedUp(boolean signedUp) {
        prefs.edit().putBoolean("signed_up", signedUp).apply();
    }

    public void setSkipLogin(boolean skipLogin) {
        prefs.edit().putBoolean("skip_login", skipLogin).apply();
    }

    public void setLaunchedOnce(boolean launchedOnce) {
        prefs.edit().putBoolean("launched_once", launchedOnce).apply();
    }

    // identity

    public int getCustomerId() {
        // 0 when no customer id has been stored.
        return prefs.getInt("customer_id", 0);
    }

    public void setCustomerId(int customerId) {
        prefs.edit().putInt("customer_id", customerId).apply();
    }

    public String getUserName() {
        return prefs.getString("name", "");
    }

    public void setName(String name) {
        prefs.edit().putString("name", name).apply();
    }

    public String getUserEmail() {
        return prefs.getString("email", "");
    }

    public String getEmail() {
        return getUserEmail();
    }

    public void setEmail(String email) {
        prefs.edit().putString("email", email).apply();
    }

    public String getUserPhone() {
        return prefs.getString("mobile", "");
    }

    public void setMobile(String mobile) {
        prefs.edit().putString("mobile", mobile).apply();
    }

    public void setPreference(boolean preference) {
        prefs.edit().putBoolean("preference", preference).apply();
    }

    // location and city

    public String getCity() {
        return prefs.getString("city", "");
    }

    /** The city's key, which the catalogue, slots and leads are asked for. */
    public String getAppKey() {
        return prefs.getString("app_key", "");
    }

    public String getSecondaryAppKey() {
        return prefs.getString("secondary_app_key", "");
    }

    /** The text of the picked address. */
    public String getLocationText() {
        return prefs.getString("location_text", "");
    }

    public double getSelectedLatitude() {
        // Coordinates are kept as a double's raw long bits, so writers must use
        // doubleToRawLongBits as setLatitude does. A float under the key would make getLong throw
        // ClassCastException. An unset key decodes to 0.0.
        return Double.longBitsToDouble(prefs.getLong("selected_latitude", 0L));
    }

    public double getSelectedLongitude() {
        return Double.longBitsToDouble(prefs.getLong("selected_longitude", 0L));
    }

    public double getLatitude() {
        return Double.longBitsToDouble(prefs.getLong("latitude", 0L));
    }

    public double getLongitude() {
        return Double.longBitsToDouble(prefs.getLong("longitude", 0L));
    }

    // splash

    public void setAppVersion(int appVersion) {
        prefs.edit().putInt("app_version", appVersion).apply();
    }

    public void setOsVersion(int osVersion) {
        prefs.edit().putInt("os_version", osVersion).apply();
    }

    public void saveSplashResponse(SplashResponse response) {
        // Gson writes a null response as the text null, so the key then exists while
        // getSplashResponse returns null.
        prefs.edit().putString("splash_response", gson.toJson(response)).apply();
    }

    /** The last stored splash response; null before the first. */
    public SplashResponse getSplashResponse() {
        // Gson gives null for a missing key; stored text that is not valid JSON throws
        // JsonSyntaxException.
        return gson.fromJson(prefs.getString("splash_response", null), SplashResponse.class);
    }

    // cart

    /** Epoch milliseconds of the last cart change, as a string; empty while there is no cart. */
    public String getLastCartUpdated() {
        return prefs.getString("last_cart_updated", "");
    }

    public void setLastCartUpdated(String lastCartUpdated) {
        prefs.edit().putString("last_cart_updated", lastCartUpdated).apply();
    }

    public void setLastCartSync(String lastCartSync) {
        prefs.edit().putString("last_cart_sync", lastCartSync).apply();
    }

    public boolean isCartResetRequired() {
        return prefs.getBoolean("cart_reset_required", false);
    }

    public void setCartResetRequired(boolean cartResetRequired) {
        prefs.edit().putBoolean("cart_reset_required", cartResetRequired).apply();
    }

    // offers, referral and UTM

    /** The catalogue's services by key, kept as JSON. */
    public void cacheServiceMap(Map<String, ?> serviceMap) {
        prefs.edit().putString("service_map", gson.toJson(serviceMap)).apply();
    }

    public void setReferralCode(String referralCode) {
        prefs.edit().putString("referral_code", referralCode).apply();
    }

    public void setPromoCode(String promoCode) {
        prefs.edit().putString("promo_code", promoCode).apply();
    }

    public void setFlag(boolean flag) {
        prefs.edit().putBoolean("flag", flag).apply();
    }

    public void setSubscriptionId(Integer subscriptionId) {
        // A null id is stored as 0.
        prefs.edit().putInt("subscription_id", subscriptionId != null ? subscriptionId : 0).apply();
    }

    public String getUtmSource() {
        return prefs.getString("utm_source", "");
    }

    public void setUtmSource(String utmSource) {
        prefs.edit().putString("utm_source", utmSource).apply();
    }

    public String getUtmMedium() {
        return prefs.getString("utm_medium", "");
    }

    public void setUtmMedium(String utmMedium) {
        prefs.edit().putString("utm_medium", utmMedium).apply();
    }

    public String getUtmCampaign() {
        return prefs.getString("utm_campaign", "");
    }

    public void setUtmCampaign(String utmCampaign) {
        prefs.edit().putString("utm_campaign", utmCampaign).apply();
    }

    // login

    public void setSessionExpired(boolean sessionExpired) {
        prefs.edit().putBoolean("session_expired", sessionExpired).apply();
    }

    public boolean isEmailVerified() {
        return prefs.getBoolean("email_verified", false);
    }

    public void setEmailVerified(boolean emailVerified) {
        prefs.edit().putBoolean("email_verified", emailVerified).apply();
    }

    /** An email OTP was sent and its resend countdown still runs. */
    public boolean isOtpSent() {
        return prefs.getBoolean("timer_running", false);
    }

    public void setTimerRunning(boolean timerRunning) {
        prefs.edit().putBoolean("timer_running", timerRunning).apply();
    }

    public String getReferralCode() {
        return prefs.getString("referral_code", "");
    }

    // vehicles and city

    /** Set when the server refuses the session. */
    public boolean isSessionExpired() {
        return prefs.getBoolean("session_expired", false);
    }

    public void setSelectedCity(String city) {
        // setSelectedCity and setCity write the same city key; setAppKey and saveAppKey share
        // app_key.
        prefs.edit().putString("city", city).apply();
    }

    public void setAppKey(String appKey) {
        prefs.edit().putString("app_key", appKey).apply();
    }

    public int getAppVersion() {
        return prefs.getInt("app_version", 0);
    }

    public int getOsVersion() {
        return prefs.getInt("os_version", 0);
    }

    // service catalogue

    /** The open lead that the cart belongs to; 0 when there is none. */
    public int getLeadId() {
        return prefs.getInt("lead_id", 0);
    }

    public String getLocation() {
        return getLocationText();
    }

    public String getMobile() {
        return getUserPhone();
    }

    public String getUserId() {
        return getUserPhone();
    }

    public String getToken() {
        return getAuthToken();
    }

    public boolean isGuest() {
        return isGuestUser();
    }

    /** Whether the customer holds a membership, which prices the services for members. */
    public boolean getMembershipStatus() {
        return prefs.getBoolean("membership_active", false);
    }

    public boolean isFasTagEnabled() {
        return prefs.getBoolean("fastag_enabled", false);
    }

    public boolean isCartPromotionEligible() {
        return prefs.getBoolean("cart_promotion_eligible", false);
    }

    public boolean isSplashAvailable() {
        // True once any splash was saved, even a null one, so callers must still check
        // getSplashResponse for null.
        return prefs.contains("splash_response");
    }

    public void setCartCount(int cartCount) {
        prefs.edit().putInt("cart_count", cartCount).apply();
    }

    public void setCartAmount(double cartAmount) {
        // Stored as a float, which keeps about seven significant digits: 123456.78 reads back as
        // 123456.78125. paid_amount, payable_amount and cart_total keep full doubles as raw bits.
        prefs.edit().putFloat("cart_amount", (float) cartAmount).apply();
    }

    public void setCartDiscount(double cartDiscount) {
        prefs.edit().putFloat("cart_discount", (float) cartDiscount).apply();
    }

    /** Which screen opened the cart (1: the service list). */
    public void setCartEntryPoint(int entryPoint) {
        prefs.edit().putInt("cart_entry_point", entryPoint).apply();
    }

    public void setLeadId(int value) {
        prefs.edit().putInt("lead_id", value).apply();
    }

    public double getPaidAmount() {
        return Double.longBitsToDouble(prefs.getLong("paid_amount", 0L));
    }

    public void setPaidAmount(double value) {
        prefs.edit().putLong("paid_amount", Double.doubleToRawLongBits(value)).apply();
    }

    public double getPayableAmount() {
        return Double.longBitsToDouble(prefs.getLong("payable_amount", 0L));
    }

    public void setPayableAmount(double value) {
        prefs.edit().putLong("payable_amount", Double.doubleToRawLongBits(value)).apply();
    }

    public boolean isMembershipEnabled() {
        return prefs.getBoolean("membership_enabled", false);
    }

    public void setMembershipEnabled(boolean value) {
        prefs.edit().putBoolean("membership_enabled", value).apply();
    }

    public int getMembershipId() {
        return prefs.getInt("membership_id", 0);
    }

    public void setMembershipId(int value) {
        prefs.edit().putInt("membership_id", value).apply();
    }

    public boolean isFastTagAvailable() {
        return prefs.getBoolean("fast_tag_available", false);
    }

    public void setFastTagAvailable(boolean value) {
        prefs.edit().putBoolean("fast_tag_available", value).apply();
    }

    public String getCartServiceNames() {
        return prefs.getString("cart_service_names", "");
    }

    public void setCartServiceNames(String value) {
        prefs.edit().putString("cart_service_names", value).apply();
    }

    public boolean isCabinSanitizerAllowed() {
        return prefs.getBoolean("cabin_sanitizer_allowed", false);
    }

    public int getCityId() {
        return prefs.getInt("city_id", 0);
    }

    public String getCountryCode() {
        // 91 when no country code is stored.
        return prefs.getString("country_code", "91");
    }

    public int getAddressId() {
        return prefs.getInt("address_id", 0);
    }

    public void setAddressId(int addressId) {
        prefs.edit().putInt("address_id", addressId).apply();
    }

    public void setAddressType(String addressType) {
        prefs.edit().putString("address_type", addressType).apply();
    }

    public void setCartItemCount(int count) {
        prefs.edit().putInt("cart_item_count", count).apply();
    }

    public void setCartTotal(double total) {
        prefs.edit().putLong("cart_total", Double.doubleToRawLongBits(total)).apply();
    }

    // home

    public void setCity(String value) {
        prefs.edit().putString("city", value).apply();
    }

    public void saveAppKey(String value) {
        prefs.edit().putString("app_key", value).apply();
    }

    public void saveCityKey(String value) {
        prefs.edit().putString("city_key", value).apply();
    }

    public void setLatitude(double value) {
        prefs.edit().putLong("latitude", Double.doubleToRawLongBits(value)).apply();
    }

    public void setLongitude(double value) {
        prefs.edit().putLong("longitude", Double.doubleToRawLongBits(value)).apply();
    }

    public void setLocationPermitted(boolean value) {
        prefs.edit().putBoolean("location_permitted", value).apply();
    }

    public void saveVehicleId(int value) {
        prefs.edit().putInt("vehicle_id", value).apply();
    }

    public void saveVehicleKey(String value) {
        prefs.edit().putString("vehicle_key", value).apply();
    }

    public boolean getWhatsappOptIn() {
        return prefs.getBoolean("whatsapp_opt_in", false);
    }

    /** The chat's restore id of the customer's conversations. */
    public String getRestoreId() {
        return prefs.getString("restore_id", "");
    }

    public boolean isWelcomeBonusShown() {
        return prefs.getBoolean("welcome_bonus_shown", false);
    }

    public void setWelcomeBonusShown(boolean value) {
        prefs.edit().putBoolean("welcome_bonus_shown", value).apply();
    }

    public boolean shouldShowAppFeedback() {
        return prefs.getBoolean("show_app_feedback", false);
    }

    public boolean hasCityGarages() {
        return prefs.getBoolean("city_garages", false);
    }

    public boolean hasPendingRating() {
        return prefs.getBoolean("pending_rating", false);
    }

    /** Orders whose rating card is put off, as JSON: order id to the date it may show again. */
    public String getOrderLabels() {
        // Empty when nothing is stored. clearOrderLabels removes the key, so it then reads empty
        // again.
        return prefs.getString("order_labels", "");
    }

    public void saveOrderLabels(String value) {
        prefs.edit().putString("order_labels", value).apply();
    }

    public void clearOrderLabels() {
        prefs.edit().remove("order_labels").apply();
    }

    public void setActiveOrderRefresh(boolean value) {
        prefs.edit().putBoolean("active_order_refresh", value).apply();
    }

    /** The customer's open lead for the vehicle, as JSON; null when there is none. */
    public String getActiveLeadJson() {
        // Defaults to null, not empty, so callers can tell a missing lead from a stored one.
        return prefs.getString("active_lead", null);
    }

    public void setActiveLeadJson(String value) {
        prefs.edit().putString("active_lead", value).apply();
    }

    /** The id of the open lead (its order to be). */
    public void setOrderId(int value) {
        // Writes lead_id, the key setLeadId writes and getLeadId reads; the last call of either
        // wins.
        prefs.edit().putInt("lead_id", value).apply();
    }

    public void setMembershipActive(boolean value) {
        prefs.edit().putBoolean("membership_active", value).apply();
    }

    public void setMembershipExpired(boolean value) {
        prefs.edit().putBoolean("membership_expired", value).apply();
    }

    public void setMembershipExpiry(String value) {
        prefs.edit().putString("membership_expiry", value).apply();
    }

    public boolean isMembershipApplied() {
        return prefs.getBoolean("membership_applied", false);
    }

    public void setCabinSanitizerPromo(boolean value) {
        prefs.edit().putBoolean("cabin_sanitizer_promo", value).apply();
    }

    public void setCartNotificationCount(int value) {
        prefs.edit().putInt("cart_notification_count", value).apply();
    }

    public void setAuthRequired(boolean required) {
        // Writes session_expired, the key isSessionExpired reads.
        setSessionExpired(required);
    }

    /** The id of the customer's car that the app is working for. */
    public int getVehicleId() {
        return prefs.getInt("vehicle_id", 0);
    }

    /** The customer holds a membership (bought here, or found after a login). */
    public boolean isMembershipPurchased() {
        return prefs.getBoolean("membership_purchased", false);
    }

    public void setMembershipPurchased(boolean purchased) {
        prefs.edit().putBoolean("membership_purchased", purchased).apply();
    }

    // order detail

    public void setOrderAmount(double value) {
        prefs.edit().putFloat("order_amount", (float) value).apply();
    }

    public boolean isWalletEnabled() {
        return prefs.getBoolean("wallet_enabled", false);
    }

    // time slot

    /** The customer's wallet balance as last stored: below the slot booking amount, a later day asks an advance. */
    public double getBalance() {
        // The float kept by setWalletAmount, widened to double, so the amount has float precision.
        return prefs.getFloat("wallet_balance", 0f);
    }

    /** The advance that the chosen day asks, paid at checkout. */
    public void saveAdvanceAmount(double amount) {
        prefs.edit().putFloat("advance_amount", (float) amount).apply();
    }

    // roadside assistance

    /** The mobile number that the RSA order calls send in their mobile header. */
    public String getUserKey() {
        return getUserPhone();
    }

    /** The session ends on the server's word (an expired session): logged out, the login state goes. */
    public void setLoggedOut(boolean loggedOut) {
        // Only logged_in changes. Session id, token and identity stay until clearSession.
        setLoggedIn(!loggedOut);
    }

    // apartments: the session as the apartment screens name it (their UserSession)

    public String getCustomerName() {
        return getUserName();
    }

    public String getCustomerMobile() {
        return getUserPhone();
    }

    public String getCustomerEmail() {
        return getUserEmail();
    }

    public int getIdentity() {
        return getCustomerId();
    }

    public String getCustomerCity() {
        return getCity();
    }

    /** Set when an apartment service is saved to the cart. */
    public void setProfileUpdated(boolean value) {
        prefs.edit().putBoolean("profile_updated", value).apply();
    }

    public String getPhone() {
        return getMobile();
    }

    // order confirmation

    /** How the order is paid: 0 after the service, when the app takes no payment before it. */
    public void setPaymentMode(int mode) {
        prefs.edit().putInt("payment_mode", mode).apply();
    }

    /** The names of the services of the order being confirmed. */
    public void setSelectedServices(String services) {
        prefs.edit().putString("selected_services", services).apply();
    }

    // offer landing

    /** The meta ids of the services an offer lists. */
    public void saveServiceMetaId(List<String> metaIds) {
        // A null list is stored as the text null.
        prefs.edit().putString("service_meta_id", gson.toJson(metaIds)).apply();
    }

    /** The types of the services an offer lists. */
    public void saveServiceTypes(List<String> types) {
        prefs.edit().putString("service_types", gson.toJson(types)).apply();
    }

    // apartment services

    /** The apartment the customer chose (ApartmentDetailActivity), read by its product claim. */
    public void setApartmentDetails(com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData apartment) {
        prefs.edit().putString("apartment_details", gson.toJson(apartment)).apply();
    }

    public com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData getApartmentDetails() {
        // Null when no apartment has been stored; stored text that is not valid JSON throws
        // JsonSyntaxException.
        return gson.fromJson(prefs.getString("apartment_details", null), com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData.class);
    }

    /** How the cart was reached (2: from a service detail). */
    public void setCartFlow(int value) {
        prefs.edit().putInt("cart_flow", value).apply();
    }

    // payment before or after the slot

    /** The wallet balance as last known: 0 when the order could not be read. */
    public void setWalletAmount(double amount) {
        // Shares wallet_balance with getBalance, kept as a float.
        prefs.edit().putFloat("wallet_balance", (float) amount).apply();
    }

    /** The discount the server gives for paying before the slot; it is recorded on the order once paid. */
    public double getPrePayDisCountAmount() {
        return prefs.getFloat("prepay_discount", 0f);
    }

    public void setPrePayDisCountAmount(double amount) {
        prefs.edit().putFloat("prepay_discount", (float) amount).apply();
    }

    /** The advance that the chosen day asks (saveAdvanceAmount), paid on the slot payment screen. */
    public double getPrePayAmount() {
        // Reads the key that saveAdvanceAmount and setPrePayAmount both write, as a float.
        return prefs.getFloat("advance_amount", 0f);
    }

    public void setPrePayAmount(double amount) {
        saveAdvanceAmount(amount);
    }

    // pick location

    /** The type of service the cart's order is for, which the zone check of a picked point sends. */
    public String getServiceType() {
        return prefs.getString("service_type", "");
    }

    /** The apartment whose address is being set: the one the customer chose (null when none is stored). */
    public com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData getApartment() {
        // Same stored value as getApartmentDetails; each call parses the JSON afresh.
        return getApartmentDetails();
    }
}
