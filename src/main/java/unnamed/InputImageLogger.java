/*
 * Logs the construction of an input image as a BoundsSnapshot under INPUT_IMAGE_CONSTRUCTION, with
 * the elapsed time measured since startTimeMs.
 */
package unnamed;

import android.os.SystemClock;

public final class InputImageLogger {

    public static void logInputImage(EventLogger logger, int width, int height, long startTimeMs, int rotationDegrees, int format, int mode, int flags) {

        logger.log(
                createInputImageEvent(
                        width, height, startTimeMs, rotationDegrees, format, mode, flags), UserProfile.INPUT_IMAGE_CONSTRUCTION);

    }

    public static BoundsSnapshot createInputImageEvent(
            int width,
            int height,
            long startTimeMs,
            int rotationDegrees,
            int format,
            int mode,
            int flags) {

        // startTimeMs must come from SystemClock.elapsedRealtime: a start of 1000 with the
        // snapshot built at 1250 gives 250. Note that mode is passed before rotationDegrees here.
        return new BoundsSnapshot(
                width,
                height,
                mode,
                rotationDegrees,
                format, SystemClock.elapsedRealtime() - startTimeMs, flags);
    }

}
