/*
 * Builds the main coroutine dispatcher from a factory. If creation throws, it returns a
 * MissingMainDispatcher that carries the failure cause and the factory's error hint. Because
 * ALLOW_FALLBACK is true, createMissingDispatcher returns that dispatcher instead of throwing.
 */
package unnamed

import kotlinx.coroutines.internal.MainDispatcherFactory

internal val ALLOW_FALLBACK = true

internal fun createMainDispatcher(factory: MainDispatcherFactory, list: List<MainDispatcherFactory>): MainCoroutineDispatcher =
    try {
        factory.createDispatcher(list)
    } catch (cause: Throwable) {
        createMissingDispatcher(cause, factory.hintOnError())
    }

internal fun createMissingDispatcher(cause: Throwable? = null, hint: String? = null) =
    if (ALLOW_FALLBACK) MissingMainDispatcher(cause, hint)
    else cause?.let { throw it } ?: throwMissingMainDispatcher()

private fun throwMissingMainDispatcher(): Nothing = throw IllegalStateException(
    "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' " +
            "and ensure it has the same version as 'kotlinx-coroutines-core'"
)
