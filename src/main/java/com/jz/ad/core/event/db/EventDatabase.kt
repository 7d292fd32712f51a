/*
 * Keeps pending ad events in one SQLite table and offers insert, oldest-first query, retry update,
 * delete and count through an inner DAO bound to the single shared helper. The shared instance is
 * created on first access from the aggregator's application context, so that context must be set
 * before any DAO call. Rows get an auto-increment id that query orders by, and update and delete
 * match rows by that id. EventInfo objects passed back to them must therefore carry the id that
 * query read.
 */
package com.jz.ad.core.event.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.jz.ad.core.AGGInner

/** Local store of ad events until they are uploaded. */
class EventDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "agg_event.db", null, 1) {

    /**
     * There is one DAO per helper, and as an inner class it uses this helper's writable and
     * readable databases.
     */
    private val dao = EventDao()

    fun dao(): EventDao = dao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE event_info (id INTEGER PRIMARY KEY AUTOINCREMENT, event_type TEXT, event_id TEXT, " +
                "param TEXT, app_channel TEXT, app_raw_channel TEXT, curr_page_id TEXT, version TEXT, " +
                "log_time INTEGER, is_authorised INTEGER, uid TEXT, did TEXT, retry INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    inner class EventDao {

        /**
         * Returns the new row id, or -1 when SQLite rejects the insert. The id is not written back
         * into info.
         */
        fun insert(info: EventInfo): Long = writableDatabase.insert("event_info", null, ContentValues().apply {
            put("event_type", info.eventType)
            put("event_id", info.eventId)
            put("param", info.param)
            put("app_channel", info.appChannel)
            put("app_raw_channel", info.appRawChannel)
            put("curr_page_id", info.currPageId)
            put("version", info.version)
            put("log_time", info.logTime)
            put("is_authorised", if (info.isAuthorised) 1 else 0)
            put("uid", info.uId)
            put("did", info.dId)
            put("retry", info.retry)
        })

        /** The oldest events, at most [limit]. */
        fun query(limit: Int): MutableList<EventInfo> {
            val list = mutableListOf<EventInfo>()
            // Ordering by the increasing id gives insertion order, so a limit of 50 returns the 50
            // oldest rows.
            readableDatabase.query("event_info", null, null, null, null, null, "id", limit.toString()).use { c ->
                while (c.moveToNext()) {
                    list.add(
                        EventInfo(
                            id = c.getLong(c.getColumnIndexOrThrow("id")),
                            eventType = c.getString(c.getColumnIndexOrThrow("event_type")),
                            eventId = c.getString(c.getColumnIndexOrThrow("event_id")),
                            param = c.getString(c.getColumnIndexOrThrow("param")),
                            appChannel = c.getString(c.getColumnIndexOrThrow("app_channel")),
                            appRawChannel = c.getString(c.getColumnIndexOrThrow("app_raw_channel")),
                            currPageId = c.getString(c.getColumnIndexOrThrow("curr_page_id")),
                            version = c.getString(c.getColumnIndexOrThrow("version")),
                            logTime = c.getLong(c.getColumnIndexOrThrow("log_time")),
                            isAuthorised = c.getInt(c.getColumnIndexOrThrow("is_authorised")) == 1,
                            uId = c.getString(c.getColumnIndexOrThrow("uid")),
                            dId = c.getString(c.getColumnIndexOrThrow("did")),
                            retry = c.getInt(c.getColumnIndexOrThrow("retry")),
                        )
                    )
                }
            }
            return list
        }

        fun update(list: List<EventInfo>) {
            // Only the retry column is written back, with one UPDATE per event.
            for (info in list) {
                writableDatabase.update(
                    "event_info", ContentValues().apply { put("retry", info.retry) },
                    "id = ?", arrayOf(info.id.toString())
                )
            }
        }

        fun delete(list: List<EventInfo>): Int =
            list.sumOf { writableDatabase.delete("event_info", "id = ?", arrayOf(it.id.toString())) }

        fun sizeOnly(): Long =
            readableDatabase.rawQuery("SELECT COUNT(*) FROM event_info", null).use { c ->
                if (c.moveToFirst()) c.getLong(0) else 0L
            }
    }

    companion object {
        /**
         * Synchronized lazy init makes concurrent first calls share one helper.
         */
        val instance: EventDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            EventDatabase(AGGInner.instance.app)
        }
    }
}
