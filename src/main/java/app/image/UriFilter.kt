/*
 * A single predicate deciding whether a given Uri matches.
 */
package app.image

import android.net.Uri

interface UriFilter {
    fun matches(uri: Uri): Boolean
}
