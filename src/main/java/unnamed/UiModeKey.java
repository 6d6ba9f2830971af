/*
 * Glide cache key that combines a delegate key with the night-mode bits of the UI mode, so cached
 * resources differ between light and dark configurations. create builds it from the app's package
 * signature and the current configuration. The disk-cache digest, equals and hashCode all use both
 * parts.
 */
package unnamed;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import android.content.Context;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeKey implements Key {
    public final Key delegate;
    public final int uiMode;

    public UiModeKey(final int uiMode, final Key delegate) {
        this.uiMode = uiMode;
        this.delegate = delegate;
    }

    public static Key create(final Context context) {
        final Key signature = AppVersionSignatures.getPackageSignature(context);
        // keep only the night-mode bits of the configuration
        return new UiModeKey(context.getResources().getConfiguration().uiMode & 0x30, signature);
    }

    @Override
    public void updateDiskCacheKey(final MessageDigest messageDigest) {
        this.delegate.updateDiskCacheKey(messageDigest);
        // The mode goes in as four big-endian bytes after the delegate's bytes; for example,
        // uiMode 0x20 appends 00 00 00 20 to the digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.uiMode).array());
    }

    @Override
    public boolean equals(final Object o) {
        boolean equals = false;
        if (!(o instanceof UiModeKey)) {
            return false;
        }
        final UiModeKey uiModeKey = (UiModeKey) o;
        if (this.uiMode == uiModeKey.uiMode) {
            if (this.delegate.equals(uiModeKey.delegate)) {
                equals = true;
            }
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // Hashes the same two parts that equals compares, so equal keys get equal hashes.
        return Util.hashCode(this.delegate, this.uiMode);
    }
}
