package com.zenviro.pitstopcustomerapp.data.models;


/**
 * Body of a new customer account (createCustomer).
 */
public class SignupRequestBody {
}
