/*
 * Abstract data binding for a form layout with a submit button, three radio buttons, a title, an
 * input field and a progress bar, all kept as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding2 extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final RadioButton firstRadio;
    public final AppCompatTextView titleText;
    public final AppCompatEditText inputField;
    public final RadioButton secondRadio;
    public final ProgressBar progressBar;
    public final RadioButton thirdRadio;

    /**
     * Seven of the views are stored. The LinearLayout and the two plain TextView arguments are
     * accepted but not kept. The second, sixth and tenth view arguments become firstRadio,
     * secondRadio and thirdRadio, in that order.
     */
    public FormBinding2(Object obj, View view, int i,
                        AppCompatButton appCompatButton, RadioButton radioButton,
                        LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatEditText appCompatEditText,
                        RadioButton radioButton2, ProgressBar progressBar, TextView textView, TextView textView2,
                        RadioButton radioButton3) {

        super(obj, view, i);
        this.submitButton = appCompatButton;
        this.firstRadio = radioButton;
        this.titleText = appCompatTextView;
        this.inputField = appCompatEditText;
        this.secondRadio = radioButton2;
        this.progressBar = progressBar;
        this.thirdRadio = radioButton3;
    }
}
