package unnamed;

/**
 * Presenter of the reschedule/cancel screen (SlotBookingPresenter): the service's days and a day's slots, a check
 * that the chosen slot is still free, the move to it, and the cancel.
 */
public interface ReschedulePresenter extends BaseView<SlotPickerView> {
    void loadSlotDates(String serviceType);

    void loadTimeSlots(String date);

    /**
     * Checks that the slot is still free before the job is moved to it.
     */
    void bookSlot(String slotTime, String serviceCategory, int slotBlock, String slotDate);

    /**
     * slotStartHours and durationToBeUpdated are sent as they are given; the caller supplies them
     * in the service's units.
     */
    void rescheduleJob(int jobId, long slotStartHours, int slotId, String slotDateString, double durationToBeUpdated);

    void cancelJob(int jobId, String reason);
}
