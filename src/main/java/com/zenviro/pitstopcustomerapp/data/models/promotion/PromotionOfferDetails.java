/*
 * Holds a coupon's name, description and validity as three strings that Gson fills from keys of
 * the same names. Validity is kept as raw text, not parsed into a date, and a missing key leaves
 * its field null.
 */
package com.zenviro.pitstopcustomerapp.data.models.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionOfferDetails
{

	public PromotionOfferDetails()
	{

	}


	public String getCouponDescription() {
		return couponDescription;

	}

	public String getCouponName() {
		return couponName;
	}

	public String getCouponValidity() {
		return couponValidity;
	}

	public void setCouponDescription(String couponDescription) {
		this.couponDescription = couponDescription;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public void setCouponValidity(String couponValidity) {
		this.couponValidity = couponValidity;
	}

	@SerializedName("couponDescription")
	@Expose
	private String couponDescription;

	@SerializedName("couponName")
	@Expose
	private String couponName;

	@SerializedName("couponValidity")
	@Expose
	private String couponValidity;
}
