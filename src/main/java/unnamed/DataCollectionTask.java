package unnamed;

/**
 * Task to set the default data collection state for Analytics.
 *
 * This {@link Runnable} is responsible for:
 *  - Setting the default data collection state,
 *  - Logging relevant messages about consistency of the state,
 *  - Triggering a refresh via {@link Analytics#refresh(Analytics)}.
 */
public final class DataCollectionTask implements Runnable {

    /**
     * The Analytics instance that this task interacts with.
     */
    public final Analytics owner;

    /**
     * Whether data collection should be enabled.
     */
    public final boolean enabled;

    /**
     * @param analytics the Analytics instance to update
     * @param enable the default data collection state to set
     */
    public DataCollectionTask(Analytics analytics, boolean enable) {
        this.owner = analytics;
        this.enabled = enable;
    }

    /**
     * Sets the default data collection state,
     * and logs if the default state is inconsistent with the actual data collection state.
     *
     * Also refreshes via {@link Analytics#refresh(Analytics)}.
     */
    @Override
    public final void run() {
        // Both states are captured before the update, so the later checks can compare before and
        // after.
        boolean prevCurrentState = owner.controller.f();
        boolean prevDefaultState = owner.controller.e();

        // Update the default data collection state
        owner.controller.b(enabled);

        // Log info if default state was already same
        if (prevDefaultState == enabled) {
            // This is only a log message; the setter above still runs even when the value is
            // unchanged.
            owner.controller.Wja3o2vx62().m().Wja3o2vx62("Default data collection state already set to", enabled);
        }

        // Log if the actual state did not change, or if actual state is not equal to default state
        if (owner.controller.f() == prevCurrentState || owner.controller.f() != owner.controller.e()) {
            // The warning fires if the actual state did not change at all, or if it still differs
            // from the new default.
            owner.controller.Wja3o2vx62().o().eyd3OXAZgV(
                    "Default data collection is different than actual status", enabled, prevCurrentState);
        }

        // Refresh Analytics behavior
        Analytics.refresh(owner);
    }
}
