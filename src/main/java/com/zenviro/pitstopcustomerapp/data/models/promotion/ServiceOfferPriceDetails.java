/*
 * Holds a car size, a list of discount strings and an offer price as read by Gson from the
 * matching keys.
 */
package com.zenviro.pitstopcustomerapp.data.models.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceOfferPriceDetails
{

	public ServiceOfferPriceDetails()
	{

	}
	@SerializedName("carSize")
	@Expose
	private String carSize;
	@SerializedName("discount")
	@Expose
	private List<String> discount;

	/**
	 * Boxed Double, so a missing price stays null; unboxing that null into a double throws
	 * NullPointerException.
	 */
	@SerializedName("offerPrice")
	@Expose
	private Double offerPrice;

	public String getCarSize() {
		return carSize;
	}

	public List<String> getDiscount() {
		return discount;
	}

	public Double getOfferPrice() {
		return offerPrice;
	}

	public void setCarSize(String carSize) {
		this.carSize = carSize;
	}

	public void setDiscount(List<String> discount) {
		this.discount = discount;
	}

	public void setOfferPrice(Double offerPrice) {
		this.offerPrice = offerPrice;
	}
}
