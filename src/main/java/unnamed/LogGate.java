package unnamed;

/**
 * Interface exposing a single boolean check.
 */
public interface LogGate {

    /**
     * @return whether the gate is enabled
     */
    boolean isEnabled();
}
