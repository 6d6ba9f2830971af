package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.razor_pay.Bank;

import java.util.List;

/**
 * The payment screen as its method tabs (card, wallet, UPI, net banking) report to it.
 */
public interface PaymentHost {
    void onPayButtonStateChanged(boolean active, int walletSelection);

    /**
     * Tabs report their choice as an int payment mode plus a bank or wallet code.
     */
    void onUpiSelected(int paymentMode, String bankCode);

    void onWalletSelected(int paymentMode, String bankCode, String walletName);

    void selectPaymentMethod(int paymentMode, String bankCode, String bankName);

    void openBankSelection(List<Bank> bankList);
}
