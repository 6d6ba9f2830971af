package com.zenviro.pitstopcustomerapp.data.models.razor_pay;

import java.io.Serializable;

/**
 * A net-banking bank of Razorpay's methods: its code and its name.
 */
public class Bank implements Serializable {
    private String bankCode;
    private String bankName;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
