/*
 * Drives a body-repair screen: it fetches body-repair services, saves them, runs them through
 * getDentingServicesWithMembership and shows the result, and it adds, removes or toggles cart
 * services and checks membership eligibility. Each request subscribes on ioScheduler and delivers
 * its result on mainScheduler, so view calls happen on the main scheduler. The view is the only
 * shared mutable state; setView and detachView set and clear it, and callbacks check it for null
 * before any UI work, so a result arriving after detaching updates nothing.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.SortedDentingPaintingServices;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class BodyRepairPresenter implements BodyRepairContract{
    /**
     * Log tag passed to LogKt.logWarning by the add and remove error handlers.
     */
    public final static String TAG = "by0";

    /**
     * Null until setView is called and again after detachView; callbacks read it before every UI
     * update.
     */
    public BodyRepairView view;

    public final DentingPaintingRepository bodyRepairApi;
    public final CartActionRepository serviceApi;
    public final OrderManager cartApi;
    public final MembershipUseCase serviceListApi;
    public final AddServiceToCartUseCase cartRepository;
    public final RemoveServiceFromCartUseCase removeServiceFromCart;
    public final Scheduler ioScheduler,mainScheduler;
    public final AuthManager preferences;



    public BodyRepairPresenter(DentingPaintingRepository bodyRepairApi,
                               Scheduler ioScheduler, Scheduler mainScheduler,
                               AuthManager preferences, RemoveServiceFromCartUseCase removeServiceFromCart,
                               AddServiceToCartUseCase cartRepository,
                               CartActionRepository serviceApi, MembershipUseCase serviceListApi,
                               OrderManager cartApi, ActiveLeadRepository activeLeadRepository){
        this.bodyRepairApi = bodyRepairApi;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.preferences = preferences;
        this.removeServiceFromCart = removeServiceFromCart;
        this.cartRepository = cartRepository;
        this.serviceApi = serviceApi;
        this.serviceListApi = serviceListApi;
        this.cartApi = cartApi;
    }

    @Override
    public void setView(BodyRepairView view) {
        this.view = view;
    }


    /**
     * Starts the chain loadBodyRepairServices, then updateServices, then refreshServices. The
     * loading flag set here is cleared only by this method's error path or at the end of
     * refreshServices. The fetch receives valid, vehicleId and leadId with the fixed category
     * body_repair.
     */
    @Override
    public void loadBodyRepairServices(String vehicleId, String leadId, String garageId, String empty, int random, int valid) {
        if(view != null) {
            view.setLoading(true);
        }

        bodyRepairApi.fetchServices(valid,vehicleId,leadId,"body_repair")
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<List<SortedDentingPaintingServices>>(){
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.setLoading(false);
                        }
                        // The view gets no error state, only a cleared loading flag; the failure
                        // text goes to standard output.
                        System.out.println("Body Repair Service Error: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(List<SortedDentingPaintingServices> sortedDentingPaintingServices) {
                        if (view != null) {
                            // Continues only while a view is attached; leadId and garageId fill
                            // updateServices's second and third parameters, the ones it names
                            // empty and leadId.
                            updateServices(vehicleId, leadId, garageId, sortedDentingPaintingServices);
                        }
                    }
                });
    }


    /**
     * Any error reaches the view as false, so the view always receives an answer while attached.
     */
    @Override
    public void checkServiceStatus(String vehicleId, String leadId) {
        cartApi.isMembershipEligible(vehicleId,leadId)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new SingleResultObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (view != null) {
                            view.setServiceStatus(aBoolean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.setServiceStatus(false);
                        }
                    }
                });
    }



    /**
     * Saves the list, then refreshes in both outcomes, so a failed save never blocks display. On
     * success the list returned by the save is forwarded, because the callback parameter shadows
     * the method's list; on error the list this method received is forwarded.
     */
    public final void updateServices(String vehicleId, String empty, String leadId, List<SortedDentingPaintingServices> sortedDentingPaintingServices) {
        bodyRepairApi.saveServices(vehicleId,empty, sortedDentingPaintingServices)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new SingleResultObserver<List<SortedDentingPaintingServices>>(){
                    @Override
                    public void onSuccess(List<SortedDentingPaintingServices> sortedDentingPaintingServices) {
                        if(view != null) {
                            // Arguments are positional: refreshServices's leadId parameter
                            // receives this method's vehicleId, and its vehicleId parameter
                            // receives this method's leadId.
                            refreshServices(preferences.getAuthToken(), vehicleId, empty, leadId, sortedDentingPaintingServices);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(view != null) {
                            refreshServices(preferences.getAuthToken(), vehicleId, empty, leadId, sortedDentingPaintingServices);
                        }
                    }
                });
    }

    /**
     * Final step of the load chain. On error it falls back to showing the list it was given; on
     * success it shows the list the use case returned. Both paths clear the main loading flag,
     * while the list-loading flag ends true after success and false after error.
     */
    public void refreshServices(String authToken, String leadId, String empty, String vehicleId, List<SortedDentingPaintingServices> sortedDentingPaintingServices) {
        serviceListApi.getDentingServicesWithMembership(authToken, leadId, vehicleId, empty, sortedDentingPaintingServices)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<List<SortedDentingPaintingServices>>(){
                    @Override
                    public void onError(Throwable e) {
                        if(view != null) {
                            view.setListLoading(false);
                            view.setLoading(false);
                            view.showServices(sortedDentingPaintingServices);
                        }
                    }

                    @Override
                    public void onComplete() {
                        onFinish();
                    }

                    @Override
                    public void onSuccess(List<SortedDentingPaintingServices> sortedDentingPaintingServices) {
                        if(view != null) {
                            view.setListLoading(true);
                            view.setLoading(false);
                            view.showServices(sortedDentingPaintingServices);
                        }
                    }
                });
    }

    /**
     * A fresh holder per call stores the subscription's Disposable so that the completion or error
     * handler can dispose it once the removal finishes. Only vehicleId, empty and viewItemId reach
     * the repository.
     */
    @Override
    public void removeService(String vehicleId, String empty, int viewItemId, String storeId, String serviceEntityId, String leadId) {
        DisposableHolder holder = new DisposableHolder();
        holder.add(serviceApi.removeService(vehicleId,empty, viewItemId)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(() -> onRemoveSuccess(holder),
                        throwable -> onRemoveError(holder,throwable)));
    }


    @Override
    public void addService(String vehicleId, String empty, int viewItemId, String storeId, String serviceEntityId, String leadId, int alternateOilTypeId, String discountId, double promotionIndexLimit, double promotionIndexFlat) {
        DisposableHolder holder = new DisposableHolder();
        // Apart from the ids and promotion values, the use case receives two new empty lists,
        // false, the label Body Repair and 0 as fixed arguments.
        holder.add(cartRepository.addServiceToCart(vehicleId,empty, viewItemId, storeId, discountId, new ArrayList<>(),false,promotionIndexLimit,"Body Repair",0,new ArrayList<>(),promotionIndexFlat)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(() -> onAddSuccess(holder),
                        throwable -> onAddError(holder,throwable)));
    }

    /**
     * Sends a toggle request keyed by lead id, storeId as SERVICE_KEY, and the promotionRemove
     * flag. On success it adds the service when promotionRemove is true and removes it otherwise.
     * The add-loading flag is set first and cleared in both outcomes while a view is attached.
     */
    @Override
    public void addOrRemoveService(int leadId, String vehicleId, String empty, int viewItemId, String storeId, String serviceEntityId,
                                   String discountId, boolean promotionRemove, int alternateOilTypeId, String sAirWax, double promotionIndexLimit, double promotionIndexFlat) {
        if (view!=null){
            view.setAddLoading(true);
        }
        Map<String, Object> errorMap = new HashMap<>();
        errorMap.put("LEAD_ID",leadId);
        errorMap.put("SERVICE_KEY",storeId);
        errorMap.put("SERVICE_ADD_REMOVE",promotionRemove);
        removeServiceFromCart.handleRequest(errorMap)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if(view != null) {
                            view.setAddLoading(false);
                            // An AuthenticationException marks the session expired and sends the
                            // user to login; other errors only stop the indicator. Both happen
                            // only while a view is attached.
                            if(e instanceof AuthenticationException){
                                preferences.setSessionExpired(true);
                                view.navigateToLogin();
                            }
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(String s) {
                        if(view != null) {
                            view.setAddLoading(false);
                        }
                        if (promotionRemove) {
                            // Arguments are positional: discountId fills addService's leadId slot,
                            // and sAirWax fills its discountId slot, which is the value that
                            // reaches addServiceToCart.
                            addService(vehicleId,empty,viewItemId,storeId,serviceEntityId,
                                    discountId,alternateOilTypeId,sAirWax,promotionIndexLimit,promotionIndexFlat);
                        } else {
                            removeService(vehicleId, empty, viewItemId, storeId, serviceEntityId, discountId);
                        }
                    }
                });

    }


    /**
     * Hides progress while a view is attached, then disposes this call's subscription.
     */
    private void onAddSuccess(DisposableHolder holder) throws Exception {
        if (view != null) {
            view.hideProgress();
        }
        holder.dispose();

    }

    /**
     * Uses no view, so it can be static. It logs the throwable's message under TAG, or the fixed
     * fallback when that message is null or blank, since isNotBlank is false for both, then
     * disposes the subscription. The view's progress is left as it is.
     */
    public static void onAddError(DisposableHolder holder, Throwable throwable) throws Exception {
        String message = StringUtils.isNotBlank(throwable.getMessage()) ? throwable.getMessage() : "Unable To Add Service in Cart Service Entity";
        LogKt.logWarning(TAG,message);
        holder.dispose();
    }

    private void onRemoveSuccess(DisposableHolder holder) throws Exception {
        if(view != null) {
            view.hideProgress();
        }
        holder.dispose();
    }

    /**
     * Follows the same logging rule as onAddError, but first hides progress when a view is
     * attached.
     */
    private void onRemoveError(DisposableHolder holder, Throwable throwable) throws Exception {
        if(view != null) {
            view.hideProgress();
        }
        String message = StringUtils.isNotBlank(throwable.getMessage()) ? throwable.getMessage() : "Unable To Remove Service from Cart Service Entity";
        LogKt.logWarning(TAG,message);
        holder.dispose();
    }

    /**
     * Running requests are not cancelled here; their callbacks only skip view updates.
     */
    @Override
    public void detachView() {
        view = null;
    }
}
