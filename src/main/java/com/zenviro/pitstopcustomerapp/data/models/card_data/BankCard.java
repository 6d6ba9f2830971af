package com.zenviro.pitstopcustomerapp.data.models.card_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A card of the splash data's card list: the first six digits of a card number and its bank.
 */
public class BankCard implements Serializable {
  /**
   * An int keeps no leading zeros, so compare bins as numbers, not as six-character text.
   */
  @SerializedName("bin")
  @Expose
  private int bin;
  @SerializedName("bank")
  @Expose
  private String bank;

  public int getBin() {
    return bin;
  }

  public String getBank() {
    return bank;
  }
}
