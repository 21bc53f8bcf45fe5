/*
 * Room database over six entity tables, served as one lazily built instance through getInstance.
 * The first build copies a prepackaged database from PicVideoDbStream into pic_video.db.
 * Main-thread queries are allowed, so DAO calls from the UI thread do not throw. Callers reach the
 * DAOs through the abstract accessors, which Room implements.
 */
package com.dn.picture.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import app.picture.data.PicVideoDbStream
import app.picture.data.converter.Converters
import app.picture.data.dao.AlbumDao
import app.picture.data.dao.MediaDao
import app.picture.data.dao.QuestionDao
import app.picture.data.dao.QuestionSubDao
import app.picture.data.dao.RecordDao
import app.picture.data.dao.SettingDao
import com.dn.picture.db.entity.ImageRecordEntity
import com.dn.picture.db.entity.InterestOption
import com.dn.picture.db.entity.InterestQuestion
import com.dn.picture.db.entity.InterestResult
import com.dn.picture.db.entity.InterestTestItem
import com.dn.picture.db.entity.LikedEntity
import app.util.getAppContext

/**
 * 数据库
 *
 */
@Database(entities = [LikedEntity::class, ImageRecordEntity::class, InterestResult::class, InterestQuestion::class,
InterestOption::class, InterestTestItem::class], version = 1, exportSchema = false)
/**
 * Converters supplies the conversions Room applies to entity fields it cannot store as columns
 * directly.
 */
@TypeConverters(Converters::class)
abstract class PVDataBase : RoomDatabase() {

    abstract fun albumDao(): AlbumDao

    abstract fun mediaDao(): MediaDao

    abstract fun recordDao(): RecordDao

    abstract fun tagDao(): QuestionSubDao

    abstract fun settingDao(): SettingDao

    abstract fun cacheDao(): QuestionDao

    companion object {
        private var instance: PVDataBase? = null

        /**
         * Synchronized makes concurrent first callers wait, so only one Room instance is built and
         * later calls get the cached one.
         */
        @Synchronized
        fun getInstance(): PVDataBase {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    getAppContext(),
                    PVDataBase::class.java, "pic_video.db"
                ).createFromInputStream(PicVideoDbStream).allowMainThreadQueries().build()
            }
            // The assertion holds because the branch above assigned instance while the same lock
            // was held.
            return instance!!
        }
    }
}
