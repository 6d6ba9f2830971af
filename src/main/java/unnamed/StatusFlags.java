package unnamed;

/**
 * Declares two boolean status queries, isComplete and isReady, for implementers.
 */
public interface StatusFlags {
    boolean isComplete();

    boolean isReady();
}
