/*
 * Lists the callbacks a time slot presenter uses to drive its screen. They cover loading and
 * progress, the list of dates and of slots, order and vehicle details, the amount, empty, error
 * and retry states, missed-slot and missed-order dialogs, and moving on to confirmation.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.CustomerOrder;
import com.zenviro.pitstopcustomerapp.data.models.SlotDate;
import com.zenviro.pitstopcustomerapp.data.models.TimeSlotView;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.util.List;

/** The time slot screen as its presenter (TimeSlotPresenter) sees it. */
public interface SlotView {
    void setLoading(boolean loading);

    void updateAdvanceVisibility(boolean advanceEnabled, String surgeType);

    void showMissedSlotDialog();

    void showTimeSlots(List<TimeSlotView> list);

    void setVehicleDetail(OrderVehicleDetail orderVehicleDetail);

    /**
     * Takes the key as a String, while TimeSlotAdapter's listener passes an int position under the
     * name slotKey.
     */
    void setSelectedSlotKey(String slotKey);

    void showSnackbar(String message);

    void setOrderDetails(CustomerOrder customerResponse);

    void showRetryDialog();

    void showErrorState();

    void setAmount(double amount);

    void hideContent();

    void onSlotConfirmed();

    void showMissedOrderDialog();

    void navigateToConfirmation();

    void showEmptyState();

    void showProgress(boolean show);

    void showDates(List<SlotDate> listDates);

    void hideSlotList();
}
