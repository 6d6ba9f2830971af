/*
 * Holds app-wide settings that Gson parses from one JSON payload. These cover served cities, a
 * city alias map, saved cards and wallet limits, referral and welcome amounts, and flags with
 * amounts for prepayment, cancel and reschedule penalties, cart promotions and a convenience fee.
 * Gson fills the fields directly by reflection using each @SerializedName key, so the getters and
 * setters serve only the app's own code and never run during parsing. Nothing links the fields:
 * each enable flag and its amounts are read separately, and no value is range-checked.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenviro.pitstopcustomerapp.data.models.card_data.BankCard;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument
 * constructor and the field initialisers run. A key missing from the JSON then leaves that field
 * at its starting value: null for objects, 0 or false for primitives, and 0 for the two wallet
 * Integers. Java serialization of this object also serializes its lists and map, so BankCard and
 * ServedCityList must be Serializable for that to succeed.
 */
public class SplashResponse implements Serializable {
    /**
     * Set to null, the same as the default, so a payload without "servedCityList" gives null from
     * the getter rather than an empty list; check for null before iterating.
     */
    @Expose
    @SerializedName("servedCityList")
    private List<ServedCityList> servedCityList = null;
    /**
     * The JSON key "prepayEnabled" differs from the field name. Renaming the field is harmless,
     * but changing the annotation stops this flag from being read, and it then stays false.
     */
    @Expose
    @SerializedName("prepayEnabled")
    private boolean orderPrePaymentEnabled;
    /**
     * Holds string-to-string pairs exactly as sent, or null when the key is absent.
     */
    @Expose
    @SerializedName("cityAliasMap")
    private Map<String, String> cityAliasMap;
    @Expose
    @SerializedName("appVersion")
    private String appVersion;
    /**
     * Boxed, so it can hold null. The initialiser gives 0 when the key is absent, but an explicit
     * JSON null stores null, and unboxing the getter's result then throws NullPointerException.
     */
    @Expose
    @SerializedName("maxWalletPayment")
    private Integer maxWalletPayment = 0;
    /**
     * A double, unlike the int amounts below, so a value such as 12.5 parses here, while the same
     * value in any int field makes Gson throw JsonSyntaxException.
     */
    @Expose
    @SerializedName("referralAmount")
    private double referralAmount;
    /**
     * Null when the payload has no "cardList"; the elements are whatever Gson builds for BankCard.
     */
    @Expose
    @SerializedName("cardList")
    private List<BankCard> cardList;
    @Expose
    @SerializedName("welcomeAppBonus")
    private double welcomeAppBonus;
    /**
     * Follows the same null rule as maxWalletPayment: 0 when absent, null on an explicit JSON
     * null.
     */
    @Expose
    @SerializedName("maxWalletAmount")
    private Integer maxWalletAmount = 0;
    @Expose
    @SerializedName("servicePrePaymentMaxCapAmount")
    private int servicePrePaymentMaxCapAmount;
    @Expose
    @SerializedName("servicePrePayment")
    private boolean servicePrePayment;
    /**
     * Read separately from the time and charges fields that follow. Those two hold whatever the
     * payload sent even when this flag is false, so callers must check the flag themselves.
     */
    @Expose
    @SerializedName("orderCancelPenalty")
    private boolean orderCancelPenalty;
    @Expose
    @SerializedName("orderCancelPenaltyTime")
    private int orderCancelPenaltyTime;
    @Expose
    @SerializedName("orderCancelPenaltyCharges")
    private int orderCancelPenaltyCharges;
    /**
     * Works like the cancel penalty group: the flag and its time and charges arrive independently
     * and are not cross-checked.
     */
    @Expose
    @SerializedName("orderReschedulePenalty")
    private boolean orderReschedulePenalty;
    @Expose
    @SerializedName("orderReschedulePenaltyTime")
    private int orderReschedulePenaltyTime;
    @Expose
    @SerializedName("orderReschedulePenaltyCharges")
    private int orderReschedulePenaltyCharges;
    /**
     * The promotion flag and its three int settings are separate keys; a false flag does not zero
     * the others.
     */
    @Expose
    @SerializedName("cartServicePromotionEnabled")
    private boolean cartServicePromotionEnabled;
    @Expose
    @SerializedName("cartServicePromotionMinCarValue")
    private int cartServicePromotionMinCarValue;
    @Expose
    @SerializedName("cartServicePromotionServices")
    private int cartServicePromotionServices;
    @Expose
    @SerializedName("cartServicePromotionAccounts")
    private int cartServicePromotionAccounts;
    /**
     * The on/off flag for the fee, read through isConvenienceFee(); the minimum cart value and
     * amount below are kept regardless of it.
     */
    @Expose
    @SerializedName("convenienceFee")
    private boolean convenienceFee;
    @Expose
    @SerializedName("convenienceFeeMinCartValue")
    private int convenienceFeeMinCartValue;
    @Expose
    @SerializedName("convenienceFeeAmount")
    private int convenienceFeeAmount;

    public String getAppVersion() {
        return appVersion;
    }

    public List<BankCard> getCardList() {
        return cardList;
    }

    public int getCartServicePromotionAccounts() {
        return cartServicePromotionAccounts;
    }

    public int getCartServicePromotionMinCarValue() {
        return cartServicePromotionMinCarValue;
    }

    public int getCartServicePromotionServices() {
        return cartServicePromotionServices;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through it alter this response.
     */
    public Map<String, String> getCityAliasMap() {
        return cityAliasMap;
    }

    public int getConvenienceFeeAmount() {
        return convenienceFeeAmount;
    }

    public int getConvenienceFeeMinCartValue() {
        return convenienceFeeMinCartValue;
    }

    /**
     * May return null when the payload sent an explicit null for this key.
     */
    public Integer getMaxWalletAmount() {
        return maxWalletAmount;
    }

    public Integer getMaxWalletPayment() {
        return maxWalletPayment;
    }

    public int getOrderCancelPenaltyCharges() {
        return orderCancelPenaltyCharges;
    }

    public int getOrderCancelPenaltyTime() {
        return orderCancelPenaltyTime;
    }

    public int getOrderReschedulePenaltyCharges() {
        return orderReschedulePenaltyCharges;
    }

    public int getOrderReschedulePenaltyTime() {
        return orderReschedulePenaltyTime;
    }

    public double getReferralAmount() {
        return referralAmount;
    }

    /**
     * Returns the field directly; null when the payload omitted the list.
     */
    public List<ServedCityList> getServedCityList() {
        return servedCityList;
    }

    public int getServicePrePaymentMaxCapAmount() {
        return servicePrePaymentMaxCapAmount;
    }

    public double getWelcomeAppBonus() {
        return welcomeAppBonus;
    }

    public boolean isCartServicePromotionEnabled() {
        return cartServicePromotionEnabled;
    }

    public boolean isConvenienceFee() {
        return convenienceFee;
    }

    public boolean isOrderCancelPenalty() {
        return orderCancelPenalty;
    }

    /**
     * Reports the value Gson read from the "prepayEnabled" key.
     */
    public boolean isOrderPrePaymentEnabled() {
        return orderPrePaymentEnabled;
    }

    public boolean isOrderReschedulePenalty() {
        return orderReschedulePenalty;
    }

    public boolean isServicePrePayment() {
        return servicePrePayment;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Stores the given list reference without copying, so later changes to that list show through
     * getCardList.
     */
    public void setCardList(List<BankCard> cardList) {
        this.cardList = cardList;
    }

    public void setCartServicePromotionAccounts(int cartServicePromotionAccounts) {
        this.cartServicePromotionAccounts = cartServicePromotionAccounts;
    }

    public void setCartServicePromotionEnabled(boolean cartServicePromotionEnabled) {
        this.cartServicePromotionEnabled = cartServicePromotionEnabled;
    }

    public void setCartServicePromotionMinCarValue(int cartServicePromotionMinCarValue) {
        this.cartServicePromotionMinCarValue = cartServicePromotionMinCarValue;
    }

    public void setCartServicePromotionServices(int cartServicePromotionServices) {
        this.cartServicePromotionServices = cartServicePromotionServices;
    }

    public void setCityAliasMap(Map<String, String> cityAliasMap) {
        this.cityAliasMap = cityAliasMap;
    }

    public void setConvenienceFee(boolean convenienceFee) {
        this.convenienceFee = convenienceFee;
    }

    public void setConvenienceFeeAmount(int convenienceFeeAmount) {
        this.convenienceFeeAmount = convenienceFeeAmount;
    }

    public void setConvenienceFeeMinCartValue(int convenienceFeeMinCartValue) {
        this.convenienceFeeMinCartValue = convenienceFeeMinCartValue;
    }

    /**
     * Accepts null, which a caller unboxing getMaxWalletAmount() would then hit as a
     * NullPointerException.
     */
    public void setMaxWalletAmount(Integer maxWalletAmount) {
        this.maxWalletAmount = maxWalletAmount;
    }

    public void setMaxWalletPayment(Integer maxWalletPayment) {
        this.maxWalletPayment = maxWalletPayment;
    }

    public void setOrderCancelPenalty(boolean orderCancelPenalty) {
        this.orderCancelPenalty = orderCancelPenalty;
    }

    public void setOrderCancelPenaltyCharges(int orderCancelPenaltyCharges) {
        this.orderCancelPenaltyCharges = orderCancelPenaltyCharges;
    }

    public void setOrderCancelPenaltyTime(int orderCancelPenaltyTime) {
        this.orderCancelPenaltyTime = orderCancelPenaltyTime;
    }

    public void setOrderPrePaymentEnabled(boolean orderPrePaymentEnabled) {
        this.orderPrePaymentEnabled = orderPrePaymentEnabled;
    }

    public void setOrderReschedulePenalty(boolean orderReschedulePenalty) {
        this.orderReschedulePenalty = orderReschedulePenalty;
    }

    public void setOrderReschedulePenaltyCharges(int orderReschedulePenaltyCharges) {
        this.orderReschedulePenaltyCharges = orderReschedulePenaltyCharges;
    }

    public void setOrderReschedulePenaltyTime(int orderReschedulePenaltyTime) {
        this.orderReschedulePenaltyTime = orderReschedulePenaltyTime;
    }

    public void setReferralAmount(double referralAmount) {
        this.referralAmount = referralAmount;
    }

    public void setServedCityList(List<ServedCityList> servedCityList) {
        this.servedCityList = servedCityList;
    }

    public void setServicePrePayment(boolean servicePrePayment) {
        this.servicePrePayment = servicePrePayment;
    }

    public void setServicePrePaymentMaxCapAmount(int servicePrePaymentMaxCapAmount) {
        this.servicePrePaymentMaxCapAmount = servicePrePaymentMaxCapAmount;
    }

    public void setWelcomeAppBonus(double welcomeAppBonus) {
        this.welcomeAppBonus = welcomeAppBonus;
    }

    /**
     * Lists every field by its Java name, so the prepay flag appears as orderPrePaymentEnabled
     * rather than its JSON key. Nested lists and the map print through their own toString, and
     * only appVersion is quoted.
     */
    @Override
    public String toString() {
        return "SplashResponse{" +
                "servedCityList=" + servedCityList +
                ", orderPrePaymentEnabled=" + orderPrePaymentEnabled +
                ", cityAliasMap=" + cityAliasMap +
                ", appVersion='" + appVersion + '\'' +
                ", maxWalletPayment=" + maxWalletPayment +
                ", referralAmount=" + referralAmount +
                ", cardList=" + cardList +
                ", welcomeAppBonus=" + welcomeAppBonus +
                ", maxWalletAmount=" + maxWalletAmount +
                ", servicePrePaymentMaxCapAmount=" + servicePrePaymentMaxCapAmount +
                ", servicePrePayment=" + servicePrePayment +
                ", orderCancelPenalty=" + orderCancelPenalty +
                ", orderCancelPenaltyTime=" + orderCancelPenaltyTime +
                ", orderCancelPenaltyCharges=" + orderCancelPenaltyCharges +
                ", orderReschedulePenalty=" + orderReschedulePenalty +
                ", orderReschedulePenaltyTime=" + orderReschedulePenaltyTime +
                ", orderReschedulePenaltyCharges=" + orderReschedulePenaltyCharges +
                ", cartServicePromotionEnabled=" + cartServicePromotionEnabled +
                ", cartServicePromotionMinCarValue=" + cartServicePromotionMinCarValue +
                ", cartServicePromotionServices=" + cartServicePromotionServices +
                ", cartServicePromotionAccounts=" + cartServicePromotionAccounts +
                ", convenienceFee=" + convenienceFee +
                ", convenienceFeeMinCartValue=" + convenienceFeeMinCartValue +
                ", convenienceFeeAmount=" + convenienceFeeAmount +
                '}';
    }
}
