/*
 * All reads share readRecent, whether watched through observeHistory's LiveData or fetched once
 * with getRecent, and all writes share write. Each read and each write runs inside its own
 * database transaction. Because writes go through the same RoomDatabase, Room's invalidation
 * tracker sees the changed search_history table and observeHistory re-runs readRecent for its
 * observers.
 */
package app.data.search

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * The [SearchHistoryDao] of the search database, written as Room's generator would: the queries
 * of the interface run on the database, every value is bound as a parameter.
 */
class SearchHistoryDaoImpl(private val database: RoomDatabase) : SearchHistoryDao {

    /**
     * Newest rows come first by _id, and only 100 are read; older rows stay in the table.
     */
    private val recentSql = "SELECT * FROM search_history order by _id desc LIMIT 100"

    /** Reads the newest 100 rows, each in a transaction as the interface's @Transaction asks. */
    private fun readRecent(): List<SearchHistory> {
        // Zero bind arguments; the statement goes back to Room's pool in the outer finally.
        val statement = RoomSQLiteQuery.acquire(recentSql, 0)
        database.beginTransaction()
        try {
            val cursor = query(database, statement, false, null)
            try {
                val idIndex = getColumnIndexOrThrow(cursor, "_id")
                val contentIndex = getColumnIndexOrThrow(cursor, "search_content")
                // cursor.count sizes the list up front, so 3 rows give a list of capacity 3.
                val result = ArrayList<SearchHistory>(cursor.count)
                while (cursor.moveToNext()) {
                    // A null column value becomes an empty text, because SearchHistory takes a
                    // non-null String.
                    val item = SearchHistory(cursor.getString(contentIndex) ?: "")
                    item.id = cursor.getInt(idIndex)
                    result.add(item)
                }
                // Marked successful before returning so endTransaction commits; the finally blocks
                // still close the cursor, end the transaction and release the statement, in that
                // order.
                database.setTransactionSuccessful()
                return result
            } finally {
                cursor.close()
            }
        } finally {
            database.endTransaction()
            statement.release()
        }
    }

    /**
     * With inTransaction true, Room re-runs readRecent while the LiveData is observed and
     * search_history changes.
     */
    override fun observeHistory(): LiveData<List<SearchHistory>> =
        database.invalidationTracker.createLiveData(arrayOf("search_history"), true, Callable { readRecent() })

    override suspend fun getRecent(): List<SearchHistory> =
        CoroutinesRoom.execute(database, true, Callable { readRecent() })

    override suspend fun deleteByContent(searchContent: String) {
        write("DELETE FROM search_history WHERE search_content = ?", searchContent)
    }

    override suspend fun deleteAll() {
        write("DELETE FROM search_history", null)
    }

    override suspend fun insert(searchHistory: SearchHistory) {
        write("INSERT INTO search_history (search_content) VALUES (?)", searchHistory.content)
    }

    /** Runs one write with at most one bound text argument, in its own transaction. */
    private suspend fun write(sql: String, arg: String?) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = database.compileStatement(sql)
            // A null argument leaves the statement unbound, as deleteAll needs.
            if (arg != null) statement.bindString(1, arg)
            database.beginTransaction()
            try {
                // The SQL prefix picks the call: only the INSERT text uses executeInsert, and both
                // DELETE statements run as update/delete.
                if (sql.startsWith("INSERT")) statement.executeInsert() else statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                statement.close()
            }
        })
    }
}
