/*
 * Download failures, with a subtype for insufficient storage space.
 */
package lib.download.base.core.exception

open class DownloadException(message: String) : Exception(message)

class NotEnoughSpaceException(message: String) : DownloadException(message)
