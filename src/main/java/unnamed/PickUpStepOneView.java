package unnamed;

/** Screen contract of the pickup feedback's first step (the pickup driver's rating), with its presenter's calls. */
public interface PickUpStepOneView extends PickUpStepView {
    /**
     * Called right after the rating is sent, before the server answers.
     */
    void goToStepTwo();
}
