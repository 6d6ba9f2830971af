/*
 * Drives the issue-selection screen. It fetches issues for a row and fuel type, passes them
 * through an update use case, and keeps a running list of selected issue names that toggleIssue
 * edits and saveIssues sends. Each RxJava chain subscribes on subscribeScheduler and delivers on
 * observeScheduler. Every view call is guarded, because the view is null whenever it is detached.
 * saveIssues first reads the cart item count for the row. A positive count goes to updateIssues;
 * zero or an error goes to addIssues. Both call showEmpty on success and log a warning on failure.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.service_details.select_issues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenviro.pitstopcustomerapp.data.models.ServiceIssues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.DisposableHolder;
import unnamed.FetchIssuesUseCase;
import unnamed.IssuesPresenter;
import unnamed.ListUtils2;
import unnamed.LogKt;
import unnamed.OrderManager;
import unnamed.RemoteFetcher;
import unnamed.ResultObserver;
import unnamed.ResultObserver2;
import unnamed.Scheduler;
import unnamed.ServiceIssuesView;
import unnamed.UpdateIssuesUseCase;

public class SelectIssuesPresenter implements IssuesPresenter {

    /**
     * Log tag shared by the instance callbacks and the static error handlers.
     */
    public static final String TAG = "Wja3o2vx62";

    @NonNull
    public final Scheduler subscribeScheduler;

    @NonNull
    public final Scheduler observeScheduler;

    @NonNull
    public final OrderManager cartItemCountUseCase;

    @NonNull
    public final UpdateIssuesUseCase updateIssuesUseCase;

    @NonNull
    public final RemoteFetcher remoteFetcher;

    @Nullable
    public ServiceIssuesView view;

    @NonNull
    public final FetchIssuesUseCase fetchIssuesUseCase;

    /**
     * Names of selected issues, added in loadIssues and added or removed in toggleIssue. Nothing
     * in this class clears it.
     */
    @NonNull
    public final List<String> selectedIssues = new ArrayList<>();

    public SelectIssuesPresenter(@NonNull Scheduler subscribeScheduler
            , @NonNull Scheduler observeScheduler
            , @NonNull OrderManager cartItemCountUseCase
            , @NonNull UpdateIssuesUseCase updateIssuesUseCase
            , @NonNull RemoteFetcher remoteFetcher
            , @NonNull FetchIssuesUseCase fetchIssuesUseCase) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.cartItemCountUseCase = cartItemCountUseCase;
        this.updateIssuesUseCase = updateIssuesUseCase;
        this.remoteFetcher = remoteFetcher;
        this.fetchIssuesUseCase = fetchIssuesUseCase;
    }

    @Override
    public void fetchIssues(String rowKey, String fuelType, int vehicleId) {
        if (view != null) {
            view.setLoading(true);
        }
        Map<String, Object> extra = new HashMap<>();
        extra.put("ROW_KEY" , rowKey);
        // fuelType is lowercased with the default locale, so a null fuelType throws
        // NullPointerException before any request is made.
        extra.put("EXTRA_FUEL" , fuelType.toLowerCase(Locale.getDefault()));
        extra.put("VEHICLE_ID" , vehicleId);

        // The subscription is not kept, so this fetch is not cancelled by detachView.
        fetchIssuesUseCase.execute(extra).subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<List<ServiceIssues>>() {
                    @Override
                    public void onNext(List<ServiceIssues> serviceIssues) {
                        // Fetch errors are logged and the loading dialog is hidden.
                        loadIssues(rowKey , fuelType , serviceIssues);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A null or blank error message is replaced with fixed text, so the
                        // warning is never empty.
                        LogKt.logWarning(TAG, StringUtils.isNotBlank(t.getMessage()) ? t.getMessage() : "Unable To Fetch Issues");
                        if (view != null) {
                            view.setLoading(false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void attachView(ServiceIssuesView view) {
        this.view = view;
    }

    /**
     * The returned list is read only for its selection flags; the view is always shown the
     * originally fetched list. On error the list is still shown, but setLoading(false) is called
     * only on success.
     */
    public void loadIssues(String rowKey , String fuelType , List<ServiceIssues> issues) {

        updateIssuesUseCase.execute(rowKey , fuelType , issues)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver2<List<ServiceIssues>>() {
                    @Override
                    public void onSuccess(List<ServiceIssues> serviceIssues) {
                        if (view != null) {
                            view.setLoading(false);
                            view.showIssues(issues);
                        }

                        // Each issue flagged selected adds its name. For example, a result of [A
                        // selected, B not] adds A only.
                        for (ServiceIssues serviceIssue : serviceIssues){
                            if (serviceIssue.isSelected()){
                                selectedIssues.add(serviceIssue.getServiceName());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (view != null) view.showIssues(issues);
                    }
                });
    }

    /**
     * Each call makes a fresh DisposableHolder, and both handlers dispose it, so it lives only as
     * long as this one request.
     */
    public final void addIssues(String rowKey , String fuelType){

        DisposableHolder disposableHolder = new DisposableHolder();

        disposableHolder.add(remoteFetcher.fetchWithFilter(rowKey , fuelType , selectedIssues)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(() -> onAddSuccess(disposableHolder) , throwable -> onAddError(disposableHolder , throwable)));

    }

    /**
     * On a successful add, showEmpty closes the screen, then this request's subscription is
     * released.
     */
    private void onAddSuccess(DisposableHolder disposableHolder) throws Exception{

        // UI callback
        if (view != null) {
            view.showEmpty();
        }

        disposableHolder.dispose();
    }

    /**
     * Static because it uses only its arguments and TAG.
     */
    public static void onAddError(DisposableHolder disposableHolder , Throwable throwable) throws Exception{

        LogKt.logWarning(TAG, StringUtils.isNotBlank(throwable.getMessage()) ? throwable.getMessage() : "Unable To Add Issues in Cart Entity");

        disposableHolder.dispose();
    }

    /**
     * Same flow as addIssues, but sends the selected names through fetchByIds and reports through
     * the update handlers.
     */
    public final void updateIssues(String rowKey , String fuelType){

        DisposableHolder disposableHolder = new DisposableHolder();
        disposableHolder.add(remoteFetcher.fetchByIds(rowKey , fuelType , selectedIssues)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(() -> onUpdateSuccess(disposableHolder) , throwable -> onUpdateError(disposableHolder , throwable)));
    }

    private void onUpdateSuccess(DisposableHolder disposableHolder) throws Exception{
        // UI callback

        if (view != null) {
            view.showEmpty();
        }

        disposableHolder.dispose();
    }

    public static void onUpdateError(DisposableHolder disposableHolder , Throwable throwable) throws Exception{
        LogKt.logWarning(TAG, StringUtils.isNotBlank(throwable.getMessage()) ? throwable.getMessage() : "Unable To Update Issues in Cart Entity");
        disposableHolder.dispose();
    }

    @Override
    public void saveIssues(String rowKey , String fuelType) {

        // The cart count decides the route: a count of 3 calls updateIssues, and 0 calls
        // addIssues.
        cartItemCountUseCase.getCartItemCount(rowKey , fuelType)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver2<Long>() {
                    @Override
                    public void onSuccess(Long itemsCount) {

                        if (itemsCount > 0) {
                            updateIssues(rowKey , fuelType);
                        }
                        else {
                            addIssues(rowKey , fuelType);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed count read is treated like an empty cart, so the issues are
                        // added.
                        addIssues(rowKey , fuelType);
                    }
                });
    }

    @Override
    public void toggleIssue(String issue) {

        // Removes the issue if it is present, otherwise appends it. For example, [A, B] toggled
        // with B gives [A], and toggled with C gives [A, B, C]. removeAll drops every copy of a
        // repeated name at once.
        List<String> listToAdd = new ArrayList<>();

        if (!ListUtils2.isEmpty(selectedIssues)){
            if (selectedIssues.contains(issue)) {
                listToAdd.add(issue);
            } else {
                //add new
                selectedIssues.add(issue);
            }
        }
        else {
            selectedIssues.add(issue);
        }

        if (!listToAdd.isEmpty()){
            selectedIssues.removeAll(listToAdd);
        }

    }

    @Override
    public void detachView() {
        // Later callbacks see null and skip all view updates.
        view = null;
    }
}
