/*
 * Builds a single job's detail for an order. fetchJobDetail reads the job type from the call
 * arguments and asks the repository for the order details with the same arguments. It then
 * flat-maps each result through buildJobDetail, which copies the matching job and its owner detail
 * into an OrderJobDetail and wraps it with ApiResult2.of.
 */
package unnamed;

import io.reactivex.SingleSource;
import com.zenviro.pitstopcustomerapp.data.models.OrderJobDetail;
import com.zenviro.pitstopcustomerapp.data.models.order_details.JobDetail;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderDetails;

import java.util.Map;

public class JobService {
    /**
     * Supplies the order details for every fetchJobDetail call.
     */
    public final OrderRepository2 source;

    public JobService(OrderRepository2 repository) {
        this.source = repository;
    }

    /**
     * The fields come from the first job of the requested type. With no match or an empty list,
     * the result wraps a default OrderJobDetail. A null jobType matches nothing, because
     * equalsIgnoreCase(null) returns false.
     */
    public static SingleSource buildJobDetail(String jobType, OrderDetails orderDetails) throws Exception {

        OrderJobDetail orderJobDetail = new OrderJobDetail();

        // A null job list, a job with a null type or a matching job with a null owner detail
        // throws NullPointerException in this loop.
        for (JobDetail jd : orderDetails.getJobDetailList()) {
            if (jd.getJobType().equalsIgnoreCase(jobType)) {

                // both branches read the matching job, whatever the order status
                if (orderDetails.getOrderStatusInteger() <= 6)
                    orderJobDetail = new OrderJobDetail.Builder()
                            .jobId(jd.getJobId())
                            .status(jd.getJobOwnerDetail().getStatus())
                            .jobStatus(jd.getJobStatus())
                            .jobType(jd.getJobType())
                            .regNumber(jd.getJobOwnerDetail().getRegNumber())
                            .name(jd.getJobOwnerDetail().getName())
                            .number(jd.getJobOwnerDetail().getNumber())
                            .imageLink(jd.getJobOwnerDetail().getImageLink())
                            .destinationLat(jd.getJobOwnerDetail().getDestinationLat())
                            .destinationLng(jd.getJobOwnerDetail().getDestinationLng())
                            .rating(jd.getJobOwnerDetail().getRating())
                            .temperatureRecordTime(jd.getJobOwnerDetail().getTempRecordDate())
                            .build();
                else
                    orderJobDetail = new OrderJobDetail.Builder()
                            .jobId(jd.getJobId())
                            .status(jd.getJobOwnerDetail().getStatus())
                            .jobStatus(jd.getJobStatus())
                            .jobType(jd.getJobType())
                            .regNumber(jd.getJobOwnerDetail().getRegNumber())
                            .name(jd.getJobOwnerDetail().getName())
                            .number(jd.getJobOwnerDetail().getNumber())
                            .imageLink(jd.getJobOwnerDetail().getImageLink())
                            .destinationLat(jd.getJobOwnerDetail().getDestinationLat())
                            .destinationLng(jd.getJobOwnerDetail().getDestinationLng())
                            .rating(jd.getJobOwnerDetail().getRating())
                            .temperatureRecordTime(jd.getJobOwnerDetail().getTempRecordDate())
                            .build();
                // Without this break a later job of the same type would overwrite the result.
                break;
            }
        }
        // The wrapped value is the SingleSource that flatMap continues with.
        return ApiResult2.of(orderJobDetail);
    }

    public ApiResult2<OrderJobDetail> fetchJobDetail(Map<?, ?> args) {
        // Read once, before the request. A missing key gives null, which matches no job; a
        // non-String value throws ClassCastException.
        String jobType = (String) args.get("JOB_TYPE");
        // Every OrderDetails the repository emits is replaced by the SingleSource that
        // buildJobDetail returns for it.
        return source.getOrderDetails(args)
                .flatMap(
                        response2->buildJobDetail(
                                jobType,
                                response2
                        )
                );
    }
}
