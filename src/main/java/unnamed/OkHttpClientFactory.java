package unnamed;

import dagger.internal.Preconditions;

/**
 * The null check that the generated factories pass every @Provides result through, under the
 * names they call it by.
 */
public final class OkHttpClientFactory {

    private OkHttpClientFactory() {
    }

    public static <T> T create(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T requireNonNull(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T wrap(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T mapToModel(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T newClient(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
