/*
 * Runs a pack sync on a background task. It casts the bound service to b and calls z1 with the
 * package name, a bundle built by packsBundle from packs, and a ChunkCallback that holds the
 * second listener. The first listener goes only to the superclass.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Map;

public final class SyncPacksTask extends ChunkRunnable {

    public final AssetPackService assetPackService;
    public final Map packs;
    public final ChunkListener listener;

    public SyncPacksTask(AssetPackService assetPackService, ChunkListener listener, Map packs, ChunkListener listener2) {
        super(listener);
        this.assetPackService = assetPackService;
        this.packs = packs;
        this.listener = listener2;
    }

    @Override
    public final void run() {
        try {
            ((com.google.android.play.core.internal.b) assetPackService.binder.getService()).z1(assetPackService.packageName, AssetPackService.packsBundle(packs), new ChunkCallback(assetPackService, listener));
        } catch (RemoteException remoteException) {
            // A RemoteException is logged and then reported to the second listener wrapped in a
            // RuntimeException.
            AssetPackService.logger.error(remoteException, "syncPacks");
            listener.onError(new RuntimeException(remoteException));
        }
    }
}
