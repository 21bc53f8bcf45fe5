// Stand-in for the Sundata event-reporting SDK's module list (app.event.report.lib.ServiceHolder): the modules
// linked into this build, found by their entry class.
package app.event.report.lib

class ServiceHolder private constructor() {
    class Lib(val coordinate: String)

    val libs: List<Lib> by lazy {
        MODULES.filter { (_, entry) -> runCatching { Class.forName(entry) }.isSuccess }.map { Lib(it.first) }
    }

    companion object {
        private val MODULES = listOf(
            "com.dn.vi.gates.event:event-sundata" to "com.mc.gates.event_sundata.SundataAppCallback"
        )
        private val holder = ServiceHolder()

        @JvmStatic
        fun getInstance(): ServiceHolder = holder
    }
}
