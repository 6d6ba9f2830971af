/*
 * Holds the payment methods listed in a JSON response: card networks, net banking, a UPI flag and
 * wallets. Each map takes the property names of its JSON object as keys; @SerializedName bridges
 * the snake_case and lowercase keys to these field names.
 */
package com.zenviro.pitstopcustomerapp.data.models.razor_pay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RazorPayApiResponse {





    @SerializedName("card_networks")
    @Expose

            private Map<String,Integer> cardNetworks;


    @SerializedName("netbanking")
    @Expose
    private Map<String, String> netBanking ;


    /**
     * Boxed Boolean, null when the key is absent; unboxing that null into a boolean throws.
     */
    @SerializedName("upi")
    @Expose
    private Boolean upi;

    @SerializedName("wallet")
    @Expose
    private Map<String, Boolean> wallet ;

    public Map<String,Integer> getCardNetworks() {
        return cardNetworks;
    }

    public Map<String, String> getNetBanking() {
        return netBanking;
    }

    public Boolean getUpi() {
        return upi;
    }

    public Map<String, Boolean> getWallet() {
        return wallet;
    }

    public void setCardNetworks(Map<String,Integer> cardNetworks) {
        this.cardNetworks = cardNetworks;
    }

    public void setNetBanking(Map<String, String> netBanking) {
        this.netBanking = netBanking;
    }

    public void setUpi(Boolean upi) {
        this.upi = upi;
    }

    public void setWallet(Map<String, Boolean> wallet) {
        this.wallet = wallet;
    }
}
