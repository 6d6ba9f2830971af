package unnamed;

/**
 * Presenter of the pickup feedback's first step: sends the pickup driver's rating as the order's
 * "pickup" feedback and moves the screen on to the second step, as the doorstep's first step does.
 */
public class PickUpStepOnePresenter extends PickUpStepPresenter<PickUpStepOneView> implements EventRecorder {

    public PickUpStepOnePresenter(Scheduler subscribeScheduler, Scheduler observeScheduler, AuthManager repository,
                                  OrderKeyUseCase orderKeyUseCase) {
        super(subscribeScheduler, observeScheduler, repository, orderKeyUseCase);
    }

    @Override
    public void recordEvent(int orderId, int rating, String notes, String tags) {
        // Moves to step two at once without waiting for the answer; a failure shows later as a
        // toast, or as going back when the session is refused.
        send(orderId, rating, notes, tags, "pickup");
        if (view != null) {
            view.goToStepTwo();
        }
    }
}
