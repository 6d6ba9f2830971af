/*
 * Builds a plain AlertDialog holding two NumberPicker wheels, where the library shows its own grid
 * of months with a year list. Month labels are the default locale's short month names, cut to the
 * allowed month range. OK passes the two wheel values to the date listener, and Cancel only closes
 * the dialog.
 */
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;

/**
 * Stand-in for MonthPicker's dialog (MonthPicker is not served by any registry here): a dialog with a
 * month wheel and a year wheel, within the ranges the builder sets; OK hands the chosen month (0 to
 * 11) and year to the listener. Only the members the app calls are here.
 */
public class MonthPickerDialog {
    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    public interface OnMonthChangedListener {
        void onMonthChanged(int selectedMonth);
    }

    public interface OnYearChangedListener {
        void onYearChanged(int selectedYear);
    }

    private final AlertDialog dialog;

    private MonthPickerDialog(Builder builder) {
        Context context = builder.context;
        NumberPicker monthPicker = new NumberPicker(context);
        String[] months = Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12);
        monthPicker.setMinValue(builder.minMonth);
        monthPicker.setMaxValue(builder.maxMonth);
        monthPicker.setDisplayedValues(Arrays.copyOfRange(months, builder.minMonth, builder.maxMonth + 1));
        monthPicker.setValue(Math.max(builder.minMonth, Math.min(builder.month, builder.maxMonth)));
        NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(builder.minYear);
        yearPicker.setMaxValue(builder.maxYear);
        yearPicker.setValue(Math.max(builder.minYear, Math.min(builder.year, builder.maxYear)));
        yearPicker.setWrapSelectorWheel(false);
        if (builder.onMonthChanged != null) {
            monthPicker.setOnValueChangedListener((picker, oldValue, newValue) -> builder.onMonthChanged.onMonthChanged(newValue));
        }
        if (builder.onYearChanged != null) {
            yearPicker.setOnValueChangedListener((picker, oldValue, newValue) -> builder.onYearChanged.onYearChanged(newValue));
        }
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(monthPicker);
        wheels.addView(yearPicker);
        dialog = new AlertDialog.Builder(context)
                .setTitle(builder.title)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (d, which) ->
                        builder.onDateSet.onDateSet(monthPicker.getValue(), yearPicker.getValue()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener onDateSet;
        private int year;
        private int month;
        private int minYear = 1900;
        private int maxYear = 2100;
        private int minMonth = 0;
        private int maxMonth = 11;
        private CharSequence title;
        private OnMonthChangedListener onMonthChanged;
        private OnYearChangedListener onYearChanged;

        /** Opens at {@code activatedYear} and {@code activatedMonth} (0 to 11). */
        public Builder(Context context, OnDateSetListener onDateSet, int activatedYear, int activatedMonth) {
            this.context = context;
            this.onDateSet = onDateSet;
            this.year = activatedYear;
            this.month = activatedMonth;
        }

        public Builder setActivatedMonth(int month) {
            this.month = month;
            return this;
        }

        public Builder setActivatedYear(int year) {
            this.year = year;
            return this;
        }

        public Builder setMinYear(int year) {
            minYear = year;
            return this;
        }

        public Builder setMaxYear(int year) {
            maxYear = year;
            return this;
        }

        public Builder setMinMonth(int month) {
            minMonth = Math.max(0, Math.min(month, 11));
            return this;
        }

        public Builder setMaxMonth(int month) {
            maxMonth = Math.max(0, Math.min(month, 11));
            return this;
        }

        public Builder setMonthRange(int minMonth, int maxMonth) {
            return setMinMonth(minMonth).setMaxMonth(maxMonth);
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setOnMonthChangedListener(OnMonthChangedListener listener) {
            onMonthChanged = listener;
            return this;
        }

        public Builder setOnYearChangedListener(OnYearChangedListener listener) {
            onYearChanged = listener;
            return this;
        }

        public MonthPickerDialog build() {
            if (minMonth > maxMonth || minYear > maxYear) {
                throw new IllegalStateException("The month or year range is empty");
            }
            return new MonthPickerDialog(this);
        }
    }
}
