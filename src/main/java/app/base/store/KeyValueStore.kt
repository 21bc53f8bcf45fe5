package app.base.store

import app.main.storage.AppConfig
import app.main.storage.PrefsStore

/**
 * Hands values from one screen to the next in memory: the sender puts, the receiving screen gets,
 * and a get takes the value out, so each value arrives once. prefs() is the persistent global store.
 */
class KeyValueStore @JvmOverloads constructor(owner: Any? = null) {
    private val values = HashMap<String, Any?>()

    @Synchronized
    fun put(key: String, value: Any?) {
        values[key] = value
    }

    /** Takes the value out: a second get of the same key gives null until it is put again. */
    @Synchronized
    operator fun <T> get(key: String): T? {
        @Suppress("UNCHECKED_CAST")
        return values.remove(key) as T?
    }

    fun <T> getValue(key: String): T? = get(key)

    @Synchronized
    fun remove(key: String): Any? = values.remove(key)

    companion object {
        @JvmField
        var instance: KeyValueStore = KeyValueStore()

        @JvmStatic
        fun getInstance(): KeyValueStore = instance

        @JvmStatic
        fun get(): KeyValueStore = instance

        @JvmStatic
        fun init(): KeyValueStore = instance

        @JvmStatic
        fun prefs(): PrefsStore = AppConfig.getPrefs()
    }
}
