/*
 * Presenter that validates a code typed into its view and submits it with a vehicle id through
 * Retrofit's ApiService.getOtp. The caller attaches and detaches the view, and every callback
 * checks it for null, so view updates after detachView are skipped. The request runs on
 * ioScheduler and delivers on mainScheduler, toggling the loading state and opening the next
 * screen only when the response is exactly SUCCESS.
 */
package unnamed;

import java.io.IOException;

public class RequestPresenter implements RequestContract {
    public final retrofit2.Retrofit retrofit;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;

    /**
     * Null while detached; set by attachView and cleared by detachView.
     */
    public RequestView view;

    public RequestPresenter(retrofit2.Retrofit retrofit, Scheduler ioScheduler,
                            Scheduler mainScheduler, AuthManager authManager) {
        super();
        this.retrofit = retrofit;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }


    @Override
    public void attachView(RequestView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onInputChanged(String code) {
        if (this.view != null) {
            // Submit is enabled only at exactly 10 characters: 9 disables it, 10 enables it, 11
            // disables it again; a null code would throw NullPointerException.
            this.view.setSubmitEnabled(code.length() == 10);
        }
    }

    @Override
    public void submitCode(final String code, int vehicleId) {
        // With no view attached nothing is sent, so the view must be attached before submitting.
        if (this.view != null) {
            this.view.setLoading(true);
            // A new ApiService implementation is created from retrofit on each submission.
            this.retrofit.create(ApiService.class).getOtp(code, vehicleId, "")
                    .subscribeOn(ioScheduler).observeOn(mainScheduler)
                    .subscribe(new ResultObserver<String>() {
                        @Override
                        public void onComplete() {
                            if (RequestPresenter.this.view != null) {
                                RequestPresenter.this.view.setLoading(false);
                            }
                            // Releases the observer's subscriptions through ResultObserver once
                            // the stream completes.
                            super.disposeSubscriptions();
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (RequestPresenter.this.view != null) {
                                RequestPresenter.this.view.setLoading(false);
                                // An IOException, such as a connection failure, gets the network
                                // error view; any other error gets the generic message.
                                if (e instanceof IOException) {
                                    RequestPresenter.this.view.showNetworkError();
                                } else {
                                    RequestPresenter.this.view.showMessage("Something went wrong");
                                }
                            }
                        }

                        @Override
                        public void onNext(String result) {
                            // The comparison is exact and case-sensitive; any other result leaves
                            // the screen unchanged, and onComplete still clears the loading state.
                            if ("SUCCESS".equals(result) && RequestPresenter.this.view != null) {
                                RequestPresenter.this.view.openNextScreen(code);
                            }
                        }
                    });
        }
    }
}
