package app.ipu.stats

import com.components.ipu.db.IpuDataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object IpuRepository {


    /**
     * The database is created at most once, under a lock on IpuDataBase, on first dao use.
     */
    private val daoLazy = lazy {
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

    fun addIpu(ipuBean: IpuBean) {
        scopeLazy.value.launch {
            daoLazy.value.insert(ipuBean)
        }
    }

    fun monitorIpu() {
        scopeLazy.value.launch {
            val queryAll = daoLazy.value.queryAll()

            // observeForever must run on the main thread, which MainScope provides.
            queryAll?.observeForever(IpuChangeObserver)
        }
    }

    private var counter1 = 0
    private var counter2 = 0
    private var counter3 = 0
    private var counter4 = 0
    private var counter5 = 0
    private var counter6 = 0

}
