/*
 * Opens the ipu database lazily and runs each insert and the table watch as coroutines in a
 * MainScope. add stores one row; monitorIpu attaches IpuChangeObserver to the LiveData of the
 * whole table.
 */
package app.ipu.stats

import com.components.ipu.db.IpuDataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

object IpuRepository {


    private val daoLazy = lazy {
        // The lock stops two callers from both building the database; the !! throws if
        // createDatabase leaves instance null.
        synchronized(IpuDataBase) {
            if (IpuDataBase.instance == null) {
                IpuDataBase.createDatabase()
            }
            IpuDataBase.instance!!.dao()
        }

    }
    private val scopeLazy: Lazy<CoroutineScope> = lazy {
        MainScope()
    }

    fun add(ipuBean: IpuBean) {
        scopeLazy.value.launch {
            daoLazy.value.insert(ipuBean)
        }
    }

    private val monitoring = AtomicBoolean(false)

    // Started once: later calls find the counters already kept up to date.
    fun monitorIpu() {
        if (!monitoring.compareAndSet(false, true)) return
        scopeLazy.value.launch {
            val queryAll = daoLazy.value.queryAll()

            // observeForever must be called on the main thread, which MainScope gives, and the
            // observer is never removed here.
            queryAll?.observeForever(IpuChangeObserver.INSTANCE)
        }
    }

    // Written by IpuChangeObserver from the whole ipu_table on each change.
    @JvmField var curAdExposeNum = 0
    @JvmField var curVideoExposeNum = 0
    @JvmField var curEcpmMax = 0
    @JvmField var adExposeTotal = 0
    @JvmField var videoExposeTotal = 0
    @JvmField var maxEcpm = 0

}
