package app.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A point in time in epoch milliseconds, written as a local date and time in logs. */
@JvmInline
value class TimestampFormatter(val value: Long) {
    override fun toString(): String = format(value)

    companion object {
        fun format(value: Long): String =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date(value))

        fun millis(value: Long): Long = value
    }
}
