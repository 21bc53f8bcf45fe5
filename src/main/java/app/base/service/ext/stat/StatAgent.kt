package app.base.service.ext.stat

/**
 * The stat service once it has been looked up.
 */
object StatAgent {
    @JvmStatic
    var service: StatService? = null
}
