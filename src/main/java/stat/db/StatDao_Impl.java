/*
 * Room data access object for the stat_info table of logged statistics events. Inserts, updates
 * and deletes go through the three entity adapters, each in an explicit transaction run by
 * CoroutinesRoom.execute as a suspending call. getRecent maps cursor columns back into Stat
 * objects, and size exposes a Flow of the row count that Room re-queries whenever stat_info
 * changes. The column order in the adapters, the cursor mapping and the Stat constructor must all
 * agree, and defArgs travels as JSON text on write and is parsed back on read.
 */
package stat.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jz.jzdj.log.Stat;
import com.jz.jzdj.log.StatDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import jsonutil.JsonUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class StatDao_Impl implements StatDao {
  /**
   * Shared by every adapter and query. Each write path begins, marks and ends a transaction on it.
   */
  public final RoomDatabase database;

  /**
   * Writes with INSERT OR REPLACE, and an id of 0 becomes NULL so SQLite picks the id.
   */
  public final StatInsertionAdapter insertAdapter;

  /**
   * Deletes by id only.
   */
  public final StatDeletionAdapter deleteAdapter;

  /**
   * Rewrites every column of the row matched by id.
   */
  public final StatUpdateAdapter updateAdapter;

  public final StatConverter converter = new StatConverter();

  public StatDao_Impl(StatDatabase database) {
    this.database = database;
    // The insert and update adapters also receive this DAO; all three wrap the same database.
    this.insertAdapter = new StatInsertionAdapter(this, database);
    this.deleteAdapter = new StatDeletionAdapter(database);
    this.updateAdapter = new StatUpdateAdapter(this, database);
  }

  @Override
  public Object insert(Stat stat, Continuation<? super Long> continuation) {
    // true marks the callable as transactional, so Room runs it on its transaction executor and
    // the caller suspends until it finishes.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Returns the row id of the inserted or replaced row. If this throws,
          // setTransactionSuccessful is skipped and endTransaction rolls back.
          final Long _result = insertAdapter.insertAndReturnId(stat);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          // Commits only if setTransactionSuccessful ran; otherwise the transaction rolls back.
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(List<Stat> stats, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Runs the UPDATE once per entity. All of them share this one transaction, so an
          // exception midway also undoes the earlier rows.
          updateAdapter.handleMultiple(stats);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(List<Stat> records, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple adds up the rows removed for each entity. Deleting three stats, one of
          // which is already gone, returns 2.
          _total += deleteAdapter.handleMultiple(records);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRecent(int limit, Continuation<? super List<Stat>> continuation) {
    // There is no ORDER BY, so which rows come back is left to SQLite, not sorted by timestamp or
    // id.
    final String _sql = "SELECT * FROM stat_info LIMIT ?";
    // acquire takes the placeholder count, 1 here for the limit. The statement is pooled and is
    // released in the inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1. A negative limit means no limit in SQLite, so -1 returns every row.
    _statement.bindLong(_argIndex, limit);
    // Lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs even this read in a transaction, so all rows come from one consistent snapshot.
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<Stat>>() {
      @Override
      public List<Stat> call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, _cancellationSignal);
          try {
            // Indexes are looked up by name, so the mapping doesn't depend on the column order of
            // SELECT *. A missing column throws instead of reading the wrong one.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
            final int _cursorIndexOfDefArgs = CursorUtil.getColumnIndexOrThrow(_cursor, "defArgs");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLoginStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loginStatus");
            final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
            // Sized from the cursor's row count, so the list doesn't need to grow while filling.
            final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Stat _item;
              final long _tmpId;
              // id and timestamp are read as primitives, without the null checks used for the text
              // columns.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpEventId;
              if (_cursor.isNull(_cursorIndexOfEventId)) {
                _tmpEventId = null;
              } else {
                _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
              }
              final String _tmpPageId;
              if (_cursor.isNull(_cursorIndexOfPageId)) {
                _tmpPageId = null;
              } else {
                _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
              }
              final String _tmpEventType;
              if (_cursor.isNull(_cursorIndexOfEventType)) {
                _tmpEventType = null;
              } else {
                _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
              }
              final Map<String, String> _tmpDefArgs;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDefArgs)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDefArgs);
              }
              // defArgs is stored as a JSON string
              if (_tmp != null) {
                // The cast to Map<String, String> is unchecked, so the types of the entries are
                // not verified here.
                _tmpDefArgs = (Map<String, String>) JsonUtil.fromJson(_tmp, Map.class);
              } else {
                _tmpDefArgs = null;
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final boolean _tmpLoginStatus;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfLoginStatus);
              // Stored as an integer: 0 reads as false and any other value, such as 1, as true.
              _tmpLoginStatus = _tmp_1 != 0;
              final int _tmpSent;
              _tmpSent = _cursor.getInt(_cursorIndexOfSent);
              // The argument order must match Stat's constructor and the column order bound by the
              // adapters.
              _item = new Stat(_tmpId,_tmpEventId,_tmpPageId,_tmpEventType,_tmpDefArgs,_tmpTimestamp,_tmpUserId,_tmpLoginStatus,_tmpSent);
              _result.add(_item);
            }
            // Nothing was written, but marking success lets endTransaction commit rather than roll
            // back.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled statement released before the transaction ends,
            // even if mapping threw.
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<Long> size() {
    final String _sql = "SELECT COUNT(*) FROM stat_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction. The table array makes Room run call again and
    // emit a new count each time a write invalidates stat_info.
    return CoroutinesRoom.createFlow(database, false, new String[] {"stat_info"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Long _result;
          // COUNT(*) yields one row; the 0L branch only covers a cursor with no rows.
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
