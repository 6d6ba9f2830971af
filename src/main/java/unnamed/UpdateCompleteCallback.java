/*
 * Settles the install task when completion arrives: a nonzero error code in the bundle fails it
 * with InstallException, and zero resolves it with null.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.install.InstallException;

/**
 * Handler to invoke callback task and set the corresponding callback state.
 */
public final class UpdateCompleteCallback extends UpdateCallbackBase<Void> {
  public UpdateCompleteCallback(InstallManager manager, ChunkListener listener) {
    super(manager, new TaskLogger("OnCompleteUpdateCallback"), listener);
  }

  @Override
  public final void onComplete(Bundle bundle) throws RemoteException {
    // The base handling runs before the task is settled.
    super.onComplete(bundle);
    if (InstallManager.getErrorCode(bundle) != 0) {
      completionSource.setException(new InstallException(InstallManager.getErrorCode(bundle)));
    } else {
      completionSource.setResult(null);
    }
  }
}
