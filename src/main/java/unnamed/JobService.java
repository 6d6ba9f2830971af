package unnamed;

import io.reactivex.SingleSource;
import com.zenviro.pitstopcustomerapp.data.models.OrderJobDetail;
import com.zenviro.pitstopcustomerapp.data.models.order_details.JobDetail;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderDetails;

import java.util.Map;

/**
 * Wraps an OrderRepository2 and turns its order details into the job detail for one job type.
 */
public class JobService {
    public final OrderRepository2 source;

    public JobService(OrderRepository2 repository) {
        this.source = repository;
    }

    /**
     * The matching job only decides whether anything is built. The fields always come from list
     * entry 0 or 1, chosen by order status. With no match or an empty list, the result wraps a
     * default OrderJobDetail. A status above 6 needs at least two entries, or get(1) throws
     * IndexOutOfBoundsException. A null jobType matches nothing, because equalsIgnoreCase(null)
     * returns false.
     */
    public static SingleSource buildJobDetail(String jobType, OrderDetails orderDetails) throws Exception {

        OrderJobDetail orderJobDetail = new OrderJobDetail();

        for (JobDetail jd : orderDetails.getJobDetailList()) {
            if (jd.getJobType().equalsIgnoreCase(jobType)) {

                // up to order status 6 the first job of the list is used, after that the second one
                if (orderDetails.getOrderStatusInteger() <= 6)
                    orderJobDetail = new OrderJobDetail.Builder()
                            .jobId(orderDetails.getJobDetailList().get(0).getJobId())
                            .status(orderDetails.getJobDetailList().get(0).getJobOwnerDetail().getStatus())
                            .jobStatus(orderDetails.getJobDetailList().get(0).getJobStatus())
                            .jobType(orderDetails.getJobDetailList().get(0).getJobType())
                            .regNumber(orderDetails.getJobDetailList().get(0).getJobOwnerDetail().getRegNumber())
                            .name(orderDetails.getJobDetailList().get(0).getJobOwnerDetail().getName())
                            .number(orderDetails.getJobDetailList().get(0).getJobOwnerDetail().getNumber())
                            .imageLink(orderDetails.getJobDetailList().get(0).getJobOwnerDetail().getImageLink())
                            .destinationLat(orderDetails.getJobDetailList().get(0).getJobOwnerDetail().getDestinationLat())
                            .destinationLng(orderDetails.getJobDetailList().get(0).getJobOwnerDetail().getDestinationLng())
                            .rating(orderDetails.getJobDetailList().get(0).getJobOwnerDetail().getRating())
                            .temperatureRecordTime(orderDetails.getJobDetailList().get(0).getJobOwnerDetail().getTempRecordDate())
                            .build();
                else
                    orderJobDetail = new OrderJobDetail.Builder()
                            .jobId(orderDetails.getJobDetailList().get(1).getJobId())
                            .status(orderDetails.getJobDetailList().get(1).getJobOwnerDetail().getStatus())
                            .jobStatus(orderDetails.getJobDetailList().get(1).getJobStatus())
                            .jobType(orderDetails.getJobDetailList().get(1).getJobType())
                            .regNumber(orderDetails.getJobDetailList().get(1).getJobOwnerDetail().getRegNumber())
                            .name(orderDetails.getJobDetailList().get(1).getJobOwnerDetail().getName())
                            .number(orderDetails.getJobDetailList().get(1).getJobOwnerDetail().getNumber())
                            .imageLink(orderDetails.getJobDetailList().get(1).getJobOwnerDetail().getImageLink())
                            .destinationLat(orderDetails.getJobDetailList().get(1).getJobOwnerDetail().getDestinationLat())
                            .destinationLng(orderDetails.getJobDetailList().get(1).getJobOwnerDetail().getDestinationLng())
                            .rating(orderDetails.getJobDetailList().get(1).getJobOwnerDetail().getRating())
                            .temperatureRecordTime(orderDetails.getJobDetailList().get(1).getJobOwnerDetail().getTempRecordDate())
                            .build();
                // Only the first matching job counts, and later matches are ignored.
                break;
            }
        }
        return ApiResult2.of(orderJobDetail);
    }

    /**
     * Reads the job type from the "JOB_TYPE" key of args. A missing key gives null, and a
     * non-String value throws ClassCastException. The same args go on to the repository call.
     */
    public ApiResult2<OrderJobDetail> fetchJobDetail(Map<?, ?> args) {
        String jobType = (String) args.get("JOB_TYPE");
        return source.getOrderDetails(args)
                .flatMap(
                        response2->buildJobDetail(
                                jobType,
                                response2
                        )
                );
    }
}
