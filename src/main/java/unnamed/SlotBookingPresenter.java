/*
 * Drives a slot-picking screen: loads booking dates and time slots, books a slot, and reschedules
 * or cancels a job, reporting each outcome to an attached view. Each method starts an asynchronous
 * request on a repository or on a service created from the Retrofit instance. Each request
 * subscribes on mainScheduler and observes on ioScheduler, and every callback checks that a view
 * is still attached before touching it. loadSlotDates records the service type that bookSlot later
 * sends, so it should run first. Authentication failures mark the session expired and send the
 * view back to the order screen.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.SlotDate;
import com.zenviro.pitstopcustomerapp.data.models.TimeSlotView;
import com.zenviro.pitstopcustomerapp.exceptions.AlreadyCancelledExeption;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Retrofit;

public class SlotBookingPresenter implements ReschedulePresenter{
    /**
     * Supplies the token, user id, customer id and balance used in requests and displays, and is
     * flagged when a request fails authentication.
     */
    public final AuthManager session;
    public final Scheduler mainScheduler;
    public final Scheduler ioScheduler;
    public final SlotRepository slotRepository;
    public final BookingRepository slotApi;
    public final Retrofit jobManager;
    /**
     * Null until attachView and again after detachView; callbacks that arrive while it is null
     * skip all UI work.
     */
    public SlotPickerView view;
    /**
     * Set by loadSlotDates and sent as SERVICE_TYPE by bookSlot; it stays null if no dates were
     * requested yet.
     */
    public String serviceType;

    public SlotBookingPresenter(AuthManager session, Scheduler mainScheduler, Scheduler ioScheduler, BookingRepository slotApi, SlotRepository slotRepository, Retrofit jobManager) {
        this.session = session;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.slotApi = slotApi;
        this.slotRepository = slotRepository;
        this.jobManager=jobManager;
    }

    @Override
    public void loadTimeSlots(String date) {
        slotRepository.getTimeSlots(date).subscribeOn(mainScheduler)
                .observeOn(ioScheduler)
                .subscribe(new ResultObserver<List<TimeSlotView>>() {

                    @Override
                    public void onSuccess(List<TimeSlotView> success) {
                        if(view != null){
                            // Shows the slots together with the session balance as read when the
                            // result arrives.
                            view.showTimeSlots(success,session.getBalance());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // StringUtils.isEmpty is true for both null and "", so an exception
                        // without a message logs the fixed text instead.
                        LogKt.logWarning(SlotBookingPresenter.class.getCanonicalName(), StringUtils.isEmpty(e.getMessage()) ? "Exception is Null" : e.getMessage());
                        if(view != null) {
                            // On error, any loading display ends with showContent before the
                            // no-slots message is shown.
                            view.showContent();
                            view.showError("No Time Slots Available!");
                        }
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    @Override
    public void attachView(SlotPickerView view) {
        this.view = view;
    }

    @Override
    public void rescheduleJob(final int jobId, long slotStartHours, final int slotId, final String slotDateString, double durationToBeUpdated) {

        if(view!=null){
            // Refreshing stays on until one of the callbacks below turns it off.
            view.setRefreshing(true);
        }

        // Creates the service from the Retrofit instance on every call and sends the job's new
        // start hours, slot id, date and duration with the session's token and user id.
        jobManager.create(ApiService.class)
                .updateJobStartTime(session.getAuthToken(),session.getUserId(), jobId,
                        slotStartHours,slotId,slotDateString,durationToBeUpdated)
                .subscribeOn(mainScheduler)
                .observeOn(ioScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String success) {
                        // Compared ignoring case, so "success" also counts; any other reply,
                        // including null, takes the failure branch.
                        if("SUCCESS".equalsIgnoreCase(success)) {
                            if (view != null) {
                                view.setRefreshing(false);
                                view.showSnackbar("Job rescheduled successfully");
                                // After a successful reschedule the view is switched to its
                                // no-slots state.
                                view.showNoSlots();
                            }
                        } else if (view != null) {
                            view.setRefreshing(false);
                            view.showSnackbar("Couldn't Reschedule. Please Try again.");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.setRefreshing(false);
                            // Errors are checked in order: network, already cancelled, expired
                            // session, then anything else.
                            if (e instanceof IOException) {
                                view.showSnackbar("Please Check your internet");
                            } else if(e instanceof AlreadyCancelledExeption) {
                                // An already cancelled job only hides progress, with no message.
                                view.hideProgress();
                            } else if (e instanceof AuthenticationException) {
                                session.setSessionExpired(true);
                                view.onReturnToOrder();
                            } else {
                                view.showSnackbar("Couldn't Reschedule. Please Try again.");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void cancelJob(final int jobId, String reason) {

        // The cancel request is only sent while a view is attached; with no view, the method does
        // nothing.
        if(view!=null){
            view.setRefreshing(true);

        jobManager.create(ApiService.class)
                .cancelOrder(session.getAuthToken(),session.getUserId(), jobId, 0,session.getCustomerId(),reason,"")
                .subscribeOn(mainScheduler)
                .observeOn(ioScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String success) {
                        // Only a SUCCESS reply, in any case, shows retry; other replies change
                        // nothing here, and refreshing is turned off only in onError and
                        // onComplete.
                        if("SUCCESS".equalsIgnoreCase(success)) {
                            if (view != null) {
                                view.showRetry();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.setRefreshing(false);
                            if (e instanceof IOException) {
                                view.showSnackbar("Please Check your internet");
                            } else if(e instanceof AlreadyCancelledExeption) {
                                view.hideProgress();
                            } else if (e instanceof AuthenticationException) {
                                session.setSessionExpired(true);
                                view.onReturnToOrder();
                            } else {
                                view.showSnackbar("Couldn't Cancel. Please Try again.");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) {
                            view.setRefreshing(false);
                        }
                    }
                });
        }
    }

    @Override
    public void loadSlotDates(String serviceType) {
        this.serviceType = serviceType;
        if(view != null){
            // The button is enabled while dates load and disabled again on either outcome.
            view.setButtonEnabled(true);
        }
        slotRepository.getSlotDates(serviceType).subscribeOn(mainScheduler)
                .observeOn(ioScheduler).subscribe(new ResultObserver2<List<SlotDate>>() {
            @Override
            public void onSuccess(List<SlotDate> success) {
                if (view != null) {
                    view.setButtonEnabled(false);
                    // An empty result shows no dates; only the button state changes.
                    if(!ListUtils2.isEmpty(success)) {
                        view.showDates(success);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                if(view!=null){
                    view.setButtonEnabled(false);
                    // Errors other than authentication only disable the button, with no message
                    // shown.
                    if(error instanceof AuthenticationException){
                        session.setSessionExpired(true);
                        view.onReturnToOrder();
                    }
                }
            }
        });

    }

    @Override
    public void detachView() {
        // Later callbacks from requests still running see null and do nothing; the requests
        // themselves are not disposed here.
        view = null;
    }

    @Override
    public void bookSlot(String slotTime, String serviceCategory, int slotBlock, String slotDate) {
        if(view!=null){
            // The empty state is set while booking and cleared on either outcome.
            view.setEmptyState(true);
        }
        // Sends the stored service type, the category as SLOT_KEY, the block as SLOT_ID and the
        // date to confirmSlot.
        Map<String, Object> params = new HashMap();
        params.put("SERVICE_TYPE", serviceType);
        params.put("SLOT_KEY", serviceCategory);
        params.put("SLOT_ID", slotBlock);
        params.put("SLOT_DATE", slotDate);
        slotApi.confirmSlot(params)
                .subscribeOn(mainScheduler)
                .observeOn(ioScheduler)
                .subscribe(new ResultObserver2<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {
                        if(view!=null){
                            view.setEmptyState(false);
                            // A true reply moves on with onSlotsLoaded; a false one clears the
                            // shown slots.
                            if(success){
                                view.onSlotsLoaded();
                            }else{
                                view.clearSlots();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if(view!=null){
                            view.setEmptyState(false);
                            // Errors other than authentication only clear the empty state.
                            if(error instanceof AuthenticationException){
                                session.setSessionExpired(true);
                                view.onReturnToOrder();
                            }
                        }
                    }
                });
    }
}
