/*
 * Room data access for ipu_table: it inserts IpuBean rows and exposes all rows as LiveData that
 * reruns its query whenever the table is invalidated. An insertion adapter binds each bean's four
 * fields to an INSERT OR REPLACE statement, and insert wraps that in a transaction. queryAll hands
 * a callable to the invalidation tracker, and the callable maps each cursor row back to an
 * IpuBean.
 */
package app.ipu.stats;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class IpuDaoImpl implements IpuDao {
    public final RoomDatabase database;
    /**
     * Built once against this database and reused for every insert.
     */
    public final EntityInsertionAdapter<IpuBean> insertionAdapter;

    public IpuDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<IpuBean>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, IpuBean value) {
                // Bind positions follow the column order in createQuery; an id of 0 is sent as
                // NULL by nullif(?, 0).
                statement.bindLong(1, value.id);
                String adType = value.adType;
                // A null adType is stored as SQL NULL, and queryAll maps it back to null.
                if (adType == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, adType);
                }
                statement.bindLong(3, value.ecpm);
                statement.bindLong(4, value.recordTime);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ipu_table` (`ipuId`,`adType`,`ecpm`,`recordTime`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from ipu_table";
            }
        };
    }

    @Override
    public void insert(IpuBean ipuBean) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(ipuBean);
            // The transaction is only marked successful after the insert returns; if it throws,
            // endTransaction in finally rolls it back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<IpuBean>> queryAll() {
        // Takes no bind arguments; the same statement is reused on every recomputation of the
        // LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ipu_table", 0);
        // The false argument tells Room the query does not run in a transaction; the callable is
        // rerun while the LiveData is observed and ipu_table changes.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"ipu_table"}, false, new Callable<List<IpuBean>>() {
            @Override
            public void finalize() {
                // Returns the shared statement to Room's pool once the callable is collected.
                _statement.release();
            }

            @Override
            public List<IpuBean> call() {
                Cursor _cursor = DBUtil.query(IpuDaoImpl.this.database, _statement, false, null);
                try {
                    // Indexes are looked up on each run and throw if a column is missing.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ipuId");
                    int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
                    int _cursorIndexOfEcpm = CursorUtil.getColumnIndexOrThrow(_cursor, "ecpm");
                    int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                    List<IpuBean> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Constructor arguments run id, adType, ecpm, recordTime, matching the
                        // columns read above.
                        _result.add(new IpuBean(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfAdType) ? null : _cursor.getString(_cursorIndexOfAdType), _cursor.getLong(_cursorIndexOfEcpm), _cursor.getLong(_cursorIndexOfRecordTime)));
                    }
                    return _result;
                } finally {
                    // Closed even when mapping a row throws.
                    _cursor.close();
                }
            }
        });
    }
}
