/*
 * Declares fifteen plain enum constants, with no fields, constructors or methods of their own.
 */
package com.zenviro.pitstopcustomerapp.util;

public enum HomeMenuItem {
    REFERANDEARN,
    WALLET,
    FEEDBACK,
    CHAT,
    CART,
    ACCOUNT,
    DOCUMENTVAULT,
    SCHEDULESERVICE,
    RSA,
    LOGIN,
    CHECKOUT,
    MEMBERSHIP,
    VEHICLE,
    ADDRESS,
    ORDERS
}
