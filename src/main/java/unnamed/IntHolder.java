package unnamed;

import java.io.Serializable;

// Mutable holder for a single int value
public final class IntHolder implements Serializable {
    /**
     * Starts at 0 and is read and written directly, with no synchronization.
     */
    public int value = 0;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
