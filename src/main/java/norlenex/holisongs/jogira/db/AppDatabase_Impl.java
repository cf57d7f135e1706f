/*
 * Implements AppDatabase on top of SupportSQLiteOpenHelper. The open callback creates, drops and
 * validates the two tables. Creation also writes the schema hash into room_master_table, and later
 * opens compare the stored hash with the one given here. An invalidation tracker watches both
 * tables. Each DAO is created on first request under a lock and shared after that.
 */
package norlenex.holisongs.jogira.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import norlenex.holisongs.jogira.db.dao.FavouritesDao;
import norlenex.holisongs.jogira.db.dao.FavouritesDao_Impl;
import norlenex.holisongs.jogira.db.dao.SettingsDao;
import norlenex.holisongs.jogira.db.dao.SettingsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, found by name when the database is built. The identity
 * hash stands for the schema of both entities and is checked on every open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile SettingsDao _settingsDao;

  private volatile FavouritesDao _favouritesDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version must equal the @Database version. RoomOpenHelper compares it with the
    // version stored in the file to choose between creating, migrating or plainly opening the
    // database; the two strings after the delegate are the hashes it checks against
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The settings id has no AUTOINCREMENT, so the caller picks the key. With the entity's
        // default of 0, every save targets the same row, and addData's REPLACE overwrites it.
        // show_ads is stored as 0 or 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `settings_db` (`id` INTEGER NOT NULL, `banner_id` TEXT, `rewarded_id` TEXT, `interstitial_id` TEXT, `interstitial_1` TEXT, `interstitial_2` TEXT, `interstitial_3` TEXT, `interstitial_4` TEXT, `interstitial_5` TEXT, `interstitial_6` TEXT, `interstitial_7` TEXT, `applovin_sdk_key` TEXT, `admob_app_id` TEXT, `one_signal_id` TEXT, `privacy_policy` TEXT, `show_ads` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT gives a null id a fresh rowid, and SQLite never reuses a rowid after its
        // row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favourites_db` (`title` TEXT NOT NULL, `link` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // One fixed row holds the hash, and INSERT OR REPLACE overwrites it instead of adding a
        // second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c27dde25ac751f8d1d40cf3120f3f4d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped here; room_master_table stays and gets its hash
        // row rewritten when createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `settings_db`");
        db.execSQL("DROP TABLE IF EXISTS `favourites_db`");
        // The callback list is read once into a local, and the loop walks that snapshot.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the opened connection on the database before tracker setup and user callbacks
        // run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes the FTS content-sync triggers that Room manages before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each table found on disk must equal the one that its entity describes, column by column.
        final HashMap<String, TableInfo.Column> _columnsSettingsDb = new HashMap<String, TableInfo.Column>(16);
        // Column arguments are name, type, NOT NULL, position in the primary key (1 for the key, 0
        // otherwise), default value and origin. For example, id is INTEGER, NOT NULL and the first
        // key column.
        _columnsSettingsDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsDb.put("banner_id", new TableInfo.Column("banner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsDb.put("rewarded_id", new TableInfo.Column("rewarded_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsDb.put("interstitial_id", new TableInfo.Column("interstitial_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsDb.put("interstitial_1", new TableInfo.Column("interstitial_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsDb.put("interstitial_2", new TableInfo.Column("interstitial_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsDb.put("interstitial_3", new TableInfo.Column("interstitial_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsDb.put("interstitial_4", new TableInfo.Column("interstitial_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsDb.put("interstitial_5", new TableInfo.Column("interstitial_5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsDb.put("interstitial_6", new TableInfo.Column("interstitial_6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsDb.put("interstitial_7", new TableInfo.Column("interstitial_7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsDb.put("applovin_sdk_key", new TableInfo.Column("applovin_sdk_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsDb.put("admob_app_id", new TableInfo.Column("admob_app_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsDb.put("one_signal_id", new TableInfo.Column("one_signal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsDb.put("privacy_policy", new TableInfo.Column("privacy_policy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // show_ads maps the entity's Boolean, so it is INTEGER NOT NULL, unlike the nullable TEXT
        // columns.
        _columnsSettingsDb.put("show_ads", new TableInfo.Column("show_ads", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingsDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingsDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingsDb = new TableInfo("settings_db", _columnsSettingsDb, _foreignKeysSettingsDb, _indicesSettingsDb);
        // Reads the columns, foreign keys and indices that the table actually has in the file.
        final TableInfo _existingSettingsDb = TableInfo.read(db, "settings_db");
        // On a mismatch the result is invalid and carries both layouts, and Room then fails the
        // open instead of using the table.
        if (!_infoSettingsDb.equals(_existingSettingsDb)) {
          return new RoomOpenHelper.ValidationResult(false, "settings_db(norlenex.holisongs.jogira.db.entity.SettingsEntity).\n"
                  + " Expected:\n" + _infoSettingsDb + "\n"
                  + " Found:\n" + _existingSettingsDb);
        }
        final HashMap<String, TableInfo.Column> _columnsFavouritesDb = new HashMap<String, TableInfo.Column>(3);
        _columnsFavouritesDb.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouritesDb.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The favourites id is not NOT NULL because the entity field is Int?, yet it is still the
        // first key column.
        _columnsFavouritesDb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouritesDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouritesDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouritesDb = new TableInfo("favourites_db", _columnsFavouritesDb, _foreignKeysFavouritesDb, _indicesFavouritesDb);
        final TableInfo _existingFavouritesDb = TableInfo.read(db, "favourites_db");
        if (!_infoFavouritesDb.equals(_existingFavouritesDb)) {
          return new RoomOpenHelper.ValidationResult(false, "favourites_db(norlenex.holisongs.jogira.db.entity.FavouritesEntity).\n"
                  + " Expected:\n" + _infoFavouritesDb + "\n"
                  + " Found:\n" + _existingFavouritesDb);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8c27dde25ac751f8d1d40cf3120f3f4d", "d4f3f0213fc04d1d8f157ca52edd72c8");
    // The file name comes from the builder configuration, which AppModule sets to "app_database".
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper factory from the configuration creates the actual open helper around this
    // callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are watched, so a write through either DAO can notify observers of that table;
    // there are no views or shadow tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "settings_db","favourites_db");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes and VACUUM below block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `settings_db`");
      _db.execSQL("DELETE FROM `favourites_db`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends and moves WAL pages into the main file,
      // which lets the following VACUUM shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction on
      // this connection is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both DAOs report their converter needs, and each returns an empty list.
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavouritesDao.class, FavouritesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations at version 1, so this set and the list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SettingsDao settingsDao() {
    // The first read takes no lock. Because the field is volatile, a DAO once set is visible to
    // every thread, and the second check under the lock makes sure only one instance is created.
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  @Override
  public FavouritesDao favouritesDao() {
    if (_favouritesDao != null) {
      return _favouritesDao;
    } else {
      synchronized(this) {
        if(_favouritesDao == null) {
          _favouritesDao = new FavouritesDao_Impl(this);
        }
        return _favouritesDao;
      }
    }
  }
}
