/*
 * Reads the processor count once, when the object initialises, and returns system properties,
 * giving null when a SecurityManager denies access.
 */
package unnamed

internal object SystemInfo {

    private val availableProcessors = Runtime.getRuntime().availableProcessors()

    @JvmStatic
    fun getAvailableProcessors(): Int = availableProcessors

    @JvmStatic
    fun getSystemProperty(key: String): String? =
        try {
            System.getProperty(key)
        } catch (e: SecurityException) {
            null
        }
}
