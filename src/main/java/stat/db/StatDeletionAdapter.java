/*
 * Room delete adapter that removes stat_info rows by key. Only the entity's id is bound, so every
 * other field of the Stat passed in is ignored; a Stat whose id matches no row deletes nothing.
 */
package stat.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jz.jzdj.log.Stat;
import com.jz.jzdj.log.StatDatabase;

public final class StatDeletionAdapter extends EntityDeletionOrUpdateAdapter<Stat> {
  public StatDeletionAdapter(StatDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `stat_info` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Stat entity) {
    statement.bindLong(1, entity.id);
  }
}
