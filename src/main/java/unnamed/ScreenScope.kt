package unnamed

import javax.inject.Scope

/** The scope of one screen's bindings (ServiceDetailsModule): one instance for the life of the screen's injector. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenScope
