/*
 * Builds and opens the SQLite database that holds the single tb_mine_liked table, and hands out
 * one shared LikedDaoImpl that works on it. createOpenHelper wires an anonymous q_2.a callback.
 * Its methods create the table, index and room_master_table row, drop the table, record the opened
 * database and start invalidation tracking, and check the on-disk schema against an expected
 * description. createInvalidationTracker watches only tb_mine_liked, and clearAllTables empties it
 * off the main thread. getLikedDao creates the DAO lazily, once, and shares it across threads
 * through the volatile _likedDao field.
 */
package com.dn.picture.ui.mine.db;

import android.content.Context;

import app.picture.ui.mine.data.local.dao.LikedDao;
import app.picture.ui.mine.data.local.dao.LikedDaoImpl;

import f.v.g_2;
import f.v.n_2;
import f.v.p_2;
import f.v.q_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class PVDataBase_Impl extends PVDataBase {
  /**
   * Written at most once, under the lock in getLikedDao; volatile lets the unlocked null check
   * there see a fully built instance.
   */
  private volatile LikedDao _likedDao;

  @Override
  public f.x.a.c createOpenHelper(g_2 config) {
    final q_2 _openCallback = new q_2(config, new q_2.a(1) {
      @Override
      public void a(f.x.a.b _db) {
        // The column list and NOT NULL flags here must agree with the description built in g, or
        // the comparison there fails.
        _db.w("CREATE TABLE IF NOT EXISTS `tb_mine_liked` (`l_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `l_user_id` TEXT NOT NULL, `l_gid` TEXT NOT NULL, `l_gname` TEXT NOT NULL, `l_gcover` TEXT, `l_gicon` TEXT, `l_glabel` TEXT, `l_type` INTEGER NOT NULL, `l_status` INTEGER NOT NULL, `l_create_time` INTEGER NOT NULL)");
        _db.w("CREATE INDEX IF NOT EXISTS `index_tb_mine_liked_l_id_l_gid_l_user_id` ON `tb_mine_liked` (`l_id`, `l_gid`, `l_user_id`)");
        _db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The literal stored here is the same as the first string passed after the callback to the
        // q_2 constructor.
        _db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c00436ef2e3cf394dfda891091f03e52')");
      }

      @Override
      public void b(f.x.a.b _db) {
        _db.w("DROP TABLE IF EXISTS `tb_mine_liked`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((p_2.b) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void c(f.x.a.b _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((p_2.b) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void d(f.x.a.b _db) {
        // mDatabase is set first, then invalidation tracking is initialised on the same _db, then
        // each registered callback's a is called with it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((p_2.b) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void f(f.x.a.b _db) {
        f.v.x.b.a(_db);
      }

      @Override
      public void e(f.x.a.b _db) {
      }

      @Override
      public q_2.b g(f.x.a.b _db) {
        // Expected shape of tb_mine_liked. The boolean argument is true exactly for the columns
        // declared NOT NULL above and false for l_gcover, l_gicon and l_glabel. The int after it
        // is 1 only for l_id, the primary key.
        final HashMap<String, f.v.x.c.a> _columnsTbMineLiked = new HashMap<String, f.v.x.c.a>(10);
        _columnsTbMineLiked.put("l_id", new f.v.x.c.a("l_id", "INTEGER", true, 1, null, 1));
        _columnsTbMineLiked.put("l_user_id", new f.v.x.c.a("l_user_id", "TEXT", true, 0, null, 1));
        _columnsTbMineLiked.put("l_gid", new f.v.x.c.a("l_gid", "TEXT", true, 0, null, 1));
        _columnsTbMineLiked.put("l_gname", new f.v.x.c.a("l_gname", "TEXT", true, 0, null, 1));
        _columnsTbMineLiked.put("l_gcover", new f.v.x.c.a("l_gcover", "TEXT", false, 0, null, 1));
        _columnsTbMineLiked.put("l_gicon", new f.v.x.c.a("l_gicon", "TEXT", false, 0, null, 1));
        _columnsTbMineLiked.put("l_glabel", new f.v.x.c.a("l_glabel", "TEXT", false, 0, null, 1));
        _columnsTbMineLiked.put("l_type", new f.v.x.c.a("l_type", "INTEGER", true, 0, null, 1));
        _columnsTbMineLiked.put("l_status", new f.v.x.c.a("l_status", "INTEGER", true, 0, null, 1));
        _columnsTbMineLiked.put("l_create_time", new f.v.x.c.a("l_create_time", "INTEGER", true, 0, null, 1));
        final HashSet<f.v.x.c.b> _foreignKeysTbMineLiked = new HashSet<f.v.x.c.b>(0);
        final HashSet<f.v.x.c.d> _indicesTbMineLiked = new HashSet<f.v.x.c.d>(1);
        // false matches the plain, non-UNIQUE CREATE INDEX, and the column order l_id, l_gid,
        // l_user_id mirrors that statement.
        _indicesTbMineLiked.add(new f.v.x.c.d("index_tb_mine_liked_l_id_l_gid_l_user_id", false, Arrays.asList("l_id","l_gid","l_user_id")));
        final f.v.x.c _infoTbMineLiked = new f.v.x.c("tb_mine_liked", _columnsTbMineLiked, _foreignKeysTbMineLiked, _indicesTbMineLiked);
        final f.v.x.c _existingTbMineLiked = f.v.x.c.a(_db, "tb_mine_liked");
        // Any difference makes equals fail and returns false with both descriptions in the
        // message, for example l_gcover created NOT NULL on disk while this description expects it
        // nullable. A match returns true with no message.
        if (! _infoTbMineLiked.equals(_existingTbMineLiked)) {
          return new q_2.b(false, "tb_mine_liked(com.dn.picture.ui.mine.db.entity.LikedEntity).\n"
                  + " Expected:\n" + _infoTbMineLiked + "\n"
                  + " Found:\n" + _existingTbMineLiked);
        }
        return new q_2.b(true, null);
      }
    }, "c00436ef2e3cf394dfda891091f03e52", "670bc192b3a88390973fbad32d84a2b5");
    final Context _context = config.b;
    final String _name = config.c;
    // The Context comes from config.b, and a null one is rejected before anything is built from
    // it.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final f.x.a.c.b _sqliteConfig = new f.x.a.c.b(_context, _name, _openCallback, false);
    return config.a.a(_sqliteConfig);
  }

  @Override
  public n_2 createInvalidationTracker() {
    // Both maps are empty, meaning no shadow tables and no views, so only tb_mine_liked itself is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new n_2(this, _shadowTablesMap, _viewTables, "tb_mine_liked");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread before any database work starts.
    super.assertNotMainThread();
    final f.x.a.b _db = super.getOpenHelper().s0();
    try {
      super.beginTransaction();
      _db.w("DELETE FROM `tb_mine_liked`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even if the DELETE throws. The transaction is ended first because
      // SQLite does not allow VACUUM inside an open transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file to reclaim the space left by the deleted rows, and it runs only
      // when _db.O() returns false.
      if (!_db.O()) {
        _db.w("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(LikedDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public LikedDao getLikedDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (_likedDao != null) {
      return _likedDao;
    } else {
      synchronized(this) {
        if(_likedDao == null) {
          _likedDao = new LikedDaoImpl(this);
        }
        return _likedDao;
      }
    }
  }
}
