package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * The WorkManager factory the app configures: a worker class that has a factory in the map is made
 * by that factory, with its dependencies; any other is left to WorkManager (null).
 */
public class InjectingWorkerFactory extends androidx.work.WorkerFactory {

    public final Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>> workerFactories;

    public InjectingWorkerFactory(Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        for (Map.Entry<Class<? extends ListenableWorker>, Provider<WorkerFactory>> entry : workerFactories.entrySet()) {
            // Matches the class's binary name against the name WorkManager passes; the scan stops
            // at the first match.
            if (entry.getKey().getName().equals(workerClassName)) {
                return entry.getValue().get().createWorker(appContext, workerParameters);
            }
        }
        // Null lets WorkManager fall back to creating the worker itself.
        return null;
    }
}
