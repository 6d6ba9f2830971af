/*
 * Launches work identified by a UUID with the given ForegroundInfo and context, returning a
 * ListenableFuture of Void.
 */
package unnamed;

import android.content.Context;

import androidx.work.ForegroundInfo;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public interface WorkLauncher {

    ListenableFuture<Void> launch(
        Context context,
        UUID id,
        ForegroundInfo dispatcherModule
    );
}
