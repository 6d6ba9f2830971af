/*
 * When its onReady callback fires, it calls PerformanceMonitor.initialize with no further work.
 */
package unnamed;

public final class ComponentInitializer implements ComponentSetup.Callback {

    @Override
    public void onReady() {
        PerformanceMonitor.initialize();
    }
}
