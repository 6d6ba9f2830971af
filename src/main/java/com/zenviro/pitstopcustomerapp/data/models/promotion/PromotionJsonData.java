/*
 * Carries the details behind a promotion: FAQ entries, a description, a list of benefits, actual
 * and offer prices, and a subscription id and name. Three fields carry Gson mappings to the "faq",
 * "description" and "benefits" keys; the price and subscription fields have none and are filled
 * through the setters or the nested Builder. toString prints every field in one line.
 */
package com.zenviro.pitstopcustomerapp.data.models.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenviro.pitstopcustomerapp.presentation.faq.model.Question;

import java.util.List;

public class PromotionJsonData
{

	public PromotionJsonData()
	{
	}



@SerializedName("faq")
@Expose
private List<Question> faq;

	@SerializedName("description")
	@Expose
	private String description;


@SerializedName("benefits")
@Expose
private List<PromotionBenefits> benefits;


	private double actualPrice;
	private double offerPrice;
	private int subscriptionId;
	private String subscriptionName;
	public double getActualPrice() {
		return actualPrice;
	}
	public List<PromotionBenefits> getBenefits() {
		return benefits;
	}

	public String getDescription() {
		return description;
	}
	public List<Question> getFaq() {
		return faq;
	}
	public double getOfferPrice() {
		return offerPrice;
	}
	public int getSubscriptionId() {
		return subscriptionId;
	}
	public String getSubscriptionName() {
		return subscriptionName;
	}

	public void setActualPrice(double actualPrice) {
		this.actualPrice = actualPrice;
	}

	public void setBenefits(List<PromotionBenefits> benefits) {
		this.benefits = benefits;
	}
	public void setSubscriptionId(int subscriptionId) {
		this.subscriptionId = subscriptionId;
	}
	public void setSubscriptionName(String subscriptionName) {
		this.subscriptionName = subscriptionName;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setFaq(List<Question> faq) {
		this.faq = faq;
	}
	public void setOfferPrice(double offerPrice) {
		this.offerPrice = offerPrice;
	}

	@Override
	public String toString() {
		// Strings are wrapped in single quotes and lists print through their own toString, so a
		// null list shows as the text null.
		return "PromotionJsonData{" +
				"faq=" + faq +
				", description='" + description + '\'' +
				", benefits=" + benefits +
				", actualPrice=" + actualPrice +
				", offerPrice=" + offerPrice +
				", subscriptionId=" + subscriptionId +
				", subscriptionName='" + subscriptionName + '\'' +
				'}';
	}

	public static class Builder
{
	/**
	 * One instance is created per builder; build returns it, not a copy, so later builder calls
	 * still change an already-built object.
	 */
	private final PromotionJsonData promotionJsonData;

	public Builder() {

		promotionJsonData = new PromotionJsonData();
	}

	public Builder faq(List<Question> faq) {
		promotionJsonData.setFaq(faq);
		return this;
	}
	public Builder description(String description) {
		promotionJsonData.setDescription(description);
		return this;
	}
	public Builder benefits(List<PromotionBenefits> benefits) {
		promotionJsonData.setBenefits(benefits);
		return this;
	}
	public Builder actualPrice(double actualPrice) {
		promotionJsonData.setActualPrice(actualPrice);
		return this;
	}

	public Builder offerPrice(double offerPrice) {
		promotionJsonData.setOfferPrice(offerPrice);
		return this;
	}
	public Builder subscriptionId(int subscriptionId) {
		promotionJsonData.setSubscriptionId(subscriptionId);
		return this;
	}
	public Builder subscriptionName(String subscriptionName) {
		promotionJsonData.setSubscriptionName(subscriptionName);
		return this;
	}
	public PromotionJsonData build() {
		return promotionJsonData;
	}
}

}
