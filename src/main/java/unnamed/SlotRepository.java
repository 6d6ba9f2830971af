/*
 * Fetches slot data through ServiceRepository3 and reshapes it for display: slot maps become lists
 * of SlotDate, and per-date slot maps become TimeSlotView lists. Booking dates can carry a charge
 * that depends on the session balance, while plain slot dates never do. Each public method chains
 * its conversion onto the fetch with flatMap.
 */
package unnamed;

import io.reactivex.SingleSource;
import com.zenviro.pitstopcustomerapp.data.models.SlotBody;
import com.zenviro.pitstopcustomerapp.data.models.SlotDate;
import com.zenviro.pitstopcustomerapp.data.models.SlotDetails;
import com.zenviro.pitstopcustomerapp.data.models.TimeSlotView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SlotRepository {

    public final ServiceRepository3 slotApi;
    public final AuthManager session;

    public SlotRepository(
            ServiceRepository3 slotApi,
            AuthManager session) {
        this.slotApi = slotApi;
        this.session = session;
    }

    /**
     * The first parameter, named siteId, receives the amount from getBookingSlotDates, so the
     * siteId > 0 test checks that amount.
     */
    private SingleSource toBookingSlotDates(
            double siteId,
            SlotBody slotBody) throws Exception {
        List<SlotDate> bookingSlotDates = new ArrayList<>();
        if (slotBody.getSlotMap() != null) {
            // Dates follow the key iteration order of the returned map, which decides which two
            // dates are never charged.
            List<String> slotDates = new ArrayList<>(slotBody.getSlotMap().keySet());
            for (String slotDate : slotDates) {
                SlotDate sd = new SlotDate();
                sd.setDate(slotDate);
                bookingSlotDates.add(sd);
            }
        }
        // An empty list skips the loop and is returned as is.
        if (!ListUtils2.isEmpty(bookingSlotDates)) {
            /*
             * From the third date on, the booking amount is charged when the
             * balance is below it and the amount is positive.
             */
            for (int i = 0; i < bookingSlotDates.size(); i++) {
                // Example: with four dates, a balance of 50, a slot booking amount of 100 and an
                // amount of 1, dates 0 and 1 stay disabled, while dates 2 and 3 get 100 and are
                // enabled.
                if (i > 1 && session.getBalance() < slotBody.getSlotBookingAmount() && siteId > 0) {
                    bookingSlotDates.get(i).setSlotAmount(slotBody.getSlotBookingAmount());
                    bookingSlotDates.get(i).setSlotBookingAmountEnabled(true);
                } else {
                    bookingSlotDates.get(i).setSlotBookingAmountEnabled(false);
                }
            }
        }
        return ApiFuture.of(bookingSlotDates);
    }

    /**
     * Every date gets amount 0 and the charge flag off; a null map gives an empty list.
     */
    public static SingleSource toSlotDates(SlotBody slotBody) throws Exception {
        List<SlotDate> bookingSlotDates = new ArrayList<>();
        if (slotBody.getSlotMap() != null) {
            for (String slotDate : slotBody.getSlotMap().keySet()) {
                SlotDate sd = new SlotDate();
                sd.setDate(slotDate);
                sd.setSlotAmount(0.0D);
                sd.setSlotBookingAmountEnabled(false);
                bookingSlotDates.add(sd);
            }
        }
        return ApiFuture.of(bookingSlotDates);
    }

    public ApiFuture<List<SlotDate>> getSlotDates(String siteId) {
        return slotApi
                .fetchSlotsByLocationAlt(siteId)
                .flatMap(slotBody -> toSlotDates(slotBody));
    }

    public ApiFuture<List<SlotDate>> getBookingSlotDates (
            String siteId,
            double amount)
    {
        return slotApi
                .fetchSlotsByLocation(siteId)
                .flatMap(slotBody -> toBookingSlotDates(amount,slotBody));
    }

    /**
     * Keeps the text before the first " - "; for example, "10:00 - 11:00" gives "10:00", and a key
     * without the separator is returned whole.
     */
    public final String extractStartTime(String key) {
        return key.split(" - ")[0];
    }

    public ApiResult2<List<TimeSlotView>> getTimeSlots(String date) {
        return slotApi.fetchSlotsForDate(date)
                .flatMap(slotDetailsMap -> toTimeSlotViews(slotDetailsMap));
    }

    /**
     * Each map entry becomes one TimeSlotView labelled with the key's start time and filled from
     * its SlotDetails values.
     */
    private ApiResult toTimeSlotViews(Map slotDetailsMap) throws Exception {
        List timeSlotViews = new ArrayList();
        for (String slotKey : (Set<String>) slotDetailsMap.keySet()) {
            SlotDetails slotDetails = (SlotDetails) slotDetailsMap.get(slotKey);
            timeSlotViews.add(new TimeSlotView(
                    extractStartTime(slotKey),
                    slotDetails.getStartTimeMillis(),
                    slotDetails.getId(),
                    slotDetails.getEndTimeMillis(),
                    slotDetails.getSlotType(),
                    slotDetails.getExecutionDate(),
                    slotDetails.getTotal(),
                    slotDetails.getAvailable(),
                    slotDetails.getSurgeType(),
                    slotDetails.getSurgeValue()
            ));
        }
        return ApiResult2.success(timeSlotViews);
    }
}
