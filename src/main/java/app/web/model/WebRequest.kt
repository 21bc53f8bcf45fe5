package app.web.model

/**
 * What the in-app web page loads.
 */
data class WebRequest(val url: String)
