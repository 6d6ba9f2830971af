/*
 * Holds JSONObject values in a concurrent map keyed by token string; putting an existing key
 * overwrites its value.
 */
package unnamed

import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

object TokenCache {
    private val cache = ConcurrentHashMap<String, JSONObject>()

    @JvmStatic
    fun get(accessToken: String): JSONObject? = cache[accessToken]

    @JvmStatic
    fun put(key: String, value: JSONObject) {
        cache[key] = value
    }
}
