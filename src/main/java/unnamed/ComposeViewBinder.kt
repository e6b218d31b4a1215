package unnamed

/** A shared helper; these members build AI endpoint URLs (others add their members). */
object ComposeViewBinder {
    /** [base] and [path] joined by exactly one '/'. */
    @JvmStatic
    fun joinUrl(base: String, path: String): String = base.trimEnd('/') + "/" + path.trimStart('/')

    /**
     * The trimmed base URL without trailing '/'; a bare host gets the "/v1" path that
     * OpenAI-compatible servers serve, so "https://api.openai.com" becomes
     * "https://api.openai.com/v1". Blank stays blank.
     */
    @JvmStatic
    fun normalizeBaseUrl(url: String): String {
        val trimmed = url.trim().trimEnd('/')
        if (trimmed.isBlank()) return ""
        return if ('/' in trimmed.substringAfter("://")) trimmed else "$trimmed/v1"
    }

    /** Only api.openai.com demands a key; other OpenAI-compatible endpoints may run without one. */
    @JvmStatic
    fun requiresApiKey(baseUrl: String): Boolean {
        val host = baseUrl.trim().trimEnd('/').lowercase().removePrefix("https://").removePrefix("http://")
        return host == "api.openai.com" || host.startsWith("api.openai.com/")
    }
}
