/*
 * Caches one PrefsStore per file name, so repeated lookups of a name share one object, while each
 * PrefsStore fetches its SharedPreferences file from the application on every access. Every
 * no-argument accessor and both properties resolve to the "app_config" store, and the instance
 * getters just return this object. Writes go through apply, so they return before reaching disk.
 */
package app.main.storage

import android.content.Context
import android.content.SharedPreferences
import lib.modular.base.core.ModularBase

/**
 * The app's preference stores, one SharedPreferences file per name. The no-name forms all give
 * the one global store.
 */
object AppConfig {
    private const val GLOBAL = "app_config"
    /**
     * Only getStore writes this map, under its lock, adding one entry per distinct name.
     */
    private val stores = HashMap<String, PrefsStore>()

    @JvmStatic
    fun getInstance(): AppConfig = this

    @JvmStatic
    fun getStoreManager(): AppConfig = this

    @JvmStatic
    fun kvStore(): AppConfig = this

    /**
     * Because getOrPut runs under the lock, two threads asking for the same new name get the same
     * PrefsStore.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun getStore(name: String = GLOBAL): PrefsStore = stores.getOrPut(name) { PrefsStore(name) }

    @JvmStatic
    fun open(name: String): PrefsStore = getStore(name)

    @JvmStatic
    @JvmOverloads
    fun getPrefs(name: String = GLOBAL): PrefsStore = getStore(name)

    @JvmStatic
    fun store(): PrefsStore = getStore()

    @JvmStatic
    fun get(): PrefsStore = getStore()

    @JvmStatic
    fun getSpUtil(): PrefsStore = getStore()

    @get:JvmName("prefsStore")
    val prefs: PrefsStore
        get() = getStore()

    val globalPreferences: PrefsStore
        get() = getStore()
}

/** One named preference file of the application (ModularBase.app). */
class PrefsStore(private val name: String) {
    /**
     * A getter rather than a stored field: each read asks the application for the file by name.
     */
    private val sp: SharedPreferences
        get() = ModularBase.app.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)
    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
    fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)
    fun getInt(key: String, def: Int): Int = sp.getInt(key, def)
    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
    fun getLong(key: String, def: Long): Long = sp.getLong(key, def)
    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()
    /**
     * Falls back to def also when the stored value is null.
     */
    fun getString(key: String, def: String): String = sp.getString(key, def) ?: def
    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()
    fun remove(key: String) = sp.edit().remove(key).apply()
    fun delete(key: String) = remove(key)

    /** Writes a Boolean, Int, Long, Float or String under its own type; other values as their text. */
    fun put(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            // A null value removes the key, so put(key, null) acts like remove(key).
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
