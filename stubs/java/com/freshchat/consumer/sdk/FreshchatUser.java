package com.freshchat.consumer.sdk;

/**
 * Stand-in for the Freshchat SDK's user profile (see Freshchat): the fields the app sets, kept on the
 * device by Freshchat.setUser.
 */
public class FreshchatUser {
    String firstName;
    String email;
    String phoneCountryCode;
    String phone;

    FreshchatUser(String firstName, String email, String phoneCountryCode, String phone) {
        this.firstName = firstName;
        this.email = email;
        this.phoneCountryCode = phoneCountryCode;
        this.phone = phone;
    }

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FreshchatUser setEmail(String email) {
        this.email = email;
        return this;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
        return this;
    }
}
