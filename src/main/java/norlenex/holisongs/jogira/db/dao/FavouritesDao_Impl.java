/*
 * Carries out the favourites DAO against favourites_db. Two prepared-statement adapters bind an
 * entity's fields, one for insert and one for delete by id. The write methods run these adapters
 * inside a transaction, and the read maps each cursor row back into a FavouritesEntity. Every
 * method hands a Callable to CoroutinesRoom.execute, which suspends the caller until the work
 * finishes.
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

import norlenex.holisongs.jogira.db.entity.FavouritesEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class FavouritesDao_Impl implements FavouritesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavouritesEntity> __insertionAdapterOfFavouritesEntity;

  private final EntityDeletionOrUpdateAdapter<FavouritesEntity> __deletionAdapterOfFavouritesEntity;

  public FavouritesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavouritesEntity = new EntityInsertionAdapter<FavouritesEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final FavouritesEntity entity) {
        // title and link are bound without null checks because they are non-null Kotlin Strings
        // stored in NOT NULL columns.
        statement.bindString(1, entity.getTitle());
        statement.bindString(2, entity.getLink());
        // A null id lets SQLite pick the next row id.
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
      }

      @Override
      protected String createQuery() {
        // With OR ABORT, inserting an id that already exists fails with a constraint error. A null
        // id always gets a new key, so it never conflicts.
        return "INSERT OR ABORT INTO `favourites_db` (`title`,`link`,`id`) VALUES (?,?,?)";
      }
    };
    this.__deletionAdapterOfFavouritesEntity = new EntityDeletionOrUpdateAdapter<FavouritesEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final FavouritesEntity entity) {
        // Deletion matches on the key alone, so the entity must be one read back from the table.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }

      @Override
      protected String createQuery() {
        // An entity with a null id binds NULL, and `id = NULL` matches no row, so nothing is
        // deleted.
        return "DELETE FROM `favourites_db` WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object addFavourite(final FavouritesEntity data, final Continuation<? super Unit> continuation) {
    // The true flag sends the work to Room's transaction executor. The explicit begin and end make
    // the insert commit or roll back as a unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavouritesEntity.insert(data);
          // Reached only if insert did not throw; otherwise endTransaction in finally runs without
          // this mark and rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFavourite(final FavouritesEntity data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns a row count, which is ignored here, so deleting a favourite that is not
          // in the table completes without error.
          __deletionAdapterOfFavouritesEntity.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllFavourites(final Continuation<? super List<FavouritesEntity>> continuation) {
    final String _sql = "SELECT * FROM favourites_db";
    // Pooled query with zero bind arguments; it is released in finally so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FavouritesEntity>>() {
      @Override
      public List<FavouritesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once before the loop; a missing column throws
          // instead of reading the wrong slot.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<FavouritesEntity> _result = new ArrayList<FavouritesEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavouritesEntity _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final Integer _tmpId;
            // The null check keeps a NULL id as null instead of the 0 that getInt would return.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item = new FavouritesEntity(_tmpTitle,_tmpLink,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
