package app.module.config.api.service

import android.content.Context

/**
 * The app's config parameters, as the config debug page shows them. No implementation is registered,
 * so a lookup answers null and the page shows its format-error text.
 */
interface ConfigService {
    fun loadConfig(context: Context): Any?
}
