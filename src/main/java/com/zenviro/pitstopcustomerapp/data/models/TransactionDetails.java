package com.zenviro.pitstopcustomerapp.data.models;

/**
 * The answer of a UPI app to a payment request, as the order's payment screen parses it from the
 * "response" extra (txnId, responseCode, ApprovalRefNo, Status, txnRef).
 */
public class TransactionDetails {
    /**
     * Final and set only in the constructor, so a parsed answer cannot change afterwards.
     */
    private final String transactionId;
    private final String responseCode;
    private final String approvalRefNo;
    private final String status;
    private final String transactionRefId;

    /**
     * Arguments follow the order of the keys in the extra; all five are Strings, so a swapped pair
     * still compiles.
     */
    public TransactionDetails(String transactionId, String responseCode, String approvalRefNo, String status,
                              String transactionRefId) {
        this.transactionId = transactionId;
        this.responseCode = responseCode;
        this.approvalRefNo = approvalRefNo;
        this.status = status;
        this.transactionRefId = transactionRefId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionRefId() {
        return transactionRefId;
    }
}
