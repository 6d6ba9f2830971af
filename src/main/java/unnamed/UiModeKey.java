package unnamed;

import android.content.Context;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeKey implements AppSignature {
    public final AppSignature delegate;
    public final int uiMode;

    public UiModeKey(final int uiMode, final AppSignature delegate) {
        this.uiMode = uiMode;
        this.delegate = delegate;
    }

    public static AppSignature create(final Context context) {
        final AppSignature signature = AppVersionSignatures.getSignature(context);
        // keep only the night-mode bits of the configuration
        return new UiModeKey(context.getResources().getConfiguration().uiMode & 0x30, signature);
    }

    @Override
    public void updateDigest(final MessageDigest messageDigest) {
        this.delegate.updateDigest(messageDigest);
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
        return CollectionUtils2.hash(this.delegate, this.uiMode);
    }
}
