package app.album.config

import app.album.common.AlbumConfig

/** The one album configuration the picker pages share. */
object AlbumConfigHolder {
    val config: AlbumConfig = AlbumConfig()
}
