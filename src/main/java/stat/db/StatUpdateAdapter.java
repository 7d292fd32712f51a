/*
 * Room update adapter that rewrites a whole stat_info row from a Stat, matching the row by its id.
 * Placeholders 1 to 9 set the columns in the same order and encoding as the insert adapter, and
 * placeholder 10 is the WHERE key, so the two adapters must stay in step when a column changes.
 */
package stat.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.JsonElement;
import com.jz.jzdj.log.Stat;
import com.jz.jzdj.log.StatDatabase;
import com.lib.common.ext.CommExtKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class StatUpdateAdapter extends EntityDeletionOrUpdateAdapter<Stat> {
  public final StatDao_Impl dao;

  public StatUpdateAdapter(StatDao_Impl dao, StatDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // The id is both set and matched, both from entity.id, so the row keeps its key. OR REPLACE
    // makes a unique-constraint conflict on the new values remove the conflicting row instead of
    // aborting.
    return "UPDATE OR REPLACE `stat_info` SET `id` = ?,`eventId` = ?,`pageId` = ?,`eventType` = ?,`defArgs` = ?,`timestamp` = ?,`userId` = ?,`loginStatus` = ?,`sent` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Stat entity) {
    // Unlike the insert, there is no nullif here: an id of 0 matches only a row whose id is 0, so
    // a Stat never inserted updates nothing.
    statement.bindLong(1, entity.id);
    if (entity.eventId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.eventId);
    }
    if (entity.pageId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.pageId);
    }
    if (entity.eventType == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.eventType);
    }
    // defArgs is stored as a JSON string
    final Map<String, String> defArgs = entity.defArgs;
    final String _tmp;
    if (defArgs != null) {
      // Uses the same Gson serialization as on insert, so updated rows stay readable by the DAO's
      // read path.
      final JsonElement element = CommExtKt.gson.toJsonTree(defArgs);
      Intrinsics.checkNotNullExpressionValue(element, "gson.toJsonTree(this)");
      _tmp = element.toString();
    } else {
      _tmp = null;
    }
    if (_tmp == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp);
    }
    statement.bindLong(6, entity.timestamp);
    if (entity.userId == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.userId);
    }
    // true becomes 1 and false becomes 0, as on insert.
    final int _tmp_1 = entity.loginStatus ? 1 : 0;
    statement.bindLong(8, _tmp_1);
    statement.bindLong(9, entity.sent);
    // The tenth binding fills the WHERE clause with the same id as the first.
    statement.bindLong(10, entity.id);
  }
}
