/*
 * Wraps OrderRepository2 calls in ApiResult2 pipelines and turns a raw OrderDetails response into
 * an ActivityOrder. fetchOrder passes the repository's order details through toActivityOrder. That
 * method gathers images and videos, adds generated PDF entries, picks one job entry by order
 * status, may insert a timeline step, and chooses a refund status and date. getOrderTimeline turns
 * an empty list into an error through requireNonEmpty, and requestString passes its call straight
 * through. The timeline count lives in the instance field timeLineSize, so it is shared by every
 * fetchOrder call on the same instance.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.OrderJobDetail;
import com.zenviro.pitstopcustomerapp.data.models.order_details.ActivityOrder;
import com.zenviro.pitstopcustomerapp.data.models.order_details.CheckInOutImages;
import com.zenviro.pitstopcustomerapp.data.models.order_details.CheckInOutPdf;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderDetails;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderTimeLine;
import com.zenviro.pitstopcustomerapp.data.models.order_details.RefundDetails;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class OrderApiService {

    /**
     * Written by toActivityOrder only when the response has timelines. Otherwise it keeps the
     * value from an earlier call on this instance.
     */
    public int timeLineSize =0;

    public final OrderRepository2 service;

    public OrderApiService(OrderRepository2 service) {
        this.service = service;
    }

    // helpers
    // converts response to activity order
    private ApiResult toActivityOrder(OrderDetails res) throws Exception {

        // check in out img
        List<CheckInOutImages> checkInOutImages = new ArrayList<>();


        // Gets every media entry whose URL contains ".mp4". All other media entries go to
        // checkInOutImages.
        List<CheckInOutImages> videoImages = new ArrayList<>();

        // Check-in images come first and check-out images second, and both are added before any
        // media entries.
        if (!ListUtils2.isEmpty(res.getCheckInImageUrls())) {
            checkInOutImages.addAll(res.getCheckInImageUrls());
        }

        if (!ListUtils2.isEmpty(res.getCheckOutImageUrls())) {
            checkInOutImages.addAll(res.getCheckOutImageUrls());
        }

        // check in out pdf
        List<CheckInOutPdf> checkInOutPdf = new ArrayList<>();

        if (!ListUtils2.isEmpty(res.getCheckInOutList())) {
            checkInOutPdf.addAll(res.getCheckInOutList());
        }

        // Inspected and diagnosed orders each get a PDF entry built from the order id. For order
        // 42 these are engineCal_42.pdf with type enginecal and inspectionDiagnosis_42.pdf with
        // type inspectiondiagnosis. They are appended after the response's own PDFs.
        if (res.isInspected()) {
            CheckInOutPdf engineCalPdf = new CheckInOutPdf();
            engineCalPdf.setJobProcessId(res.getOrderId());
            engineCalPdf.setFileName("engineCal_" + res.getOrderId() + ".pdf");
            engineCalPdf.setType("enginecal");
            checkInOutPdf.add(engineCalPdf);
        }

        if (res.isDiagnosed()) {
            CheckInOutPdf diagnosisPdf = new CheckInOutPdf();
            diagnosisPdf.setJobProcessId(res.getOrderId());
            diagnosisPdf.setFileName("inspectionDiagnosis_" + res.getOrderId() + ".pdf");
            diagnosisPdf.setType("inspectiondiagnosis");
            checkInOutPdf.add(diagnosisPdf);

        }

        // Each media entry is copied into a new CheckInOutImages holding its identifier, date and
        // URL, and is then sorted by URL.
        if (!ListUtils2.isEmpty(res.getMediaUrlList())) {

            for (CheckInOutImages images : res.getMediaUrlList()) {
                // The match ignores case through the default locale. Blank URLs fail this test and
                // end up in the image list.
                if (StringUtils.isNotBlank(images.getUrl())
                        && images.getUrl().toLowerCase(Locale.getDefault()).contains(".mp4")) {

                    videoImages.add(new CheckInOutImages(images.getIdentifier(),
                            images.getDate(), images.getUrl()));
                } else {
                    checkInOutImages.add(new CheckInOutImages(images.getIdentifier(),
                            images.getDate(),
                            images.getUrl()));
                }
            }
        }


        // job detail
        OrderJobDetail jobDetail = null;
        if (!ListUtils2.isEmpty(res.getJobDetailList())) {
            // Inside this block the job list is already known to be non-empty, so the branch is
            // taken for any status above 6 except 12. Status 12, or any status up to 6, takes the
            // else branch and uses the first job.
            if(res.getOrderStatusInteger()>6 && (res.getOrderStatusInteger()!=12 || ListUtils2.isEmpty(res.getJobDetailList()))) {
                // When the status passes but only one job entry exists, jobDetail stays null.
                if (!ListUtils2.isEmpty(res.getJobDetailList()) && res.getJobDetailList().size() > 1) {


                    // Most fields come from the second job entry (index 1), and that entry's owner
                    // name also becomes dropDriverName.
                    jobDetail = new OrderJobDetail.Builder()
                            .jobId(res.getJobDetailList().get(1).getJobId())
                            .jobStatus(res.getJobDetailList().get(1).getJobStatus())
                            .status(res.getJobDetailList().get(1).getJobOwnerDetail().getStatus())
                            .jobType(res.getJobDetailList().get(1).getJobType())
                            .regNumber(res.getJobDetailList().get(1).getJobOwnerDetail().getRegNumber())
                            .name(res.getJobDetailList().get(0).getJobOwnerDetail().getName())
                            .number(res.getJobDetailList().get(1).getJobOwnerDetail().getNumber())
                            .imageLink(res.getJobDetailList().get(1).getJobOwnerDetail().getImageLink())
                            .destinationLat(res.getJobDetailList().get(1).getJobOwnerDetail().getDestinationLat())
                            .destinationLng(res.getJobDetailList().get(1).getJobOwnerDetail().getDestinationLng())
                            .rating(res.getJobDetailList().get(1).getJobOwnerDetail().getRating())
                            .dropDriverName(res.getJobDetailList().get(1).getJobOwnerDetail().getName())
                            .temperature(res.getJobDetailList().get(1).getJobOwnerDetail().getTemperature())
                            .tmpUnit(res.getJobDetailList().get(1).getJobOwnerDetail().getUnit())
                            .designation(res.getJobDetailList().get(1).getJobOwnerDetail().getDesignation())
                            .temperatureRecordTime(res.getJobDetailList().get(1).getJobOwnerDetail().getTempRecordDate())
                            .build();
                }
            }else {
                // Built from the first job entry, with dropDriverName set to an empty string.
                jobDetail = new OrderJobDetail.Builder()
                        .jobId(res.getJobDetailList().get(0).getJobId())
                        .jobStatus(res.getJobDetailList().get(0).getJobStatus())
                        .status(res.getJobDetailList().get(0).getJobOwnerDetail().getStatus())
                        .jobType(res.getJobDetailList().get(0).getJobType())
                        .regNumber(res.getJobDetailList().get(0).getJobOwnerDetail().getRegNumber())
                        .name(res.getJobDetailList().get(0).getJobOwnerDetail().getName())
                        .number(res.getJobDetailList().get(0).getJobOwnerDetail().getNumber())
                        .imageLink(res.getJobDetailList().get(0).getJobOwnerDetail().getImageLink())
                        .destinationLat(res.getJobDetailList().get(0).getJobOwnerDetail().getDestinationLat())
                        .destinationLng(res.getJobDetailList().get(0).getJobOwnerDetail().getDestinationLng())
                        .rating(res.getJobDetailList().get(0).getJobOwnerDetail().getRating())
                        .dropDriverName("")
                        .temperature(res.getJobDetailList().get(0).getJobOwnerDetail().getTemperature())
                        .tmpUnit(res.getJobDetailList().get(0).getJobOwnerDetail().getUnit())
                        .designation(res.getJobDetailList().get(0).getJobOwnerDetail().getDesignation())
                        .temperatureRecordTime(res.getJobDetailList().get(0).getJobOwnerDetail().getTempRecordDate())
                        .build();
            }
        }

        // The count is taken before the insertion below, so an added "Service Completed" step is
        // not counted.
        if(res.getOrderTimeLines()!=null){
            timeLineSize = res.getOrderTimeLines().size();
        }


        // Applies only when the status is above 7 but not 12 and the timeline has exactly two
        // entries. For example, [A, B] becomes [A, Service Completed, B].
        if(res.getOrderStatusInteger()>7 && res.getOrderTimeLines()!=null && res.getOrderTimeLines().size()==2 && res.getOrderStatusInteger()!=12){

            OrderTimeLine timeLine = new OrderTimeLine();
            timeLine.setStatusType("previous");
            timeLine.setTitle("Service Completed");
            timeLine.setDate("");

            // This inserts into the response's own list, and that same list is passed to the
            // builder as orderTimeLines.
            res.getOrderTimeLines().add(1,timeLine);
        }

        // refund
        String refundDate="";
        int refundStatus=0;
        // With no refund entries, the status stays 0 and the date stays empty.
        if(!ListUtils2.isEmpty(res.getRefundDetails())){
            for(RefundDetails refundDetails: res.getRefundDetails()){
                // The first entry whose source is not "wallet" wins and ends the loop. Wallet
                // entries keep overwriting the values, so the last wallet entry is used only when
                // no other kind exists. [wallet s1, card s2, wallet s3] gives s2, and [wallet s1,
                // wallet s3] gives s3.
                if(!"wallet".equalsIgnoreCase(refundDetails.getSource())){
                    refundStatus = refundDetails.getStatus();
                    refundDate = refundDetails.getCreatedDate();
                    break;
                }else{
                    refundStatus = refundDetails.getStatus();
                    refundDate = refundDetails.getCreatedDate();
                }

            }
        }


        // order entity
        ActivityOrder order = new ActivityOrder.Builder()
                .orderId(res.getOrderId())
                .orderStatusName(res.getOrderStatusName())
                .orderStartTime(res.getOrderStartTime())
                .totalOrderAmount(res.getAmount())
                .serviceType(res.getServiceType())
                .fragmentList(res.getFragmentList())
                .orderType(res.getOrderType())
                .orderPartnerDetails(res.getOrderPartnerDetails())
                .orderVehicleDetail(res.getOrderVehicleDetail())
                .orderStatusText(res.getOrderStatusText())
                .orderClosedTime(res.getOrderClosedTime())
                .orderConfirmedTime(res.getOrderConfirmedTime())
                .orderOngoingTime(res.getOrderOngoingTime())
                .orderStatusInteger(res.getOrderStatusInteger())
                .serviceTypeSlot(res.getServiceTypeSlot())
                .rating(res.getRating())
                .paymentDone(res.isPaymentDone())
                .slotTitle(res.getSlotTitle())
                .currentStatus(res.getCurrentStatus())
                .action(res.getAction())
                .checkInOutImageList(checkInOutImages)
                .orderTimeLines(res.getOrderTimeLines())
                .invoiceDetail(res.getInvoiceDetail())
                .orderJobDetail(jobDetail)
                .checkInOutList(checkInOutPdf)
                .timeLineLIstSize(timeLineSize)
                .appKey(res.getAppKey())
                .addresId(res.getAddressId())
                .latitude(res.getLatitude())
                .longitude(res.getLongitude())
                .deliveryTime(res.getDeliveryTime())
                .videoList(videoImages)
                .isPrepay(res.getIsPrepay())
                .prepayDiscount(res.getPrepayDiscount())
                .prepaidAmount(res.getPrepaidAmount())
                .paymentDetails(res.getPaymentDetails())
                .opsAgentDetails(res.getOpsAgentDetails())
                .orderKey(res.getOrderKey())
                .refundDetails(res.getRefundDetails())
                .refundable(res.getRefundable())
                .refundableAmount(res.getRefundableAmount())
                .refundStatus(refundStatus)
                .refundDate(refundDate)
                .cardBin(res.getCardBin())
                .couponCode(res.getCouponCode())
                .timeLines(res.getOrderTrackStatusList())
                .apartmentId(res.getApartmentId())
                .build();


        // Always wraps the built order as a success. Exceptions thrown while building propagate
        // out of this method.
        return ApiResult2.success(order);
    }

    /**
     * Turns an empty list into an error result holding an EmptyStackException, and wraps a
     * non-empty list as a success.
     */
    public static ApiResult requireNonEmpty(List list) throws Exception {
        return ListUtils2.isEmpty(list)
                ? ApiResult2.error(new EmptyStackException())
                : ApiResult2.success(list);
    }

    // order timeline
    public ApiResult2<List<com.zenviro.pitstopcustomerapp.data.models.order.OrderTimeLine>> getOrderTimeline(int orderId) {
        // The repository's timeline result passes through requireNonEmpty, so an empty timeline
        // arrives at the caller as an error.
        return service.getOrderTimeline(orderId).flatMap(OrderApiService::requireNonEmpty);
    }

    // fetch order
    public ApiResult2<ActivityOrder> fetchOrder(Map<?, ?> request) {
        // The repository's order details result is mapped through toActivityOrder, which also
        // updates timeLineSize on this instance.
        return service.getOrderDetails(request).flatMap(this::toActivityOrder);
    }

    public ApiResult2<String> requestString(int orderId, String action, int appKey,
                                            String orderType) {
        // Passes the arguments unchanged to the repository and returns its result as is.
        return service.requestStatus(orderId, action, appKey, orderType);
    }
}
