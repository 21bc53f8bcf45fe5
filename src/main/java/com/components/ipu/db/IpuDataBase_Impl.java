/*
 * Implements a Room database with one table, ipu_table, whose rows hold an auto-incremented id, an
 * ad type string, an ecpm integer and a record time. createOpenHelper hands a RoomOpenHelper
 * delegate to the configured open-helper factory, so table creation, schema validation,
 * destructive drops and open notifications all run through that delegate. onOpen keeps the live
 * database and starts invalidation tracking for ipu_table. dao lazily builds one IpuDaoImpl shared
 * by all callers, and clearAllTables empties the table off the main thread.
 */
package com.components.ipu.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ipu.stats.IpuDao;
import app.ipu.stats.dao.IpuDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IpuDataBase_Impl extends IpuDataBase {

    /**
     * Serves both as the start index of the callback loops and as zero initial capacity for the
     * empty maps and sets below.
     */
    public static final int ZERO_INDEX = 0;
    /**
     * Volatile so the unlocked read in dao sees an instance fully published by another thread
     * inside the synchronized block.
     */
    public volatile IpuDao ipuDao;

    /**
     * IpuDao is registered with an empty list, so it requires no type converters.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(IpuDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public IpuDao dao() {
        // Fast path with no locking once the DAO exists; the null check is repeated under the lock
        // so two threads racing here still end up sharing a single instance.
        if (ipuDao != null) {
            return ipuDao;
        } else {
            synchronized (this) {
                if (ipuDao == null) ipuDao = new IpuDaoImpl(this);
                return ipuDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed, since
        // the delete, checkpoint and VACUUM block on disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits only if setTransactionSuccessful is reached; an exception skips
            // that call and the delete is rolled back when the transaction ends.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `ipu_table`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction is ended first because VACUUM fails inside an open transaction; if
            // an outer transaction is still active, VACUUM is skipped below.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log back into the main file before VACUUM
            // rebuilds it; the cursor is closed at once because only the side effect matters.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No views or shadow tables are mapped, so only ipu_table is watched for changes.
        HashMap<String, String> stringStringHashMap = new HashMap<>(ZERO_INDEX);
        HashMap<String, Set<String>> stringSetHashMap = new HashMap<>(ZERO_INDEX);
        return new InvalidationTracker(this, stringStringHashMap, stringSetHashMap, "ipu_table");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Schema version 1; the two strings after the delegate are the identity hash, which must
        // match the one createAllTables writes into room_master_table, and the legacy hash.
        RoomOpenHelper helper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {

            /**
             *  Creates all tables in the specified database
             *
             * @param mDatabase database
             */
            @Override
            public void createAllTables(SupportSQLiteDatabase mDatabase) {
                // Column names, types and constraints here must agree with the TableInfo built in
                // onValidateSchema, or opening the database reports a schema mismatch.
                mDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ipu_table` (`ipuId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adType` TEXT NOT NULL, `ecpm` INTEGER NOT NULL, `recordTime` INTEGER NOT NULL)");
                mDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Keeps the identity hash in one fixed row, replacing any earlier value, so a
                // later open can compare it with the hash given to RoomOpenHelper.
                mDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1dec878d9ff510502e3873085a0d14bd')");
            }

            // Nothing needs to run after a migration for this schema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            /**
             * Drops the table and notifies the callbacks of a destructive migration.
             *
             * @param database database
             */
            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `ipu_table`");
                // Each registered callback is told of the destructive migration after the table is
                // gone; a null callback list is skipped.
                List<RoomDatabase.Callback> callbacks = IpuDataBase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int i = ZERO_INDEX, size = callbacks.size(); i < size; i++) {
                        IpuDataBase_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            /**
             *  Called after the database is created for the first time. This is called after
             * all the tables are created.
             *
             * @param database database
             */
            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                List<RoomDatabase.Callback> callbacks = IpuDataBase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int i = ZERO_INDEX, size = callbacks.size(); i < size; i++) {
                        IpuDataBase_Impl.this.mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            /**
             * Keeps the opened database, starts invalidation tracking and notifies the callbacks.
             *
             * @param database database
             */
            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // The database is stored and the tracker initialised before any callback runs, so
                // callbacks that query or observe ipu_table already find both ready.
                IpuDataBase_Impl.this.mDatabase = database;
                IpuDataBase_Impl.this.internalInitInvalidationTracker(database);
                List<RoomDatabase.Callback> callbacks = IpuDataBase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int i = ZERO_INDEX, size = callbacks.size(); i < size; i++) {
                        IpuDataBase_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // Removes any full-text-search sync triggers before a migration runs, using Room's
                // helper.
                DBUtil.dropFtsSyncTriggers(database);
            }

            /**
             * Compares the stored ipu_table schema with the expected one.
             *
             * @param database database
             *
             * @return RoomOpenHelper.ValidationResult
             */
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Every column is NOT NULL; ipuId has primary key position 1 and the other three
                // have position 0, meaning they are not part of the key; no foreign keys or
                // indices are expected.
                HashMap<String, TableInfo.Column> columnHashMap = new HashMap<>(4);
                columnHashMap.put("ipuId", new TableInfo.Column("ipuId", "INTEGER", true, 1, null, 1));
                columnHashMap.put("adType", new TableInfo.Column("adType", "TEXT", true, ZERO_INDEX, null, 1));
                columnHashMap.put("ecpm", new TableInfo.Column("ecpm", "INTEGER", true, ZERO_INDEX, null, 1));
                columnHashMap.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, ZERO_INDEX, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeyHashSet = new HashSet<>(ZERO_INDEX);
                HashSet<TableInfo.Index> indexHashSet = new HashSet<>(ZERO_INDEX);
                TableInfo tableInfo = new TableInfo("ipu_table", columnHashMap, foreignKeyHashSet, indexHashSet);
                TableInfo tableInfoRead = TableInfo.read(database, "ipu_table");
                // Any difference in columns, foreign keys or indices fails validation, and the
                // message prints the expected and found tables one after the other.
                if (tableInfo.equals(tableInfoRead)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "ipu_table(com.components.ipu.db.IpuBean).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
            }
        }, "1dec878d9ff510502e3873085a0d14bd", "741534c499f73f496fa56f2ca7a97b89");
        // The RoomOpenHelper becomes the platform helper's callback, so the delegate methods above
        // run when the factory's helper creates, upgrades or opens the database file named here.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(helper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

}
