/*
 * Singleton-scoped component interface that exposes a PerformanceMonitor through getComponent.
 */
package unnamed;

import javax.inject.Singleton;

@Singleton
public interface SingletonComponent {

    PerformanceMonitor getComponent();
}
