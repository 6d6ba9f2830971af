package unnamed;

import java.io.Serializable;

/**
 * A value that is either present or absent.
 */
public abstract class Optional<T> implements Serializable {

    public static <T> Optional<T> absent() {
        return (Optional<T>) Absent.INSTANCE;
    }

    public static <T> Optional<T> of(T reference) {
        return new Present(reference);
    }

    public abstract T get();

    public abstract boolean isPresent();
}
