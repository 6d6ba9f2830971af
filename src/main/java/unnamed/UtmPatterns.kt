package unnamed

import java.util.regex.Pattern

/** The parameters of an install referrer string ("utm_source=...&utm_medium=..."): group 2 holds the value. */
object UtmPatterns {
    @JvmField val source: Pattern = param("utm_source")
    @JvmField val medium: Pattern = param("utm_medium")
    @JvmField val campaign: Pattern = param("utm_campaign")
    @JvmField val content: Pattern = param("utm_content")
    @JvmField val term: Pattern = param("utm_term")
    @JvmField val referral: Pattern = param("referral")

    /**
     * The value runs up to &, # or the end. In "utm_source=x&utm_medium=y", medium's group 2 is
     * "y".
     */
    private fun param(name: String): Pattern = Pattern.compile("(^|&)$name=([^&#=]*)([#&]|$)")
}
