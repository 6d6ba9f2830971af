/*
 * Asks the asset pack service, over its binder, for the file descriptor of one chunk named by
 * session, pack, module and slice, and passes in a response handler built from the service and the
 * callback field. The constructor hands its second argument to the parent class but stores its
 * last argument in the callback field, and only that field is used here. If the binder call throws
 * RemoteException, the request is logged and the callback field receives onError with the
 * exception wrapped in a RuntimeException.
 */
package unnamed;

import android.os.RemoteException;

/** Requests the file descriptor of an asset pack chunk and reports the result to a callback. */
public final class ChunkFileDescriptorTask  extends ChunkRunnable {

  public final AssetPackService assetPackService;
  public final int sessionId;
  public final String packName;
  public final String moduleName;
  public final int sliceId;
  public final ChunkListener callback;

  public ChunkFileDescriptorTask(AssetPackService assetPackService, ChunkListener callback, int sessionId, String packName, String moduleName, int sliceId, ChunkListener mergeStatsCh) {
    super(callback);

    this.assetPackService = assetPackService;
    this.sessionId = sessionId;
    this.packName = packName;
    this.moduleName = moduleName;
    this.sliceId = sliceId;
    this.callback = mergeStatsCh;
  }

  @Override
  public final void execute() {
    try {

      ((com.google.android.play.core.internal.b) AssetPackService.getBinderHolder(assetPackService)
          .getBinder())
          .t0(
              AssetPackService.getPackageName(assetPackService),
              AssetPackService.buildArgs(sessionId, packName, moduleName, sliceId),
              AssetPackService.getExtras(),
              new com.google.android.play.core.assetpacks.Wja3o2vx62(assetPackService, callback));

    } catch (RemoteException e) {
      AssetPackService.logger().warn("getChunkFileDescriptor(%s, %s, %d, session=%d)", packName, moduleName, sliceId, sessionId);
      callback.onError(new RuntimeException(e));
    }
  }
}
