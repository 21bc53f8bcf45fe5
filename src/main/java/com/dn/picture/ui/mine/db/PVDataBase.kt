/*
 * Room database base type exposing a LikedDao accessor and a shared, nullable instance slot.
 */
package com.dn.picture.ui.mine.db

import androidx.room.RoomDatabase
import app.picture.ui.mine.data.local.dao.LikedDao

abstract class PVDataBase : RoomDatabase() {
    abstract fun getLikedDao(): LikedDao

    companion object {
        private const val DB_NAME: String = "pic_video.db"

        /**
         * Starts as null, so callers must handle the null case before using it.
         */
        var instance: PVDataBase? = null
    }
}
