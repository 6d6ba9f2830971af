/*
 * Holds one subscription entry as plain private fields. The class has no accessors or
 * serialization names, so the values are read or written only through reflection.
 */
package com.zenviro.pitstopcustomerapp.data.models.subscription;

public class MySubscriptionData {
    private int id;
    private int subscriptionId;
    private int serviceId;
    private String serviceName;
    private String convenienceType;
    private String couponName;
    private String couponType;
    private String shortKey;
    private String serviceType;
    private String serviceIconUrl;
    private double serviceAmount;
}
