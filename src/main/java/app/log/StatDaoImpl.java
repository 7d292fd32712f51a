/*
 * Implements Room data access for the stat_info table. Writes go through the three adapters built
 * in the constructor, reads map cursor rows back into Stat objects, and a Flow reports the row
 * count. Each write and queryStats goes through CoroutinesRoom.execute, so the caller suspends.
 * Each callable commits only when setTransactionSuccessful is reached; if an exception skips it,
 * endTransaction rolls the work back. The defArgs map crosses the boundary as JSON text:
 * CommExtKt.gson encodes it in the adapters and GsonUtils2 decodes it here.
 */
package app.log;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.json2.GsonUtils2;

import com.jz.jzdj.log.Stat;
import com.jz.jzdj.log.StatDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class StatDaoImpl implements StatDao
{
    public final DequeFactory converter;
    public final StatDeletionAdapter deleteAdapter;
    public final RoomDatabase database;
    public final StatInsertionAdapter insertAdapter;
    public final StatUpdateAdapter updateAdapter;

    /**
     * All three adapters share this database, and the insert and update adapters also receive this
     * DAO.
     */
    public StatDaoImpl(StatDatabase db)
    {
        super();
        this.converter = new DequeFactory();
        this.database = db;
        this.insertAdapter = new StatInsertionAdapter(this, db);
        this.deleteAdapter = new StatDeletionAdapter(db);
        this.updateAdapter = new StatUpdateAdapter(this, db);
    }

    @Override
    public final Object deleteStats(final List<Stat> list1, Continuation<? super Integer> continuation1)
    {
        // The callable opens its own transaction, so all deletes in the list commit together or,
        // on an exception, none do.
        Object obj = CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception
            {
                database.beginTransaction();
                try {
                    // Returns the rows removed, summed across the list. Ids with no matching row
                    // add 0, and an empty list yields 0.
                    int deleted = deleteAdapter.handleMultiple(list1);
                    database.setTransactionSuccessful();
                    return deleted;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation1);
        return obj;
    }

    @Override
    public final Object insertStat(final Stat stat1, Continuation<? super Long> continuation1)
    {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception
            {
                database.beginTransaction();
                try {
                    // Returns the row id of the inserted row. Because the statement is INSERT OR
                    // REPLACE, a stat that conflicts on a unique key replaces the existing row
                    // rather than failing.
                    long id = insertAdapter.insertAndReturnId(stat1);
                    database.setTransactionSuccessful();
                    return id;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation1);
    }

    @Override
    public Object update(final List<Stat> stats, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Each stat is matched by its id, and a stat with no matching row changes
                    // nothing. The affected-row count is dropped because the method returns Unit.
                    updateAdapter.handleMultiple(stats);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object queryStats(int limit, Continuation<? super List<Stat>> cont)
    {
        // The pooled query must be released, which the inner finally does after the cursor closes.
        // With no ORDER BY, SQLite decides which rows fall under the limit. In SQLite a negative
        // limit returns every row.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM stat_info LIMIT ?", 1);
        statement.bindLong(1, ((long)limit));
        // The signal lets cancelling the coroutine abort the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, true, _cancellationSignal, new Callable<List<Stat>>() {
            @Override
            public List<Stat> call() throws Exception
            {
                database.beginTransaction();
                try {
                    Cursor c = DBUtil.query(database, statement, false, _cancellationSignal);
                    try {
                        // Indexes are resolved once before the loop. getColumnIndexOrThrow fails
                        // at once if a column the mapping needs is absent.
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, "id");
                        int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(c, "eventId");
                        int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(c, "pageId");
                        int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(c, "eventType");
                        int _cursorIndexOfDefArgs = CursorUtil.getColumnIndexOrThrow(c, "defArgs");
                        int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(c, "timestamp");
                        int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(c, "userId");
                        int _cursorIndexOfLoginStatus = CursorUtil.getColumnIndexOrThrow(c, "loginStatus");
                        int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(c, "sent");
                        // The list is presized to the row count. For example, a limit of 50 on a
                        // 20-row table gives a capacity of 20.
                        List<Stat> _result = new ArrayList<Stat>(c.getCount());
                        while(c.moveToNext()) {
                            long _tmpId = c.getLong(_cursorIndexOfId);
                            String _tmpEventId = null;
                            if(c.isNull(_cursorIndexOfEventId)) {
                                _tmpEventId = null;
                            } else {
                                _tmpEventId = c.getString(_cursorIndexOfEventId);
                            }
                            String _tmpPageId = null;
                            if(c.isNull(_cursorIndexOfPageId)) {
                                _tmpPageId = null;
                            } else {
                                _tmpPageId = c.getString(_cursorIndexOfPageId);
                            }
                            String _tmpEventType = null;
                            if(c.isNull(_cursorIndexOfEventType)) {
                                _tmpEventType = null;
                            } else {
                                _tmpEventType = c.getString(_cursorIndexOfEventType);
                            }
                            String _tmp = null;
                            if(c.isNull(_cursorIndexOfDefArgs)) {
                                _tmp = null;
                            } else {
                                _tmp = c.getString(_cursorIndexOfDefArgs);
                            }
                            // defArgs is stored as a JSON string
                            Map _tmpDefArgs1 = null;
                            // A NULL defArgs column stays null instead of being parsed.
                            if(_tmp != null) {
                                _tmpDefArgs1 = (Map) GsonUtils2.fromJson(_tmp, Map.class);
                            }
                            long _tmpTimestamp = c.getLong(_cursorIndexOfTimestamp);
                            String _tmpUserId = null;
                            if(c.isNull(_cursorIndexOfUserId)) {
                                _tmpUserId = null;
                            } else {
                                _tmpUserId = c.getString(_cursorIndexOfUserId);
                            }
                            // Any non-zero value reads as true, matching the 1 or 0 the adapters
                            // write.
                            boolean _tmpLoginStatus = c.getInt(_cursorIndexOfLoginStatus) != 0;
                            int _tmpSent = c.getInt(_cursorIndexOfSent);
                            _result.add(new Stat(_tmpId, _tmpEventId, _tmpPageId, _tmpEventType, _tmpDefArgs1, _tmpTimestamp, _tmpUserId, _tmpLoginStatus, _tmpSent));
                        }
                        // The read is marked successful only after every row has been mapped, so a
                        // parse failure leaves nothing committed.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        c.close();
                        statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, cont);
    }

    @Override
    public final Flow<Long> size()
    {
        // The statement is acquired once and reused on every run of the callable, unlike
        // queryStats, which releases its statement after a single use.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM stat_info", 0);
        // createFlow emits on collection and re-runs the callable whenever Room sees stat_info
        // change. For example, an insert that adds a row moves the emitted count from 5 to 6.
        // Passing false means this read opens no transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"stat_info"}, new Callable<Long>() {
            // The query lives as long as this callable, so it is released on collection
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public Long call() throws Exception
            {
                Cursor c = DBUtil.query(database, statement, false, null);
                try {
                    // COUNT(*) yields one row, so the 0 fallback covers only a cursor without a
                    // first row.
                    return c.moveToFirst() ? Long.valueOf(c.getLong(0)) : Long.valueOf(0L);
                }
                finally {
                    c.close();
                }
            }
        });
    }
}
