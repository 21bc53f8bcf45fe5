/*
 * Opens named stores over one Room DAO built on first use; each KvStore prefixes its keys with its
 * name and writes booleans as text.
 */
package app.common.kv

import androidx.room.Room
import com.calrinex.kv.KvDatabase
import com.calrinex.kv.Migration1to2
import lib.modular.base.core.ModularBase

/**
 * Named key-value stores kept in the kvlite table of KvDatabase.
 */
class KvManager private constructor() {
    /**
     * Main-thread queries are allowed, so store reads and writes block the calling thread.
     */
    private val dao: KvDao by lazy {
        Room.databaseBuilder(ModularBase.app, KvDatabase::class.java, "kvlite.db")
            .addMigrations(Migration1to2())
            .allowMainThreadQueries()
            .build()
            .kvDao()
    }

    fun open(name: String): KvStore = KvStore(name, dao)

    companion object {
        private val instance = KvManager()

        @JvmStatic
        fun get(): KvManager = instance
    }
}

class KvStore(private val name: String, private val dao: KvDao) {
    /**
     * A missing row, a null value or any text other than exactly "true" or "false" gives def.
     */
    fun getBoolean(key: String, def: Boolean): Boolean =
        dao.get("$name:$key")?.value?.toBooleanStrictOrNull() ?: def

    fun setBoolean(key: String, value: Boolean) = dao.put(KvEntity("$name:$key", value.toString()))
}
