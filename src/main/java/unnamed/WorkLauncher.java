package unnamed;

import android.content.Context;

import java.util.UUID;

public interface WorkLauncher {

    WorkOperation<Void> launch(
        Context context,
        UUID id,
        WorkRequest dispatcherModule
    );
}
