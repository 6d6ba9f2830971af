/*
 * Turns an IBinder into the asset module service interface. It returns an in-process
 * implementation when the binder has one, and otherwise wraps the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AssetModuleServiceStub extends com.google.android.play.core.internal.BsUTWEAMAI
        implements com.google.android.play.core.internal.b {

    public static com.google.android.play.core.internal.b asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        if (queryLocalInterface instanceof com.google.android.play.core.internal.b) {
            return (com.google.android.play.core.internal.b) queryLocalInterface;
        }
        return new com.google.android.play.core.internal.a(iBinder);
    }

    protected AssetModuleServiceStub() {
        super(null);
    }
}
