/*
 * A DialogFragment whose fields are all filled by its nested Builder, which builds and returns a
 * single instance. onCreateDialog opens a DatePickerDialog starting at minDate, or at now when
 * there is no minDate. Picking a date opens a TimePickerDialog, and the combined moment goes to
 * the listener. Cancelling the date dialog calls onDateCleared instead. show() depends on the
 * FragmentManager passed to the Builder.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.Date;

/**
 * A date and time picker: the day within the given bounds, then the time of day; the listener gets the
 * picked moment, or onDateCleared when the picker is dismissed. The accent colour tints the buttons.
 */
public class CalendarPickerDialog extends DialogFragment {

    /**
     * These fields are set only through the Builder.
     */
    private FragmentManager fragmentManager;
    private DateSelectionListener listener;
    private Date minDate;
    private Date maxDate;
    private int color;

    /**
     * Uses the FragmentManager given to the Builder; a dialog created without it has none to show
     * on.
     */
    public void show() {
        show(fragmentManager, "calendar_picker");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The start defaults to the current moment; its hour and minute also become the time
        // picker's initial values.
        Calendar start = Calendar.getInstance();
        if (minDate != null) {
            start.setTime(minDate);
        }
        // The month is zero-based, as in Calendar.
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // Only the year, month and day change; the seconds and milliseconds stay those of the
            // moment the date was picked, and the hour and minute are replaced below.
            picked.set(year, month, day);
            new TimePickerDialog(requireContext(), (timeView, hour, minute) -> {
                picked.set(Calendar.HOUR_OF_DAY, hour);
                picked.set(Calendar.MINUTE, minute);
                // Unlike onCancel, this path doesn't check listener, so a listener has to be set
                // before a date is picked.
                listener.onDateSelected(picked.getTime());
            }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), false).show();
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTime() - 1000);
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTime());
        }
        // The dialog's buttons only exist once it is shown, so they are tinted here; color stays 0
        // unless setColor was called.
        dialog.setOnShowListener(shown -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
        });
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onDateCleared();
        }
    }

    /**
     * Every setter writes straight into one dialog created up front, so build() returns that same
     * instance each time.
     */
    public static class Builder {
        private final CalendarPickerDialog dialog = new CalendarPickerDialog();

        public Builder(FragmentManager fragmentManager) {
            dialog.fragmentManager = fragmentManager;
        }

        public Builder setListener(DateSelectionListener listener) {
            dialog.listener = listener;
            return this;
        }

        /**
         * Same as setListener.
         */
        public Builder setDateSelectionListener(DateSelectionListener listener) {
            return setListener(listener);
        }

        public Builder setMinDate(Date minDate) {
            dialog.minDate = minDate;
            return this;
        }

        public Builder setMaxDate(Date maxDate) {
            dialog.maxDate = maxDate;
            return this;
        }

        public Builder setColor(int color) {
            dialog.color = color;
            return this;
        }

        /**
         * Same as setColor.
         */
        public Builder setAccentColor(int color) {
            return setColor(color);
        }

        public CalendarPickerDialog build() {
            return dialog;
        }
    }
}
