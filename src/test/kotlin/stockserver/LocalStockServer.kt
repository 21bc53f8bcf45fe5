package stockserver

/**
 * For tests: starts the stand-in server once, in-process on a free loopback port, and points the
 * app's server setting (system properties stock.api.url / stock.upload.url) at it.
 */
object LocalStockServer {
    private var running: StockServer? = null

    @Synchronized
    fun start(): StockServer = running ?: StockServer().start().also {
        System.setProperty("stock.api.url", it.baseUrl)
        System.setProperty("stock.upload.url", it.baseUrl + "/oss/upload")
        running = it
    }
}
