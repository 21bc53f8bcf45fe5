package app.album.bridge

/** Asked for the next page when the album grid nears its end. */
interface AlbumBridge {
    fun onLoadMore()
}
