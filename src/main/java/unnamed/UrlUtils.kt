package unnamed

import android.net.Uri

object UrlUtils {

    /** The query parameters of a URL, each name with its first value; empty when it has none. */
    @JvmStatic
    fun getUrlDataMap(url: String): Map<String, String> {
        val uri = Uri.parse(url)
        val map = LinkedHashMap<String, String>()
        // Opaque URIs such as "mailto:x" throw when asked for query names, so they give an empty
        // map.
        if (uri.isHierarchical) {
            for (name in uri.queryParameterNames) {
                // For "?a=1&a=2" the map holds a=1 only.
                uri.getQueryParameter(name)?.let { map[name] = it }
            }
        }
        return map
    }
}
