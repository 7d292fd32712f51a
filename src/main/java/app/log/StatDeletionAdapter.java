/*
 * Supplies Room with the delete statement for a Stat. Only the id is bound into the single
 * placeholder, so a stat's other fields play no part in which row is removed.
 */
package app.log;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jz.jzdj.log.Stat;
import com.jz.jzdj.log.StatDatabase;

public final class StatDeletionAdapter extends EntityDeletionOrUpdateAdapter<Stat>
{
    public StatDeletionAdapter(StatDatabase database)
    {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Stat entity)
    {
        statement.bindLong(1, entity.id);
    }

    @Override
    public final String createQuery()
    {
        return "DELETE FROM `stat_info` WHERE `id` = ?";
    }
}
