package unnamed;

import android.media.MediaMetadata;
import android.os.Parcel;

/**
 * Utility class to write MediaMetadata to a Parcel.
 */
public class MediaMetadataWriter {
    /**
     * Writes the given MediaMetadata object to the provided Parcel.
     *
     * @param metadata The MediaMetadata object to write.
     * @param dest The Parcel to write to.
     * @param flags Additional flags about how the object should be written.
     */
    public static void writeMetadata(Object metadata, Parcel dest, int flags) {
        ((MediaMetadata) metadata).writeToParcel(dest, flags);
    }
}
