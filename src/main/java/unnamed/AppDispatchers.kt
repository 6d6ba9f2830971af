/*
 * Exposes three shared dispatchers: a default scope, an I/O scope, and a main dispatcher that is
 * read again on every access.
 */
package unnamed

object AppDispatchers {
    @JvmStatic
    val defaultScope: AppDispatcher = UndispatchedScope.create()

    @JvmStatic
    val ioScope: AppDispatcher = BackgroundScheduler.ioDispatcher()

    @JvmStatic
    val mainDispatcher: MainCoroutineDispatcher
        get() = MainDispatcherHolder.dispatcher
}
