/*
 * Room insert adapter that turns a Stat into a stat_info row by binding its nine fields to the
 * placeholders in column order. The JSON form and the 1/0 boolean it writes are what the DAO's
 * read path expects when it maps rows back.
 */
package stat.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.JsonElement;
import com.jz.jzdj.log.Stat;
import com.jz.jzdj.log.StatDatabase;
import com.lib.common.ext.CommExtKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class StatInsertionAdapter extends EntityInsertionAdapter<Stat> {
  public final StatDao_Impl dao;

  public StatInsertionAdapter(StatDao_Impl dao, StatDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) sends NULL for an id of 0, letting SQLite choose the id. With OR REPLACE, a row
    // whose key conflicts overwrites the existing one instead of failing.
    return "INSERT OR REPLACE INTO `stat_info` (`id`,`eventId`,`pageId`,`eventType`,`defArgs`,`timestamp`,`userId`,`loginStatus`,`sent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Stat entity) {
    statement.bindLong(1, entity.id);
    // Each nullable string is bound through bindNull when absent, because bindString takes only a
    // non-null value.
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
      // Serialized with the shared Gson from CommExtKt, so a map of page to home becomes the text
      // {"page":"home"}.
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
    // true is stored as 1 and false as 0, which the read path turns back into a boolean.
    final int _tmp_1 = entity.loginStatus ? 1 : 0;
    statement.bindLong(8, _tmp_1);
    // sent is bound as the integer it holds, unchanged.
    statement.bindLong(9, entity.sent);
  }
}
