package app.agreement

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.util.TimeZone

/**
 * Reminders of the app in the system calendar: events found by their title, each with an alert
 * at its start. The callers hold the calendar permissions and call from a background thread.
 */
object CalendarUtils {
    /** Title of the daily reminders that the web page's notification switch turns on and off. */
    const val DAY_ACTION = "每日福利提醒"

    /** The title that the notification switch looks up. */
    const val eventTitle = DAY_ACTION

    private const val ACCOUNT_NAME = "jz_calendar"
    private const val EVENT_MILLIS = 10 * 60 * 1000L

    /** The id of the app's own local calendar, created on first use; -1 when none can be made. */
    @JvmStatic
    fun ensureCalendarAccount(context: Context, displayName: String): Long {
        val resolver = context.contentResolver
        resolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.ACCOUNT_NAME} = ?", arrayOf(ACCOUNT_NAME), null
        )?.use { if (it.moveToFirst()) return it.getLong(0) }
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, displayName)
            put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        }
        val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        return resolver.insert(uri, values)?.let { ContentUris.parseId(it) } ?: -1L
    }

    /** One event titled [title] at [startMillis], alerting [minutesBefore] minutes before it. */
    @JvmStatic
    fun addCalendarEvent(context: Context, title: String, startMillis: Long, minutesBefore: Int): Boolean {
        val calendarId = ensureCalendarAccount(context, title)
        if (calendarId < 0) return false
        val resolver = context.contentResolver
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DTSTART, startMillis)
            put(CalendarContract.Events.DTEND, startMillis + EVENT_MILLIS)
            put(CalendarContract.Events.HAS_ALARM, 1)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        val eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return false
        val reminder = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri))
            put(CalendarContract.Reminders.MINUTES, minutesBefore)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null
    }

    /** An event titled [title] at each of [startTimes]; false at the first that fails. */
    @JvmStatic
    fun addCalendarEvents(context: Context, title: String, startTimes: List<Long>): Boolean =
        startTimes.all { addCalendarEvent(context, title, it, 0) }

    @JvmStatic
    fun addReminders(context: Context, title: String, startTimes: List<Long>): Boolean =
        addCalendarEvents(context, title, startTimes)

    /** Whether an event titled [title] is in the calendar. */
    @JvmStatic
    fun hasEvent(context: Context, title: String): Boolean =
        context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events._ID),
            "${CalendarContract.Events.TITLE} = ?", arrayOf(title), null
        )?.use { it.count > 0 } ?: false

    @JvmStatic
    fun hasCalendarEvent(context: Context, title: String): Boolean = hasEvent(context, title)

    @JvmStatic
    fun checkCalendarEvent(context: Context, title: String): Boolean = hasEvent(context, title)

    @JvmStatic
    fun queryRemindByTitle(context: Context, title: String): Boolean = hasEvent(context, title)

    /** Deletes every event titled [title] (their reminders go with them); true if any was deleted. */
    @JvmStatic
    fun deleteCalendarEvent(context: Context, title: String): Boolean =
        context.contentResolver.delete(
            CalendarContract.Events.CONTENT_URI, "${CalendarContract.Events.TITLE} = ?", arrayOf(title)
        ) > 0

    @JvmStatic
    fun deleteCalendarRemind(context: Context, title: String): Boolean = deleteCalendarEvent(context, title)

    @JvmStatic
    fun removeEvent(context: Context, title: String): Boolean = deleteCalendarEvent(context, title)
}
