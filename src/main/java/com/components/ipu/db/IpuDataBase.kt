/*
 * Room database for IpuBean rows, read and written through dao(). instance stays null until
 * createDatabase builds the "ad_ipu" file, which permits main-thread queries and wipes the data
 * when a version change has no migration. @Volatile makes the new instance visible to other
 * threads.
 */
package com.components.ipu.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.ipu.stats.IpuBean
import app.ipu.stats.IpuDao
import lib.modular.base.core.ModularBase

/**
 * 广告-数据持久化库
 */
@Database(entities = [IpuBean::class], version = 1, exportSchema = false)
abstract class IpuDataBase : RoomDatabase() {

    abstract fun dao(): IpuDao

    companion object {
        @Volatile
        var instance: IpuDataBase? = null

        fun createDatabase() {
            val databaseBuilder = Room.databaseBuilder(
                ModularBase.app.applicationContext,
                IpuDataBase::class.java,
                "ad_ipu"
            )
            instance = databaseBuilder
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }

}
