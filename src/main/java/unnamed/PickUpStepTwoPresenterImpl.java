package unnamed;

/**
 * Presenter of the pickup feedback's second step: sends the rating of the work on the car as the
 * order's "over_all" feedback and moves the screen on to the last step. The order service that
 * InjectionModule hands in is not kept.
 */
public class PickUpStepTwoPresenterImpl extends PickUpStepPresenter<PickUpStepTwoView> implements PickUpStepTwoPresenter {

    public PickUpStepTwoPresenterImpl(Scheduler subscribeScheduler, Scheduler observeScheduler, AuthManager repository,
                                      OrderKeyUseCase orderKeyUseCase, OrderApiService orderApiService) {
        super(subscribeScheduler, observeScheduler, repository, orderKeyUseCase);
    }

    @Override
    public void sendFeedback(int orderId, int rating, String notes, String tags) {
        // Moves to the last step at once; a failed send shows later as a toast, or goes back when
        // the session is refused.
        send(orderId, rating, notes, tags, "over_all");
        if (view != null) {
            view.goToStepThree();
        }
    }
}
