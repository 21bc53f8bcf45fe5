/*
 * Upgrades the kvlite table from schema 1 to 2 by adding a non-null int2 column, and existing rows
 * get 0.
 */
package com.calrinex.kv

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1to2: Migration(1,2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // 调整旧结构
        database.execSQL("ALTER TABLE kvlite ADD COLUMN int2 INTEGER NOT NULL DEFAULT (0)")
    }
}
