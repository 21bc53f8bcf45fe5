package app.media.album.core.listener

/** Receives one page of a media query and whether more pages follow. */
abstract class OnQueryResultListener<T> {
    abstract fun onComplete(data: ArrayList<T>, current: Boolean)
}
