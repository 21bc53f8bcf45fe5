package app.media.album.core.view.listener

/** Told when a list starts scrolling fast (pause image loads) and slows again (resume them). */
interface ScrollStateListener {
    fun onScrollFast()
    fun onScrollSlow()
}
