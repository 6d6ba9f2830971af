/*
 * A Dagger factory that builds an InjectingWorkerFactory from a provided map of worker classes to
 * factory providers.
 */
package unnamed;

import dagger.internal.Factory;
import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerFactoryProvider_Factory implements Factory<InjectingWorkerFactory> {
  public final Provider<Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>>> workerProviderMap;

  public WorkerFactoryProvider_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>>> workerProviderMap) {
    this.workerProviderMap = workerProviderMap;
  }

  @Override
  public InjectingWorkerFactory get() {
    // Resolves the map provider on each call, so every get returns a new InjectingWorkerFactory.
    return newInstance(workerProviderMap.get());
  }

  public static WorkerFactoryProvider_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>>> workerProviderMap) {
    return new WorkerFactoryProvider_Factory(workerProviderMap);
  }

  /**
   * Builds the factory directly from a ready map, without going through a provider.
   */
  public static InjectingWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>> workerProviderMap) {
    return new InjectingWorkerFactory(workerProviderMap);
  }
}
