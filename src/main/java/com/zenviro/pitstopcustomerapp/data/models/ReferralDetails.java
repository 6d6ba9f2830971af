/*
 * Carries a customer's referral code and link, the two referral amounts, the wallet balance and
 * the wallet history list as read from JSON. Only getters and setters exist. walletAmount is
 * stored as sent and is never recomputed from walletHistoryList, so the two can disagree if either
 * is changed alone. Java serialization of an instance also serializes the history list, which
 * succeeds only if WalletHistory is Serializable.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReferralDetails implements Serializable {
  @Expose
  @SerializedName("customerId")
  private int customerId;
  /**
   * referByAmount and referToAmount are doubles, so a missing key reads as 0.0 and cannot be told
   * apart from a zero that was actually sent.
   */
  @Expose
  @SerializedName("referByAmount")
  private double referByAmount;
  @Expose
  @SerializedName("referToAmount")
  private double referToAmount;
  @Expose
  @SerializedName("referralCode")
  private String referralCode;
  @Expose
  @SerializedName("referralLink")
  private String referralLink;
  @Expose
  @SerializedName("walletAmount")
  private double walletAmount;
  @Expose
  @SerializedName("walletHistoryList")
  private List<WalletHistory> walletHistoryList;

  public int getCustomerId() {
    return customerId;
  }

  public double getReferByAmount() {
    return referByAmount;
  }

  public double getReferToAmount() {
    return referToAmount;
  }

  public String getReferralCode() {
    return referralCode;
  }

  public String getReferralLink() {
    return referralLink;
  }

  public double getWalletAmount() {
    return walletAmount;
  }

  public List<WalletHistory> getWalletHistoryList() {
    return walletHistoryList;
  }

  public void setCustomerId(int customerId) {
    this.customerId = customerId;
  }

  public void setReferByAmount(double referByAmount) {
    this.referByAmount = referByAmount;
  }

  public void setReferToAmount(double referToAmount) {
    this.referToAmount = referToAmount;
  }

  public void setReferralCode(String referralCode) {
    this.referralCode = referralCode;
  }

  public void setReferralLink(String referralLink) {
    this.referralLink = referralLink;
  }

  public void setWalletAmount(double walletAmount) {
    this.walletAmount = walletAmount;
  }

  public void setWalletHistoryList(List<WalletHistory> walletHistoryList) {
    this.walletHistoryList = walletHistoryList;
  }
}
