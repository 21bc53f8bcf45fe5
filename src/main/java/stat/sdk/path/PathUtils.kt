package stat.sdk.path

/**
 * Writes the path of a tracked event into its parameter map: page, sub page, function, action,
 * result, status and reason go to the numbered custom params 1 to 7.
 */
object PathUtils {
    @JvmStatic
    fun paramKey(index: String): String = "customize_param_$index"

    @JvmStatic
    fun putPage(map: MutableMap<String, String>, value: String) = map.put(paramKey("1"), value)

    @JvmStatic
    fun putSubPage(map: MutableMap<String, String>, value: String) = map.put(paramKey("2"), value)

    @JvmStatic
    fun putFunction(map: MutableMap<String, String>, value: String) = map.put(paramKey("3"), value)

    @JvmStatic
    fun putAction(map: MutableMap<String, String>, value: String) = map.put(paramKey("4"), value)

    @JvmStatic
    fun putResult(map: MutableMap<String, String>, value: String) = map.put(paramKey("5"), value)

    @JvmStatic
    fun putStatus(map: MutableMap<String, String>, value: String) = map.put(paramKey("6"), value)

    @JvmStatic
    fun putReason(map: MutableMap<String, String>, value: String) = map.put(paramKey("7"), value)

    // the names the privacy dialog and the VIP page write the page and the action by
    @JvmStatic
    fun appendActionPath(map: MutableMap<String, String>, value: String) = putPage(map, value)

    @JvmStatic
    fun appendAction(map: MutableMap<String, String>, value: String) = putAction(map, value)

    @JvmStatic
    fun addEvent(map: MutableMap<String, String>, value: String) = putAction(map, value)
}
