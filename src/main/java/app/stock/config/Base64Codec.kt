package app.stock.config

/**
 * The remote parameters (agreement URLs and the like); null until some are handed out, and then
 * callers fall back to their built-in values.
 */
object Base64Codec {
    class ParamsEntry(val params: Map<String, String>?)

    @JvmStatic
    var paramsEntry: ParamsEntry? = null
}
