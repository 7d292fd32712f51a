/*
 * Binds a Stat into the nine placeholders of an INSERT OR REPLACE on stat_info, in the same column
 * order as the statement text. Null strings become SQL NULL, and the defArgs map is written as
 * JSON text.
 */
package app.log;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.JsonElement;
import com.jz.jzdj.log.Stat;
import com.jz.jzdj.log.StatDatabase;
import com.lib.common.ext.CommExtKt;

import java.util.Map;

public final class StatInsertionAdapter extends EntityInsertionAdapter<Stat>
{
    public final StatDaoImpl dao;

    public StatInsertionAdapter(StatDaoImpl dao, StatDatabase database)
    {
        super(database);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Stat entity)
    {
        // The SQL wraps this placeholder in nullif(?, 0). An id of 0 is therefore inserted as
        // NULL, and any other id is written as given.
        statement.bindLong(1, entity.id);
        String eventId = entity.eventId;
        if(eventId == null)
        {
            statement.bindNull(2);
        }
        else
        {
            statement.bindString(2, eventId);
        }
        String pageId = entity.pageId;
        if(pageId == null)
        {
            statement.bindNull(3);
        }
        else
        {
            statement.bindString(3, pageId);
        }
        String eventType = entity.eventType;
        if(eventType == null)
        {
            statement.bindNull(4);
        }
        else
        {
            statement.bindString(4, eventType);
        }
        Map<String, String> defArgs = entity.defArgs;
        String defArgsJson = null;
        // defArgs is stored as a JSON string
        if(defArgs != null)
        {
            // For example, a map with key a and value b is stored as the compact text {"a":"b"}. A
            // null map binds NULL at position 5.
            JsonElement element = CommExtKt.gson.toJsonTree(defArgs);
            defArgsJson = element.toString();
        }
        if(defArgsJson == null)
        {
            statement.bindNull(5);
        }
        else
        {
            statement.bindString(5, defArgsJson);
        }
        statement.bindLong(6, entity.timestamp);
        String userId = entity.userId;
        if(userId == null)
        {
            statement.bindNull(7);
        }
        else
        {
            statement.bindString(7, userId);
        }
        // The boolean is stored as 1 or 0, which queryStats turns back with a non-zero check.
        statement.bindLong(8, entity.loginStatus ? 1L : 0L);
        statement.bindLong(9, ((long)entity.sent));
    }

    @Override
    public final String createQuery()
    {
        // OR REPLACE means a row that conflicts on a unique key is replaced instead of the insert
        // failing.
        return "INSERT OR REPLACE INTO `stat_info` (`id`,`eventId`,`pageId`,`eventType`,`defArgs`,`timestamp`,`userId`,`loginStatus`,`sent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
