/*
 * Implements SettingsDao over the Room table settings_db, converting SettingsEntity objects to SQL
 * parameters and cursor rows back into SettingsEntity objects. The constructor builds three
 * statement adapters once: insert-or-replace, delete by id, and update by id. addData, deleteData
 * and updateData each run one adapter inside a write transaction through CoroutinesRoom.execute.
 * findDataById and getAllData take a pooled RoomSQLiteQuery, run it through CoroutinesRoom.execute
 * with a cancellation signal, map each column by name, and release the cursor and query in
 * finally. Every method shares the one RoomDatabase in __db, and the column order in each SQL
 * string must match the bind indexes used for it.
 */
package norlenex.holisongs.jogira.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import norlenex.holisongs.jogira.db.entity.SettingsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The class is final and keeps no state besides the database and the three adapters, so one
 * instance can serve every call for that database.
 */
@SuppressWarnings("unchecked")
public final class SettingsDao_Impl implements SettingsDao {
  /**
   * The database that every adapter, transaction and query below runs against; each write method
   * begins and ends its transaction on this same object.
   */
  private final RoomDatabase __db;

  /**
   * Binds all sixteen entity fields in table-column order; with INSERT OR REPLACE, a row that
   * clashes on a unique or primary key is replaced, not rejected.
   */
  private final EntityInsertionAdapter<SettingsEntity> __insertionAdapterOfSettingsEntity;

  /**
   * Binds only the id, so the other fields of the entity passed to deleteData play no part in
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<SettingsEntity> __deletionAdapterOfSettingsEntity;

  /**
   * Binds all sixteen fields plus a seventeenth parameter, the id again, which the WHERE clause
   * uses to pick the row.
   */
  private final EntityDeletionOrUpdateAdapter<SettingsEntity> __updateAdapterOfSettingsEntity;

  /**
   * Only builds the adapters; no SQL runs until one of the DAO methods is called.
   */
  public SettingsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingsEntity = new EntityInsertionAdapter<SettingsEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final SettingsEntity entity) {
        // Parameter 1 is the id, widened from the entity's int to the long that bindLong takes.
        statement.bindLong(1, entity.getId());
        // Each nullable text column follows this pattern: a null field binds SQL NULL and is never
        // handed to bindString, and a non-null value is bound as text.
        if (entity.getBanner_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBanner_id());
        }
        if (entity.getRewarded_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRewarded_id());
        }
        if (entity.getInterstitial_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInterstitial_id());
        }
        if (entity.getInterstitial_1() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getInterstitial_1());
        }
        if (entity.getInterstitial_2() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getInterstitial_2());
        }
        if (entity.getInterstitial_3() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getInterstitial_3());
        }
        if (entity.getInterstitial_4() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInterstitial_4());
        }
        if (entity.getInterstitial_5() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getInterstitial_5());
        }
        if (entity.getInterstitial_6() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getInterstitial_6());
        }
        if (entity.getInterstitial_7() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getInterstitial_7());
        }
        if (entity.getApplovin_sdk_key() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getApplovin_sdk_key());
        }
        if (entity.getAdmob_app_id() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAdmob_app_id());
        }
        if (entity.getOne_signal_id() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOne_signal_id());
        }
        if (entity.getPrivacy_policy() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPrivacy_policy());
        }
        // The boolean show_ads is stored as an integer, true as 1 and false as 0; the read paths
        // turn any non-zero value back into true.
        final int _tmp = entity.getShow_ads() ? 1 : 0;
        statement.bindLong(16, _tmp);
      }

      @Override
      protected String createQuery() {
        // The sixteen column names and the sixteen placeholders are in the same order as bind
        // indexes 1 to 16 above, so adding or moving a column means changing both together.
        return "INSERT OR REPLACE INTO `settings_db` (`id`,`banner_id`,`rewarded_id`,`interstitial_id`,`interstitial_1`,`interstitial_2`,`interstitial_3`,`interstitial_4`,`interstitial_5`,`interstitial_6`,`interstitial_7`,`applovin_sdk_key`,`admob_app_id`,`one_signal_id`,`privacy_policy`,`show_ads`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfSettingsEntity = new EntityDeletionOrUpdateAdapter<SettingsEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final SettingsEntity entity) {
        // Parameter 1 fills the single placeholder of the DELETE below; if no row has this id,
        // nothing is removed and no error is raised.
        statement.bindLong(1, entity.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `settings_db` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfSettingsEntity = new EntityDeletionOrUpdateAdapter<SettingsEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final SettingsEntity entity) {
        // Indexes 1 to 16 bind the same values, in the same order, as the insertion adapter,
        // matching the SET list of the UPDATE below.
        statement.bindLong(1, entity.getId());
        if (entity.getBanner_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBanner_id());
        }
        if (entity.getRewarded_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRewarded_id());
        }
        if (entity.getInterstitial_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInterstitial_id());
        }
        if (entity.getInterstitial_1() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getInterstitial_1());
        }
        if (entity.getInterstitial_2() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getInterstitial_2());
        }
        if (entity.getInterstitial_3() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getInterstitial_3());
        }
        if (entity.getInterstitial_4() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInterstitial_4());
        }
        if (entity.getInterstitial_5() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getInterstitial_5());
        }
        if (entity.getInterstitial_6() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getInterstitial_6());
        }
        if (entity.getInterstitial_7() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getInterstitial_7());
        }
        if (entity.getApplovin_sdk_key() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getApplovin_sdk_key());
        }
        if (entity.getAdmob_app_id() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAdmob_app_id());
        }
        if (entity.getOne_signal_id() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOne_signal_id());
        }
        if (entity.getPrivacy_policy() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPrivacy_policy());
        }
        final int _tmp = entity.getShow_ads() ? 1 : 0;
        statement.bindLong(16, _tmp);
        // Parameter 17 fills the WHERE clause with the same id bound at 1, so a row keeps its id,
        // and an entity whose id is not in the table changes nothing.
        statement.bindLong(17, entity.getId());
      }

      @Override
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail the statement with an exception;
        // updateData then skips marking its transaction successful, so nothing is committed.
        return "UPDATE OR ABORT `settings_db` SET `id` = ?,`banner_id` = ?,`rewarded_id` = ?,`interstitial_id` = ?,`interstitial_1` = ?,`interstitial_2` = ?,`interstitial_3` = ?,`interstitial_4` = ?,`interstitial_5` = ?,`interstitial_6` = ?,`interstitial_7` = ?,`applovin_sdk_key` = ?,`admob_app_id` = ?,`one_signal_id` = ?,`privacy_policy` = ?,`show_ads` = ? WHERE `id` = ?";
      }
    };
  }

  /**
   * Java view of a Kotlin suspend function: the continuation is the extra parameter, and the
   * Object returned is either the finished result or the coroutine-suspended marker from
   * CoroutinesRoom.execute.
   */
  @Override
  public Object addData(final SettingsEntity data, final Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the block as a transaction, away from the calling
    // coroutine's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, then end in finally: if insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          // Runs the INSERT OR REPLACE with the sixteen values bound by the insertion adapter.
          __insertionAdapterOfSettingsEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure, so the transaction never stays open; it commits only
          // when it was marked successful.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteData(final SettingsEntity data, final Continuation<? super Unit> continuation) {
    // Same transaction pattern as addData, around the single-row delete.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, which is dropped here, so deleting an
          // absent id just completes with Unit.
          __deletionAdapterOfSettingsEntity.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateData(final SettingsEntity data, final Continuation<? super Unit> continuation) {
    // Same transaction pattern again, around the update adapter.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the count of changed rows is dropped, so an id with no matching row is
          // not reported as a failure.
          __updateAdapterOfSettingsEntity.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findDataById(final String id, final Continuation<? super SettingsEntity> continuation) {
    // One placeholder for the id; the query reads every column, so the cursor column set must
    // match the names looked up below.
    final String _sql = "SELECT * FROM settings_db WHERE id = ?";
    // Takes a query object from Room's pool with room for one argument; the finally block inside
    // call releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since the SQL comparison id = NULL is never true, the lookup then
    // returns no row and the method yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Created before the block runs and passed to CoroutinesRoom.execute, which can cancel the
    // read if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a plain read, run without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SettingsEntity>() {
      @Override
      public SettingsEntity call() throws Exception {
        // The cursor is opened inside call, so the query runs where CoroutinesRoom dispatches the
        // block, not on the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up by column name once, before any row is read; a column missing
          // from the result makes getColumnIndexOrThrow throw instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_id");
          final int _cursorIndexOfRewardedId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewarded_id");
          final int _cursorIndexOfInterstitialId = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitial_id");
          final int _cursorIndexOfInterstitial1 = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitial_1");
          final int _cursorIndexOfInterstitial2 = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitial_2");
          final int _cursorIndexOfInterstitial3 = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitial_3");
          final int _cursorIndexOfInterstitial4 = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitial_4");
          final int _cursorIndexOfInterstitial5 = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitial_5");
          final int _cursorIndexOfInterstitial6 = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitial_6");
          final int _cursorIndexOfInterstitial7 = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitial_7");
          final int _cursorIndexOfApplovinSdkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "applovin_sdk_key");
          final int _cursorIndexOfAdmobAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "admob_app_id");
          final int _cursorIndexOfOneSignalId = CursorUtil.getColumnIndexOrThrow(_cursor, "one_signal_id");
          final int _cursorIndexOfPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy");
          final int _cursorIndexOfShowAds = CursorUtil.getColumnIndexOrThrow(_cursor, "show_ads");
          final SettingsEntity _result;
          // Only the first row is read; with no match the result is null, and any further rows are
          // ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read with getInt to match the int the SettingsEntity constructor takes.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBanner_id;
            // Each text column is checked with isNull first, so a stored NULL comes back as a null
            // field and not as an empty or default string.
            if (_cursor.isNull(_cursorIndexOfBannerId)) {
              _tmpBanner_id = null;
            } else {
              _tmpBanner_id = _cursor.getString(_cursorIndexOfBannerId);
            }
            final String _tmpRewarded_id;
            if (_cursor.isNull(_cursorIndexOfRewardedId)) {
              _tmpRewarded_id = null;
            } else {
              _tmpRewarded_id = _cursor.getString(_cursorIndexOfRewardedId);
            }
            final String _tmpInterstitial_id;
            if (_cursor.isNull(_cursorIndexOfInterstitialId)) {
              _tmpInterstitial_id = null;
            } else {
              _tmpInterstitial_id = _cursor.getString(_cursorIndexOfInterstitialId);
            }
            final String _tmpInterstitial_1;
            if (_cursor.isNull(_cursorIndexOfInterstitial1)) {
              _tmpInterstitial_1 = null;
            } else {
              _tmpInterstitial_1 = _cursor.getString(_cursorIndexOfInterstitial1);
            }
            final String _tmpInterstitial_2;
            if (_cursor.isNull(_cursorIndexOfInterstitial2)) {
              _tmpInterstitial_2 = null;
            } else {
              _tmpInterstitial_2 = _cursor.getString(_cursorIndexOfInterstitial2);
            }
            final String _tmpInterstitial_3;
            if (_cursor.isNull(_cursorIndexOfInterstitial3)) {
              _tmpInterstitial_3 = null;
            } else {
              _tmpInterstitial_3 = _cursor.getString(_cursorIndexOfInterstitial3);
            }
            final String _tmpInterstitial_4;
            if (_cursor.isNull(_cursorIndexOfInterstitial4)) {
              _tmpInterstitial_4 = null;
            } else {
              _tmpInterstitial_4 = _cursor.getString(_cursorIndexOfInterstitial4);
            }
            final String _tmpInterstitial_5;
            if (_cursor.isNull(_cursorIndexOfInterstitial5)) {
              _tmpInterstitial_5 = null;
            } else {
              _tmpInterstitial_5 = _cursor.getString(_cursorIndexOfInterstitial5);
            }
            final String _tmpInterstitial_6;
            if (_cursor.isNull(_cursorIndexOfInterstitial6)) {
              _tmpInterstitial_6 = null;
            } else {
              _tmpInterstitial_6 = _cursor.getString(_cursorIndexOfInterstitial6);
            }
            final String _tmpInterstitial_7;
            if (_cursor.isNull(_cursorIndexOfInterstitial7)) {
              _tmpInterstitial_7 = null;
            } else {
              _tmpInterstitial_7 = _cursor.getString(_cursorIndexOfInterstitial7);
            }
            final String _tmpApplovin_sdk_key;
            if (_cursor.isNull(_cursorIndexOfApplovinSdkKey)) {
              _tmpApplovin_sdk_key = null;
            } else {
              _tmpApplovin_sdk_key = _cursor.getString(_cursorIndexOfApplovinSdkKey);
            }
            final String _tmpAdmob_app_id;
            if (_cursor.isNull(_cursorIndexOfAdmobAppId)) {
              _tmpAdmob_app_id = null;
            } else {
              _tmpAdmob_app_id = _cursor.getString(_cursorIndexOfAdmobAppId);
            }
            final String _tmpOne_signal_id;
            if (_cursor.isNull(_cursorIndexOfOneSignalId)) {
              _tmpOne_signal_id = null;
            } else {
              _tmpOne_signal_id = _cursor.getString(_cursorIndexOfOneSignalId);
            }
            final String _tmpPrivacy_policy;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicy)) {
              _tmpPrivacy_policy = null;
            } else {
              _tmpPrivacy_policy = _cursor.getString(_cursorIndexOfPrivacyPolicy);
            }
            final boolean _tmpShow_ads;
            final int _tmp;
            // Any non-zero integer counts as true, so a stored 2 reads as true, and only 0 reads
            // as false.
            _tmp = _cursor.getInt(_cursorIndexOfShowAds);
            _tmpShow_ads = _tmp != 0;
            // The arguments are passed in the same field order the insertion adapter binds, which
            // must match the SettingsEntity constructor's parameter order.
            _result = new SettingsEntity(_tmpId,_tmpBanner_id,_tmpRewarded_id,_tmpInterstitial_id,_tmpInterstitial_1,_tmpInterstitial_2,_tmpInterstitial_3,_tmpInterstitial_4,_tmpInterstitial_5,_tmpInterstitial_6,_tmpInterstitial_7,_tmpApplovin_sdk_key,_tmpAdmob_app_id,_tmpOne_signal_id,_tmpPrivacy_policy,_tmpShow_ads);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to the pool in this order on every path,
          // including when a column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllData(final Continuation<? super List<SettingsEntity>> continuation) {
    // No WHERE clause, so every row of settings_db is returned, in whatever order SQLite yields
    // them.
    final String _sql = "SELECT * FROM settings_db";
    // Zero argument slots, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same read pattern as findDataById: no transaction, with a cancellation signal tied to the
    // caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SettingsEntity>>() {
      @Override
      public List<SettingsEntity> call() throws Exception {
        // Opened inside call, so the whole table scan runs on the thread that CoroutinesRoom
        // dispatches to.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_id");
          final int _cursorIndexOfRewardedId = CursorUtil.getColumnIndexOrThrow(_cursor, "rewarded_id");
          final int _cursorIndexOfInterstitialId = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitial_id");
          final int _cursorIndexOfInterstitial1 = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitial_1");
          final int _cursorIndexOfInterstitial2 = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitial_2");
          final int _cursorIndexOfInterstitial3 = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitial_3");
          final int _cursorIndexOfInterstitial4 = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitial_4");
          final int _cursorIndexOfInterstitial5 = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitial_5");
          final int _cursorIndexOfInterstitial6 = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitial_6");
          final int _cursorIndexOfInterstitial7 = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitial_7");
          final int _cursorIndexOfApplovinSdkKey = CursorUtil.getColumnIndexOrThrow(_cursor, "applovin_sdk_key");
          final int _cursorIndexOfAdmobAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "admob_app_id");
          final int _cursorIndexOfOneSignalId = CursorUtil.getColumnIndexOrThrow(_cursor, "one_signal_id");
          final int _cursorIndexOfPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy");
          final int _cursorIndexOfShowAds = CursorUtil.getColumnIndexOrThrow(_cursor, "show_ads");
          // The list is sized from the row count up front; an empty table gives an empty list,
          // never null.
          final List<SettingsEntity> _result = new ArrayList<SettingsEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // stops after the last.
          while(_cursor.moveToNext()) {
            final SettingsEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBanner_id;
            if (_cursor.isNull(_cursorIndexOfBannerId)) {
              _tmpBanner_id = null;
            } else {
              _tmpBanner_id = _cursor.getString(_cursorIndexOfBannerId);
            }
            final String _tmpRewarded_id;
            if (_cursor.isNull(_cursorIndexOfRewardedId)) {
              _tmpRewarded_id = null;
            } else {
              _tmpRewarded_id = _cursor.getString(_cursorIndexOfRewardedId);
            }
            final String _tmpInterstitial_id;
            if (_cursor.isNull(_cursorIndexOfInterstitialId)) {
              _tmpInterstitial_id = null;
            } else {
              _tmpInterstitial_id = _cursor.getString(_cursorIndexOfInterstitialId);
            }
            final String _tmpInterstitial_1;
            if (_cursor.isNull(_cursorIndexOfInterstitial1)) {
              _tmpInterstitial_1 = null;
            } else {
              _tmpInterstitial_1 = _cursor.getString(_cursorIndexOfInterstitial1);
            }
            final String _tmpInterstitial_2;
            if (_cursor.isNull(_cursorIndexOfInterstitial2)) {
              _tmpInterstitial_2 = null;
            } else {
              _tmpInterstitial_2 = _cursor.getString(_cursorIndexOfInterstitial2);
            }
            final String _tmpInterstitial_3;
            if (_cursor.isNull(_cursorIndexOfInterstitial3)) {
              _tmpInterstitial_3 = null;
            } else {
              _tmpInterstitial_3 = _cursor.getString(_cursorIndexOfInterstitial3);
            }
            final String _tmpInterstitial_4;
            if (_cursor.isNull(_cursorIndexOfInterstitial4)) {
              _tmpInterstitial_4 = null;
            } else {
              _tmpInterstitial_4 = _cursor.getString(_cursorIndexOfInterstitial4);
            }
            final String _tmpInterstitial_5;
            if (_cursor.isNull(_cursorIndexOfInterstitial5)) {
              _tmpInterstitial_5 = null;
            } else {
              _tmpInterstitial_5 = _cursor.getString(_cursorIndexOfInterstitial5);
            }
            final String _tmpInterstitial_6;
            if (_cursor.isNull(_cursorIndexOfInterstitial6)) {
              _tmpInterstitial_6 = null;
            } else {
              _tmpInterstitial_6 = _cursor.getString(_cursorIndexOfInterstitial6);
            }
            final String _tmpInterstitial_7;
            if (_cursor.isNull(_cursorIndexOfInterstitial7)) {
              _tmpInterstitial_7 = null;
            } else {
              _tmpInterstitial_7 = _cursor.getString(_cursorIndexOfInterstitial7);
            }
            final String _tmpApplovin_sdk_key;
            if (_cursor.isNull(_cursorIndexOfApplovinSdkKey)) {
              _tmpApplovin_sdk_key = null;
            } else {
              _tmpApplovin_sdk_key = _cursor.getString(_cursorIndexOfApplovinSdkKey);
            }
            final String _tmpAdmob_app_id;
            if (_cursor.isNull(_cursorIndexOfAdmobAppId)) {
              _tmpAdmob_app_id = null;
            } else {
              _tmpAdmob_app_id = _cursor.getString(_cursorIndexOfAdmobAppId);
            }
            final String _tmpOne_signal_id;
            if (_cursor.isNull(_cursorIndexOfOneSignalId)) {
              _tmpOne_signal_id = null;
            } else {
              _tmpOne_signal_id = _cursor.getString(_cursorIndexOfOneSignalId);
            }
            final String _tmpPrivacy_policy;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicy)) {
              _tmpPrivacy_policy = null;
            } else {
              _tmpPrivacy_policy = _cursor.getString(_cursorIndexOfPrivacyPolicy);
            }
            final boolean _tmpShow_ads;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowAds);
            _tmpShow_ads = _tmp != 0;
            // Built field by field exactly as in findDataById; a change to either mapping must be
            // copied to the other.
            _item = new SettingsEntity(_tmpId,_tmpBanner_id,_tmpRewarded_id,_tmpInterstitial_id,_tmpInterstitial_1,_tmpInterstitial_2,_tmpInterstitial_3,_tmpInterstitial_4,_tmpInterstitial_5,_tmpInterstitial_6,_tmpInterstitial_7,_tmpApplovin_sdk_key,_tmpAdmob_app_id,_tmpOne_signal_id,_tmpPrivacy_policy,_tmpShow_ads);
            // Rows are appended in cursor order, so the list follows the order SQLite returned.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and releases the pooled query even if building a row throws partway
          // through the loop.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column maps straight to an int, a String or a boolean with
   * no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
