package unnamed;

public final class TimeUtils {

    /**
     * Converts time in ms to time in sec; -1 is returned unchanged.
     *
     * @param timeoutinMS 
     *            timeout in milliseconds
     * @return the converted timeout in seconds.
     */
    public static int toSeconds(final int timeoutinMS) {
        // -1 passes through unchanged; other values are truncated toward zero, so 1999 ms gives 1
        // s and -1500 gives -1.
        if (timeoutinMS == -1) {
            return -1;
        }

        return timeoutinMS / 1000;
    }

}
