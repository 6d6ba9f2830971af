/*
 * ProtoInfo implementation whose every method executes throw null, which raises a
 * NullPointerException, so any call on it fails.
 */
package unnamed;

public final class UnsupportedImpl implements ProtoInfo {

    @Override
    public final com.google.android.gms.internal.mlkit_vision_internal_vkp.v5 getMessage() {
        throw null;
    }

    @Override
    public final boolean isSupported() {
        throw null;
    }

    @Override
    public final int getType() {
        throw null;
    }
}
