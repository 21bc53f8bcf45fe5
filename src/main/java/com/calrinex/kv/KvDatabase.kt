/*
 * Room database at schema version 2 with KvEntity as its only table, reached through kvDao; no
 * schema file is exported.
 */
package com.calrinex.kv

import androidx.room.Database
import androidx.room.RoomDatabase
import app.common.kv.KvDao
import app.common.kv.KvEntity

@Database(
    entities = [KvEntity::class],
    version = 2,
    exportSchema = false,
)
abstract class KvDatabase : RoomDatabase(){
    abstract fun kvDao(): KvDao
}
