package unnamed;

import android.text.TextUtils;

import java.util.Objects;

/**
 * Utility class for validating arguments and state, typically used at the
 * beginning of methods to check parameters.
 */
public final class Preconditions2 {

    /**
     * Asserts that a boolean expression is {@code true}.
     *
     * @param expression the boolean expression to check
     * @throws IllegalStateException if the boolean expression is {@code false}
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            // No message is attached, so the stack trace is the only context.
            throw new IllegalStateException();
        }
    }

    /**
     * Ensures that an object reference is not null.
     *
     * @param reference an object reference to check
     * @return {@code reference}, guaranteed to be non-null
     * @throws NullPointerException if the reference was null
     */
    public static <T> T checkNotNull(T reference) {
        // The NullPointerException carries the fixed message "null reference".
        return Objects.requireNonNull(reference, "null reference");
    }

    /**
     * Ensures that an object reference is not null.
     *
     * @param reference an object reference to check
     * @param errorMessage string to use in the exception message if reference was null
     * @return {@code reference}, guaranteed to be non-null
     * @throws NullPointerException if the reference was null
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null errorMessage into the text "null" instead of failing.
            throw new NullPointerException(String.valueOf(errorMessage));
        } else {
            return reference;
        }
    }

    /**
     * Ensures that a string reference is not {@code null}, and not empty.
     *
     * @param string a string reference to check
     * @return {@code string}, guaranteed to be non-null and non-empty
     * @throws IllegalArgumentException if {@code string} is {@code null} or empty
     */
    public static String checkNotEmpty(String string, Object errorMessage) {
        // TextUtils.isEmpty treats null and "" as empty, but a whitespace-only string such as " "
        // passes.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        } else {
            return string;
        }
    }
}
