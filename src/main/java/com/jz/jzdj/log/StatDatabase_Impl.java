/*
 * Builds the Room database that stores Stat records in its single stat_info table.
 * createOpenHelper wires up a RoomOpenHelper whose delegate creates, drops, opens and validates
 * that table, and the open helper it returns is the one clearAllTables later writes through.
 * createInvalidationTracker watches stat_info so observers hear about changes, and statDao lazily
 * builds one StatDaoImpl bound to this database. The CREATE TABLE text in createAllTables and the
 * column list in onValidateSchema describe the same table and must be changed together.
 */
package com.jz.jzdj.log;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.log.StatDao;
import app.log.StatDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StatDatabase_Impl extends StatDatabase {
    public static final int version = 0;
    /**
     * Volatile so that the unsynchronized null check in statDao sees a fully built StatDaoImpl
     * when another thread published it.
     */
    public volatile StatDaoImpl statDao;

    @NonNull
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The identity-hash string written into room_master_table in createAllTables is also
        // passed here as the expected hash, so editing one without the other makes the stored and
        // expected hashes disagree.
        final SupportSQLiteOpenHelper.Callback _openCallback =
                new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                        // The column types and NOT NULL flags here must match the TableInfo built
                        // in onValidateSchema; defArgs is the only nullable column.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `stat_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT NOT NULL, `pageId` TEXT NOT NULL, `eventType` TEXT NOT NULL, `defArgs` TEXT, `timestamp` INTEGER NOT NULL, `userId` TEXT NOT NULL, `loginStatus` INTEGER NOT NULL, `sent` INTEGER NOT NULL)");
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so recreating
                        // the tables overwrites the stored hash instead of adding a second row.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '450a48e4ad51c37d6b62122e90f1c7fa')");
                    }

                    @Override
                    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                        db.execSQL("DROP TABLE IF EXISTS `stat_info`");
                        // Listeners are told only after the table is gone; mCallbacks is null when
                        // none were registered, hence the check.
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onDestructiveMigration(db);
                            }
                        }
                    }

                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onCreate(db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(@NonNull SupportSQLiteDatabase db) {
                        // The database is stored before the invalidation tracker is set up and
                        // before listeners run, so both can reach it through this instance.
                        mDatabase = db;
                        internalInitInvalidationTracker(db);
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onOpen(db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    @Override
                    public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
                    }

                    @Override
                    @NonNull
                    public RoomOpenHelper.ValidationResult onValidateSchema(
                            @NonNull SupportSQLiteDatabase db) {
                        final HashMap<String, TableInfo.Column> _columnsStatInfo = new HashMap<String, TableInfo.Column>(9);
                        // The arguments are name, SQL type, not-null, primary-key position and
                        // default; id alone has position 1 and so is the primary key, and defArgs
                        // alone has not-null false.
                        _columnsStatInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsStatInfo.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsStatInfo.put("pageId", new TableInfo.Column("pageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsStatInfo.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsStatInfo.put("defArgs", new TableInfo.Column("defArgs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsStatInfo.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsStatInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsStatInfo.put("loginStatus", new TableInfo.Column("loginStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        _columnsStatInfo.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysStatInfo = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesStatInfo = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoStatInfo = new TableInfo("stat_info", _columnsStatInfo, _foreignKeysStatInfo, _indicesStatInfo);
                        // The live table is read back and compared whole with the expected
                        // description, so any differing column, type, nullability, key, foreign
                        // key or index fails validation.
                        final TableInfo _existingStatInfo = TableInfo.read(db, "stat_info");
                        if (!_infoStatInfo.equals(_existingStatInfo)) {
                            // The message names the table and its entity class and prints both
                            // descriptions, so a mismatch can be found by comparing them.
                            return new RoomOpenHelper.ValidationResult(false, "stat_info(com.jz.jzdj.log.Stat).\n"
                                    + " Expected:\n" + _infoStatInfo + "\n"
                                    + " Found:\n" + _existingStatInfo);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "450a48e4ad51c37d6b62122e90f1c7fa", "079ef39fe8899ca71895c8ae1bd9daa8");
        // The helper takes its context and file name from the Room configuration and its callback
        // from above; the configured factory then creates the concrete helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @NonNull
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views exist, so stat_info is the only table tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stat_info");
    }

    @Override
    public void clearAllTables() {
        // The blocking delete and VACUUM must not run on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside a transaction so that it removes either every row or, on
            // failure, none.
            _db.execSQL("DELETE FROM `stat_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint runs and its cursor is closed at
            // once. VACUUM then compacts the file, but SQLite rejects VACUUM inside a transaction,
            // so it is skipped when this call was nested in an outer transaction that is still
            // open.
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
        // StatDao is registered with an empty list, so it needs no type converters.
        _typeConvertersMap.put(StatDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations are declared, so both this list and the spec set below are empty.
        return Arrays.asList();
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public StatDao statDao() {
        // Double-checked locking: once the DAO exists, the fast path skips the lock, and the
        // second check inside the lock stops two threads from each creating one.
        if (statDao != null) {
            return statDao;
        } else {
            synchronized(this) {
                if(statDao == null) {
                    statDao = new StatDaoImpl(this);
                }
                return statDao;
            }
        }
    }
}
