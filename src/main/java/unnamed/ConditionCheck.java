package unnamed;

/**
 * A single yes-or-no test; implementations decide what satisfied means.
 */
public interface ConditionCheck {
    /**
     * @return True if the condition is satisfied.
     */
    boolean isSatisfied();
}
