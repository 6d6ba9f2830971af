/*
 * Card-payment form that inflates the card layout, watches the number, month, year, CVV and name
 * fields, keeps the card number in dash-separated groups of four, and shows a network icon chosen
 * from Razorpay's getCardNetwork. Every watcher funnels into validateForm, which reports to the
 * CardFormListener through onFormSubmit with the five strings, or through onFormInvalid.
 * setCallbacks should run before the view is created, because razorpay is used without a null
 * check as soon as a BIN is prefilled or the number changes. paymentHost may instead come from the
 * hosting activity in onCreate.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.razorpay.Razorpay;

import org.apache.commons.lang3.StringUtils;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

public class CardDetailsFragment extends Fragment {
    public CardFormBinding binding;
    public Context context;
    public PaymentHost paymentHost;
    public Razorpay razorpay;
    /**
     * Last value passed to setUserVisibleHint; onResume notifies paymentHost only while it is
     * true.
     */
    public boolean isVisibleToUser;
    public CardFormListener listener;
    /**
     * BIN read from the EXTRA_BIN_NUMBER argument in onCreate; only a positive value prefills the
     * number field.
     */
    public int binNumber;

    /**
     * Receives the outcome of validateForm, which can fire on every keystroke in a watched field.
     */
    public interface CardFormListener {
        void onFormInvalid();

        void onFormSubmit(String cardNumber, String month, String year, String cvv, String holderName);
    }

    public CardDetailsFragment() {
        this.isVisibleToUser = false;
        this.binNumber = 0;
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onInfoClicked(View view) {
        showInfoDialog();
    }

    /**
     * Sets no arguments, so binNumber stays 0 and nothing is prefilled; callbacks still have to
     * come through setCallbacks.
     */
    public static CardDetailsFragment newInstance() {
        return new CardDetailsFragment();
    }

    // True when the text fits maxLength, has the separator at every group boundary and digits elsewhere
    public final boolean isFormatted(Editable editable, int maxLength, int groupSize, char separator) {
        boolean valid = editable.length() <= maxLength;
        for (int index = 0; index < editable.length(); index++) {
            // Separator slots are the indexes where index + 1 is a multiple of groupSize. For (19,
            // 5, '-') these are 4, 9 and 14, so "1234-5678" passes, "12345" fails at index 4, and
            // an empty text passes.
            valid &= index > 0 && (index + 1) % groupSize == 0 ? separator == editable.charAt(index) : Character.isDigit(editable.charAt(index));
        }
        return valid;
    }

    /**
     * Puts the icon for the network name at the right of the number field and uses the generic
     * card icon for any unknown name; a null name throws NullPointerException from the string
     * switch.
     */
    public final void setCardNetworkIcon(String network) {
        switch (network) {
            case "mastercard":
                this.binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.context, R.drawable.bg_card_mastercard), null);
                this.binding.etCardNumber.setCompoundDrawablePadding(4);
                break;
            case "diners":
                this.binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.context, R.drawable.bg_card_diners), null);
                this.binding.etCardNumber.setCompoundDrawablePadding(4);
                break;
            case "amex":
                this.binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.context, R.drawable.bg_card_amex), null);
                this.binding.etCardNumber.setCompoundDrawablePadding(4);
                break;
            case "visa":
                this.binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.context, R.drawable.bg_card_visa), null);
                this.binding.etCardNumber.setCompoundDrawablePadding(4);
                break;
            case "maestro16":
            case "maestro":
                this.binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.context, R.drawable.bg_card_maestro), null);
                this.binding.etCardNumber.setCompoundDrawablePadding(4);
                break;
            default:
                this.binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.context, R.drawable.bg_card_other), null);
                this.binding.etCardNumber.setCompoundDrawablePadding(4);
                break;
        }
    }

    // Collects up to maxDigits digits from the text; unused slots stay '\0'
    public final char[] extractDigits(Editable editable, int maxDigits) {
        char[] digits = new char[maxDigits];
        int count = 0;
        // Stops once maxDigits digits are found, so a 17th digit typed into the number field is
        // dropped; dashes and other non-digits are skipped.
        for (int index = 0; index < editable.length() && count < maxDigits; index++) {
            char charAt = editable.charAt(index);
            if (Character.isDigit(charAt)) {
                digits[count] = charAt;
                count++;
            }
        }
        return digits;
    }

    /**
     * Stores the listener, the Razorpay client used to look up card networks, and the host told
     * about the pay button; a later onCreate keeps this host rather than the activity.
     */
    public void setCallbacks(CardFormListener cardFormListener, Razorpay razorpay, PaymentHost paymentHost) {
        this.listener = cardFormListener;
        this.razorpay = razorpay;
        this.paymentHost = paymentHost;
    }

    public final void validateForm() {
        // Each flag also requires the one before it, so the form is complete only with a non-empty
        // number, a month and a year of at least two characters, a CVV of at least three, and a
        // non-blank name. Any non-empty number, even "4", qualifies.
        boolean hasNumber = !StringUtils.isEmpty(this.binding.etCardNumber.getText().toString());
        boolean hasMonth = this.binding.etCardMonth.getText().toString().length() >= 2 && hasNumber;
        boolean hasYear = this.binding.etCardYear.getText().toString().length() >= 2 && hasMonth;
        boolean hasCvv = this.binding.etCardCvv.getText().toString().length() >= 3 && hasYear;
        // Once the form is complete, every further call submits again, so each later keystroke in
        // a watched field can repeat onFormSubmit; with no listener set, neither outcome is
        // reported.
        if (StringUtils.isNotBlank(this.binding.etCardName.getText().toString()) && hasCvv) {
            CardFormListener cardFormListener = this.listener;
            if (cardFormListener != null) {
                cardFormListener.onFormSubmit(this.binding.etCardNumber.getText().toString(), this.binding.etCardMonth.getText().toString(), this.binding.etCardYear.getText().toString(), this.binding.etCardCvv.getText().toString(), this.binding.etCardName.getText().toString());
                return;
            }
            return;
        }
        CardFormListener cardFormListener2 = this.listener;
        if (cardFormListener2 != null) {
            cardFormListener2.onFormInvalid();
        }
    }

    public final void showInfoDialog() {
        // A new dialog is built from lay_card_cvv_info on each call, and its OK text dismisses it.
        final Dialog dialog = new Dialog(this.context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.lay_card_cvv_info);
        ((TextView) dialog.findViewById(R.id.txv_ok)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CardDetailsFragment.dismissDialog(dialog, view);
            }
        });
        dialog.show();
    }

    // Joins the digits, inserting the separator after every full group except at the end
    public final String formatDigits(char[] digits, int groupSize, char separator) {
        // With 16 slots and groups of 4, "12345" becomes "1234-5", "1234" becomes "1234-", and 16
        // digits become the 19-character "1234-5678-9012-3456".
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < digits.length; index++) {
            if (digits[index] != 0) {
                builder.append(digits[index]);
                if (index > 0 && index < digits.length - 1 && (index + 1) % groupSize == 0) {
                    builder.append(separator);
                }
            }
        }
        return builder.toString();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // setCardNetworkIcon and showInfoDialog use this context, so they need the fragment
        // attached.
        this.context = context;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The activity is used only when setCallbacks has not already supplied a host.
        if (paymentHost == null && getActivity() instanceof PaymentHost) {
            paymentHost = (PaymentHost) getActivity();
        }
        // Without the argument, binNumber stays 0 and onViewCreated skips the prefill.
        if (getArguments() == null || !getArguments().containsKey("EXTRA_BIN_NUMBER")) {
            return;
        }
        this.binNumber = getArguments().getInt("EXTRA_BIN_NUMBER");
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        CardFormBinding inflated = (CardFormBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_payment_card, viewGroup, false);
        // Every other method reaches the views through this binding, so none of them may run
        // before this point.
        this.binding = inflated;
        return inflated.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // paymentHost must already be set through setCallbacks or from the host in onCreate, or
        // this call throws.
        if (this.isVisibleToUser) {
            this.paymentHost.onPayButtonStateChanged(true, 1);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.etCardMonth.setFilters(new InputFilter[]{new NumericRangeFilter("0", "12")});
        int bin = this.binNumber;
        // The prefill runs before any watcher is attached, so setText neither reformats nor
        // validates. The digits are therefore grouped here explicitly, and the icon is looked up
        // from the BIN, which needs razorpay set.
        if (bin > 0) {
            this.binding.etCardNumber.setText(String.valueOf(bin));
            // The cursor moves to the end so typing continues after the BIN, and setFreezesText
            // keeps the text in saved state across recreation.
            Selection.setSelection(this.binding.etCardNumber.getText(), this.binding.etCardNumber.getText().length());
            this.binding.etCardNumber.setFreezesText(true);
            this.binding.etCardNumber.getText().replace(0, String.valueOf(this.binNumber).length(), NetworkUtils.insertSeparator(NetworkUtils.extractDigits(this.binding.etCardNumber.getText(), 16), 4, '-'));
            setCardNetworkIcon(this.razorpay.getCardNetwork(String.valueOf(String.valueOf(this.binNumber))));
        }
        this.binding.etCardNumber.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // Replacing the text calls this watcher again. formatDigits with groups of 4 puts
                // dashes at indexes 4, 9 and 14, exactly where isFormatted with 5 expects them, so
                // the nested call finds the text formatted and stops. Both sets of arguments must
                // stay matched, or each edit reformats without end.
                if (!isFormatted(editable, 19, 5, '-')) {
                    editable.replace(0, editable.length(), formatDigits(extractDigits(editable, 16), 4, '-'));
                }
                validateForm();
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text keeps the last icon. Every non-empty change asks razorpay for the
                // network of the current text, dashes included, before afterTextChanged regroups
                // it.
                if (s.length() > 0) {
                    setCardNetworkIcon(razorpay.getCardNetwork(s.toString()));
                }
            }
        });
        this.binding.etCardCvv.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // Anything past three characters is cut, and the delete fires the CVV watchers
                // again with the shortened text.
                if (editable.length() > 3) {
                    editable.delete(3, editable.length());
                    validateForm();
                }
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.binding.etCardMonth.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // Validation starts at two characters, and reaching exactly two moves focus to the
                // year field; the year field likewise hands focus to the CVV at two.
                if (editable.length() > 1) {
                    validateForm();
                }
                if (editable.length() == 2) {
                    binding.etCardYear.requestFocus();
                }
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.binding.etCardYear.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 1) {
                    validateForm();
                }
                if (editable.length() == 2) {
                    binding.etCardCvv.requestFocus();
                }
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Second watcher on the CVV field, next to the truncating one. Both run on each change,
        // and a full three-character CVV moves focus to the name field.
        this.binding.etCardCvv.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 1) {
                    validateForm();
                }
                if (editable.length() == 3) {
                    binding.etCardName.requestFocus();
                }
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.binding.etCardName.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // A one-character name never triggers validation from here, though validateForm
                // would accept it, so the form then completes only when another field changes.
                if (editable.length() > 1) {
                    validateForm();
                }
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The soft-input mode is set on the activity's window, so it stays in effect for the whole
        // activity, not just this fragment.
        requireActivity().getWindow().setSoftInputMode(32);
        this.binding.imvCvvInfo.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View clicked) {
                CardDetailsFragment.this.onInfoClicked(clicked);
            }
        });
    }

    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        this.isVisibleToUser = visible;
        if (visible) {
            this.paymentHost.onPayButtonStateChanged(true, 1);
        }
    }
}
