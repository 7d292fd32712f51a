/*
 * Defines the SQLite search-history database through Room. createOpenHelper builds a
 * RoomOpenHelper delegate that creates, drops, validates and opens the single search_history
 * table, then passes that callback to the helper factory from the configuration. The invalidation
 * tracker watches the same table, so observers hear of changes. clearAllTables empties the table
 * inside a transaction and then compacts the file. searchHistoryDao lazily builds one DAO instance
 * bound to this database and shares it across callers. onOpen in the delegate stores the
 * connection and starts the tracker, so it must run before DAO queries.
 */
package com.jz.jzdj.search.db;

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

import app.data.search.SearchHistoryDao;
import app.data.search.SearchHistoryDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDatabase_Impl extends SearchHistoryDatabase {
  public static final int DEFAULT_VALUE;

  // volatile lets the unsynchronized null check in searchHistoryDao see an instance that was fully
  // built inside the synchronized block.
  public volatile SearchHistoryDaoImpl searchHistoryDao;

  static {
    DEFAULT_VALUE = 0;
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The delegate declares schema version 1. RoomOpenHelper compares that version and the two
    // hash strings passed after the delegate with what room_master_table holds, and from that
    // decides to create, migrate or reject the stored database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // search_content must be non-null text, and _id autoincrements, so each inserted row gets
        // a new, increasing key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`search_content` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 holds the schema identity hash. INSERT OR REPLACE keeps a single row
        // there however often the tables are created.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e06a41d5abe80d1845ae8258c02d1d67')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Only search_history is dropped here. Registered callbacks are then told that a
        // destructive migration happened.
        db.execSQL("DROP TABLE IF EXISTS `search_history`");
        // mCallbacks is null when no callbacks were registered, hence the check here and in
        // onCreate and onOpen.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // The connection is stored and the tracker is initialised before user callbacks run, so
        // those callbacks already see a tracked database.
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
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // Removes any full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // The expected schema: search_content is non-null and not in the key (position 0), _id is
        // non-null with primary key position 1, and there are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchHistory.put("search_content", new TableInfo.Column("search_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        // Reads the real table layout. Any difference, such as an extra index or a nullable
        // column, fails validation, and the message carries both descriptions.
        final TableInfo _existingSearchHistory = TableInfo.read(db, "search_history");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.jz.jzdj.search.db.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e06a41d5abe80d1845ae8258c02d1d67", "95d945d903b0eeaa461934c0e2a894a7");
    // The open callback is attached to a configuration that uses the context and database name
    // from config. The factory in config decides which concrete helper is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker observes only search_history.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_history");
  }

  @Override
  public void clearAllTables() {
    // The delete, checkpoint and VACUUM are blocking disk work, so calls from the main thread are
    // rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete goes through RoomDatabase's transaction methods, so the invalidation tracker
      // notifies observers when it ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `search_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes logged pages into the main file.
      // VACUUM then rebuilds the file to reclaim space, but only when no outer transaction is
      // still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SearchHistoryDao needs no type converters, which is recorded with an empty list.
    _typeConvertersMap.put(SearchHistoryDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto migrations, so any upgrade beyond version 1 depends on migrations given
    // through the database configuration.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Double-checked locking: the lock-free fast path returns an existing DAO. The recheck inside
    // the lock ensures that concurrent first callers create only one SearchHistoryDaoImpl.
    if (searchHistoryDao != null) {
      return searchHistoryDao;
    } else {
      synchronized(this) {
        if(searchHistoryDao == null) {
          searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        return searchHistoryDao;
      }
    }
  }
}
