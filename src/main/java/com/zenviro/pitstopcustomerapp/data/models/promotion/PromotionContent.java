/*
 * Holds a promotion's display content as mapped by Gson: banner, call-to-action action, text and
 * number, offer tags and type, service name, title, coupon details and per-key price details. Each
 * field reads the JSON key named in its annotation, and a key absent from the input leaves its
 * field null. Nested objects come through PromotionOfferDetails and ServiceOfferPriceDetails.
 */
package com.zenviro.pitstopcustomerapp.data.models.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class PromotionContent {

	public PromotionContent()
	{

	}
	@SerializedName("banner")
	@Expose
	private String banner;

	@SerializedName("ctaAction")
	@Expose
	private String ctaAction;

	@SerializedName("ctaNumber")
	@Expose
	private String ctaNumber;

	@SerializedName("ctaText")
	@Expose
	private String ctaText;

	@SerializedName("offerDetails")
	@Expose
	private PromotionOfferDetails offerDetails;

	/**
	 * Read from a JSON array of strings; the field is null, not an empty list, when the key is
	 * missing.
	 */
	@SerializedName("offerTags")
	@Expose
	private List<String> offerTags;

	@SerializedName("offerType")
	@Expose
	private String offerType;

	/**
	 * The JSON key starts with a capital S, unlike the others; Gson matches it exactly, so a
	 * "serviceName" key in the input would not fill this field.
	 */
	@SerializedName("ServiceName")
	@Expose
	private String serviceName;

	/**
	 * Each property name of the JSON object becomes a map key, with its value parsed as
	 * ServiceOfferPriceDetails.
	 */
	@SerializedName("serviceOfferPriceDetails")
	@Expose
	private Map<String,ServiceOfferPriceDetails> serviceOfferPriceDetails;

	@SerializedName("title")
	@Expose
	private String title;

	public String getBanner() {
		return banner;
	}

	public String getCtaAction() {
		return ctaAction;
	}

	public String getCtaNumber() {
		return ctaNumber;
	}

	public String getCtaText() {
		return ctaText;
	}

	public PromotionOfferDetails getOfferDetails() {
		return offerDetails;
	}

	public List<String> getOfferTags() {
		return offerTags;
	}

	public String getOfferType() {
		return offerType;
	}

	public String getServiceName() {
		return serviceName;
	}

	public Map<String,ServiceOfferPriceDetails> getServiceOfferPriceDetails() {
		return serviceOfferPriceDetails;
	}

	public String getTitle() {
		return title;
	}

	public void setBanner(String banner) {
		this.banner = banner;
	}

	public void setCtaAction(String ctaAction) {
		this.ctaAction = ctaAction;
	}

	public void setCtaNumber(String ctaNumber) {
		this.ctaNumber = ctaNumber;
	}

	public void setCtaText(String ctaText) {
		this.ctaText = ctaText;
	}

	public void setOfferDetails(PromotionOfferDetails offerDetails) {
		this.offerDetails = offerDetails;
	}

	public void setOfferTags(List<String> offerTags) {
		this.offerTags = offerTags;
	}

	public void setOfferType(String offerType) {
		this.offerType = offerType;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setServiceOfferPriceDetails(Map<String, ServiceOfferPriceDetails> serviceOfferPriceDetails) {
		this.serviceOfferPriceDetails = serviceOfferPriceDetails;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
