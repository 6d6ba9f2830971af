/*
 * Provider factory for a TaskScheduler. It holds four providers, and on each get it asks every one
 * for a value and passes the values to SchedulerModule.provideTaskScheduler. create is a static
 * way to build the factory. provideScheduler can also be called directly with ready values, and
 * routes the module's result through ProvidesChecks.requireNonNull with a message about null from
 * a non-@Nullable @Provides method.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class SchedulerModuleFactory implements ProviderFactory<TaskScheduler>
{
    public final Provider<Context> contextProvider;
    public final Provider<EventStore> eventStoreProvider;
    /**
     * Supplies the jobscheduling eyd3OXAZgV object, which is passed as the third argument to the
     * module.
     */
    public final Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.eyd3OXAZgV> configProvider;
    public final Provider<TimeSource> timeSourceProvider;
    
    public SchedulerModuleFactory(final Provider<Context> contextProvider, final Provider<EventStore> eventStoreProvider, final Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.eyd3OXAZgV> configProvider, final Provider<TimeSource> timeSourceProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = configProvider;
        this.timeSourceProvider = timeSourceProvider;
    }
    
    public static SchedulerModuleFactory create(final Provider<Context> provider, final Provider<EventStore> provider2, final Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.eyd3OXAZgV> provider3, final Provider<TimeSource> provider4) {
        return new SchedulerModuleFactory(provider, provider2, provider3, provider4);
    }
    
    public static TaskScheduler provideScheduler(final Context context, final EventStore eventStore, final com.google.android.datatransport.runtime.scheduling.jobscheduling.eyd3OXAZgV config, final TimeSource timeSource) {
        return ProvidesChecks.requireNonNull(SchedulerModule.provideTaskScheduler(context, eventStore, config, timeSource), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    @Override
    public TaskScheduler get() {
        // Providers are read in the order context, event store, config, time source. They are
        // resolved again on every call, so this factory caches nothing itself.
        return provideScheduler(this.contextProvider.get(), this.eventStoreProvider.get(), this.configProvider.get(), this.timeSourceProvider.get());
    }
}
