/*
 * Immutable holder for a value that may be absent, where a null value field means empty.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class OptionalValue<T> {
    /** If non-null, the value; if null, indicates no value is present */
    public final T value;

    public OptionalValue() {
        this.value = null;
    }

    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<>(value);
    }

    public static<T> OptionalValue<T> empty() {
        return new OptionalValue<>();
    }

    /**
     * Routes null to empty() because of() rejects null through requireNonNull, which throws
     * NullPointerException.
     */
    public static<T> OptionalValue<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    public boolean isPresent() {
        return value != null;
    }
    /**
     * Callers should check isPresent first, since an empty holder throws NoSuchElementException
     * here.
     */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public OptionalValue(T value) {
        this.value = Objects.requireNonNull(value, "value for optional is empty.");
    }
}
