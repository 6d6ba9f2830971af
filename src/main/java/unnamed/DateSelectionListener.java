package unnamed;

import java.util.Date;

/** What a CalendarPickerDialog reports: the date and time picked, or that the picker was dismissed. */
public abstract class DateSelectionListener {
    public abstract void onDateSelected(Date date);

    /**
     * Does nothing by default; only listeners that care about the picker being dismissed need to
     * override it.
     */
    public void onDateCleared() {
    }
}
