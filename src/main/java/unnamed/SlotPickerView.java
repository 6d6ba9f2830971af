/*
 * Callbacks a time-slot screen implements, on top of LoadingView. Through them a caller switches
 * refresh, empty, retry, error and content states, and enables the button. It also lists dates and
 * time slots and shows messages.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.SlotDate;
import com.zenviro.pitstopcustomerapp.data.models.TimeSlotView;

import java.util.List;

public interface SlotPickerView extends LoadingView {

    void setRefreshing(boolean isRefreshing);

    void setButtonEnabled(boolean enable);

    void setEmptyState(boolean visible);

    void showNoSlots();

    void showRetry();

    void showError(String message);

    void hideProgress();

    /**
     * The wait time arrives together with the slot list.
     */
    void showTimeSlots(List<TimeSlotView> slotViews, double waittime);

    void onSlotsLoaded();

    void clearSlots();

    void showDates(List<SlotDate> dates);

    void showContent();

    void showSnackbar(String message);

    /** The session has ended: the screen leaves for the order. */
    void onReturnToOrder();
}
