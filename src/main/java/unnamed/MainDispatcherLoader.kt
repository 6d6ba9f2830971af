/*
 * Chooses the main dispatcher once, at object initialisation, from MainDispatcherFactory
 * instances. They come from BuiltInFactories, or through ServiceLoader when the
 * kotlinx.coroutines.fast.service.loader property is false.
 */
package unnamed

import kotlinx.coroutines.internal.MainDispatcherFactory
import java.util.ServiceLoader

internal object MainDispatcherLoader {
    private val FAST_SERVICE_LOADER_ENABLED = SystemProps.getBoolean("kotlinx.coroutines.fast.service.loader", true)

    @JvmField
    val mainDispatcher: MainDispatcher = loadMainDispatcher()

    private fun loadMainDispatcher(): MainDispatcher {
        return try {
            val factories = if (FAST_SERVICE_LOADER_ENABLED) {
                BuiltInFactories.load()
            } else {
                ServiceLoader.load(
                    MainDispatcherFactory::class.java,
                    MainDispatcherFactory::class.java.classLoader
                ).iterator().asSequence().toList()
            }
            // The factory with the highest loadPriority is tried with the full list. An empty list
            // or a null result falls back to createMissingDispatcher.
            return factories.maxByOrNull { it.loadPriority }?.tryCreateDispatcher(factories)
                ?: createMissingDispatcher()
        } catch (e: Throwable) {
            // Service loader can throw an exception as well
            createMissingDispatcher(e)
        }
    }
}
