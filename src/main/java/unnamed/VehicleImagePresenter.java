/*
 * Presenter for an order's vehicle screen. It loads vehicle details, fetches signed upload URLs
 * and uploads image files, compresses photos, and saves attached document URLs on the vehicle.
 * Requests subscribe on ioScheduler and report on uiScheduler to the attached view. That view may
 * be null after detachView, so the view is used only after a null check. Uploads take two steps:
 * uploadImages fetches URL details from signedUrlApi, then uploadToSignedUrls sends the files and
 * records the outcome. Uploads and document saves switch the loading state on at the start and off
 * in their callbacks.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.zenviro.pitstopcustomerapp.data.models.image.SignedImageUrlDetail;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VehicleImagePresenter implements SessionComponent {

    public final Scheduler ioScheduler;
    public final Scheduler uiScheduler;
    /**
     * Set by attachView and cleared by detachView. A result can arrive after detaching, so every
     * callback checks it first.
     */
    public OrderDetailView2 view;
    public final GetEditVehicleDetailsUseCase vehicleUpdater;
    public final OrderRepository3 orderRepository;
    public final AuthManager sessionManager;
    public final ImageUploadUseCase imageUploader;
    /** Where the pre-signed upload URLs are asked for (the presigned_url_api setting). */
    public final String signedUrlApi;

    public VehicleImagePresenter(Scheduler ioScheduler, Scheduler uiScheduler,
                                 AuthManager sessionManager, GetEditVehicleDetailsUseCase vehicleUpdater,
                                 OrderRepository3 orderRepository, ImageUploadUseCase imageUploader,
                                 String signedUrlApi) {
        this.signedUrlApi = signedUrlApi;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.sessionManager = sessionManager;
        this.vehicleUpdater = vehicleUpdater;
        this.orderRepository = orderRepository;
        this.imageUploader = imageUploader;
    }

    @Override
    public void attachView(OrderDetailView2 view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }


    @Override
    public void loadVehicleDetail(int vehicleId) {
        // The id goes to the repository in a map under the VEHICLE_ID key. onError and onComplete
        // do nothing, so a failed fetch leaves the view as it was and shows no message.
        Map map =
                new HashMap<>();
        map.put("VEHICLE_ID", vehicleId);
        orderRepository.fetchVehicleDetail(map)
                .subscribeOn(ioScheduler)
                .deliverOn(uiScheduler)
                .subscribeWith(new ApiCallback<OrderVehicleDetail>() {
                    @Override
                    public void onSuccess(OrderVehicleDetail orderVehicleDetail) {
                        if (view != null) {
                            view.showVehicle(orderVehicleDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    @Override
    public void uploadImages(List<SignedImageUrlDetail> list, boolean isRetry) {
        // Loading is switched on here. In this method it is switched off only by onError; on
        // success it stays on until uploadToSignedUrls finishes.
        String path = signedUrlApi;
        if (view != null) {
            view.setLoading(true);
        }
        imageUploader.uploadImages(path, list)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(new ApiCallback<List<SignedImageUrlDetail>>() {
                    @Override
                    public void onSuccess(List<SignedImageUrlDetail> signedImageUrlDetails) {
                        if (view != null) {
                            // The second step starts only while a view is attached, so after a
                            // detach the files are not sent.
                            uploadToSignedUrls(signedImageUrlDetails, isRetry);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.setLoading(false);
                            // Only an EmptyListException shows its message; any other error just
                            // stops the loading state.
                            if (e instanceof EmptyListException) {
                                view.showMessage(e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Second upload step: sends the files and writes status code, retry count and error into the
     * first detail only, then hands the whole list to the view. imageDetails must not be empty,
     * since both callbacks call get(0).
     */
    public void uploadToSignedUrls(final List<SignedImageUrlDetail> imageDetails, final boolean isRetry) {
        imageUploader.uploadImageFile(imageDetails)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(new ApiCallback<retrofit2.Response<Void>>() {
                    @Override
                    public void onSuccess(retrofit2.Response<Void> response) {
                        // Any HTTP response lands here, error codes included, so the real code is
                        // recorded. The retry count goes up by one per attempt, e.g. 0 becomes 1
                        // after the first try.
                        imageDetails.get(0).setStatusCode(response.code());
                        imageDetails.get(0).setRetryCount(imageDetails.get(0).getRetryCount() + 1);
                        if (response.errorBody() != null) {
                            // Stores the error body's toString() text, or an empty string when
                            // that text is blank.
                            imageDetails.get(0).setError(StringUtils.isNotBlank(response.errorBody().toString()) ? response.errorBody().toString() : "");
                        }
                        Log.i("upload image result", "result : " + response.toString());
                        if (view != null) {
                            view.setLoading(false);
                            view.showImages(imageDetails, isRetry);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable th) {
                        // A failure without a response has no HTTP code, so 400 is recorded. The
                        // retry count still goes up, and the error is the exception message, or an
                        // empty string when it is null or blank.
                        imageDetails.get(0).setStatusCode(400);
                        imageDetails.get(0).setRetryCount(imageDetails.get(0).getRetryCount() + 1);
                        imageDetails.get(0).setError(StringUtils.isNotBlank(th.getMessage()) ? th.getMessage() : "");
                        Log.i("upload image result", "result : " + th.getMessage());
                        if (view != null) {
                            view.setLoading(false);
                            view.showImages(imageDetails, isRetry);
                        }
                    }
                });
    }

    @Override
    public void storeImage(Context context, String outputPath, String fileName, File file) {
        // Compresses the file to JPEG at quality 80 with max dimension 1080, written under
        // outputPath with fileName. On success the file goes to view.showPhoto; on failure it is
        // only logged, with fixed text when the message is null or blank.
        new ImageCompressor(context)
                .setMaxDimension(1080).setQuality(80)
                .setFormat("JPEG")
                .setOutputPath(outputPath)
                .setFileName(fileName)
                .setSource(file)
                .compress()
                .subscribeOn(Schedulers.io())
                .deliverOn(AndroidSchedulers.mainThread())
                .subscribeOn(ioScheduler)
                .deliverOn(uiScheduler).subscribeWith(new ApiCallback<File>() {
            @Override
            public void onSuccess(File file) {
                if (view != null) {
                    view.showPhoto(file);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("Compress Image Error", StringUtils.isNotBlank(e.getMessage()) ? e.getMessage() : "Error is NULL");
            }
        });
    }

    @Override
    public void attachDocument(final String str, int i, final OrderVehicleDetail orderVehicleDetail, boolean z) {
        // i picks which URL field takes str: 1 sets rcUrl, 2 insuranceUrl, 3 pucUrl. Any other
        // value sets no URL, but the vehicle is still saved below.
        if (i == 1) {
            if (!z) {
                orderVehicleDetail.setRegNumber(orderVehicleDetail.getRegNumber());
                orderVehicleDetail.setVin(orderVehicleDetail.getVin());
                orderVehicleDetail.setRegistrationExpiry(orderVehicleDetail.getRegistrationExpiry());
                orderVehicleDetail.setEngineNumber(orderVehicleDetail.getEngineNumber());
            }
            orderVehicleDetail.setRcUrl(str);
        } else if (i == 2) {
            orderVehicleDetail.setInsuranceUrl(str);
        } else if (i == 3) {
            orderVehicleDetail.setPucUrl(str);
        }
        if (view != null) {
            view.setLoading(true);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("VEHICLE", orderVehicleDetail);
        map.put("VEHICLE_ID", orderVehicleDetail.getId());
        // The whole edited vehicle is sent. On success the view gets the returned detail, while
        // loading is cleared in onComplete and onError, not in onSuccess.
        vehicleUpdater.getEditVehicleDetails(orderVehicleDetail)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(new ApiCallback<OrderVehicleDetail>() {

                    @Override
                    public void onSuccess(OrderVehicleDetail orderVehicleDetail) {
                        if (view != null) {
                            view.showVehicleDetail(orderVehicleDetail);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.setLoading(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.setLoading(false);
                            view.showMessage("Something went wrong");

                            // An AuthenticationException also marks the session logged out and
                            // tells the view to log out, after the general message has been shown.
                            if (e instanceof AuthenticationException) {
                                sessionManager.setLoggedOut(true);
                                view.onLogout();
                            }
                        }
                    }
                });
    }

}
