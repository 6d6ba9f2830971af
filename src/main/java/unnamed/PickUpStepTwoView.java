package unnamed;

/** Screen contract of the pickup feedback's second step (the work on the car), with its presenter's calls. */
public interface PickUpStepTwoView extends PickUpStepView {
    /**
     * Called right after the rating is sent, before the server answers.
     */
    void goToStepThree();
}
