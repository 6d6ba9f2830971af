/*
 * View callback that receives a date, time, isLot flag and carCount to show.
 */
package unnamed;

public interface BookingSlotView extends BaseView<OrderDetailsView2> {
    void showDetails(String date, String time, boolean isLot, int carCount);
}
