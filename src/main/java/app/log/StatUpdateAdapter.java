/*
 * Binds a Stat into an UPDATE OR REPLACE on stat_info that rewrites every column of the row whose
 * id matches. Positions 1 to 9 follow the SET order and position 10 fills the WHERE clause. Null
 * strings are bound as SQL NULL and defArgs is written as JSON text.
 */
package app.log;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.JsonElement;
import com.jz.jzdj.log.Stat;
import com.jz.jzdj.log.StatDatabase;
import com.lib.common.ext.CommExtKt;

import java.util.Map;

public final class StatUpdateAdapter extends EntityDeletionOrUpdateAdapter<Stat>
{
    public final StatDaoImpl dao;

    public StatUpdateAdapter(StatDaoImpl dao, StatDatabase database)
    {
        super(database);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Stat entity)
    {
        // The id is bound here for SET and again at position 10 for WHERE, so the matched row
        // keeps the same key.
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
            // This is the same encoding the insert adapter uses, so rows written by either path
            // decode the same way in queryStats.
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
        // The boolean is written as 1 or 0.
        statement.bindLong(8, entity.loginStatus ? 1L : 0L);
        statement.bindLong(9, ((long)entity.sent));
        // An unbound parameter is NULL in SQLite, and WHERE id = NULL matches no row. This tenth
        // binding is what targets the stat's own row.
        statement.bindLong(10, entity.id);
    }

    @Override
    public final String createQuery()
    {
        // OR REPLACE settles a unique-key conflict raised by the update by replacing the
        // conflicting row.
        return "UPDATE OR REPLACE `stat_info` SET `id` = ?,`eventId` = ?,`pageId` = ?,`eventType` = ?,`defArgs` = ?,`timestamp` = ?,`userId` = ?,`loginStatus` = ?,`sent` = ? WHERE `id` = ?";
    }
}
