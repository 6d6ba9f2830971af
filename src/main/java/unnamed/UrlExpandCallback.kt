package unnamed

/** The result of expanding a short link: its target, or that it could not be resolved. */
interface UrlExpandCallback {
    /**
     * Receives the resolved target in expandedURL along with the campaignData flag.
     */
    fun onUrlExpanded(expandedURL: String, campaignData: Boolean)

    fun onUrlUnresolved()
}
