package com.lib.common.util

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode

/**
 * 当前时间戳的提供者
 */
typealias CurrentTimeProvider = () -> Long

/**
 * 时间和日期的格式化相关操作
 */
object TimeDateUtils {

    /** 格式：yyyy-MM-dd */
    private val dataFormatter by lazy(LazyThreadSafetyMode.NONE) {
        // These are shared SimpleDateFormat instances behind LazyThreadSafetyMode.NONE, so they
        // assume calls from a single thread.
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    /** 格式：HH:mm:ss */
    private val timeFormatter by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    }

    /** 格式：MM-dd HH:mm */
    private val monthMinutesFormatter by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
    }

    /** 小时:分钟 */
    private val hourMinFormatter by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat("HH:mm", Locale.getDefault())
    }

    /**
     * 获取今天零点加上 [timeOffset] 后的 [Calendar]
     *
     * @param timeOffset 相对今天零点的毫秒偏移量
     */
    fun getCalendarAtOffset(timeOffset: Long): Calendar {
        // Midnight comes from formatting the provider time as yyyy-MM-dd and parsing it back in
        // the default time zone. An offset of 3_600_000 gives 01:00 today.
        val calendar: Calendar = Calendar.getInstance()
        val nowDate: String = formatTime(currentTimeProvider(), "yyyy-MM-dd")
        val nowDateFormat = SimpleDateFormat("yyyy-MM-dd")
        calendar.timeInMillis = nowDateFormat.parse(nowDate).time + timeOffset
        return calendar
    }

    @JvmStatic
    fun getNowDateTime(): String = formatDateTime(System.currentTimeMillis())

    /**
     * 将当前时间按 [dataFormatter] 格式化后再解析，得到对应的时间戳
     */
    fun getCurrentMillis(): Long {
        // Returns today's midnight, not the current instant. It honours currentTimeProvider, while
        // getNowDateTime reads the system clock directly.
        val nowDate: String = formatDateTime(currentTime())
        return dataFormatter.parse(nowDate)!!.time
    }

    /**
     *
     * 判断两个时间戳是否为同一天
     */
    fun isSameDay(oldDate: Long, newDate: Long): Boolean {
        // Days are compared as yyyy-MM-dd strings in the default time zone.
        val oldStr: String = formatDateTime(oldDate)
        val newStr: String = formatDateTime(newDate)
        return if (!TextUtils.isEmpty(oldStr) && !TextUtils.isEmpty(newStr)) {
            oldStr.equals(newStr, ignoreCase = true)
        } else false
    }

    fun formatSeconds(mills: Int): String {
        // Input is milliseconds and whole hours are dropped, so 3_725_000 gives "02:05".
        val s = mills / 1000
        val minute = s % 3600 / 60
        val second = s % 60
        return String.format("%02d:%02d", minute, second)
    }

    /**
     * 当前时间戳，由 [currentTimeProvider] 提供
     */
    fun currentTime(): Long {
        return currentTimeProvider()
    }

    var currentTimeProvider: CurrentTimeProvider = run {
        System::currentTimeMillis
    }

    /**
     * 根据毫秒数，格式化时间
     */
    /** Today's date as yyyy-MM-dd. */
    @JvmStatic
    fun getCurrentDate(): String = formatTime(System.currentTimeMillis(), "yyyy-MM-dd")

    @JvmStatic
    fun formatTime(timeMills: Long, pattern: String?): String {
        // A null or empty pattern falls back to yyyy-MM-dd. Otherwise a new formatter is built on
        // each call.
        return if (TextUtils.isEmpty(pattern)) formatDateTime(timeMills) else SimpleDateFormat(pattern, Locale.CHINA).format(Date(timeMills))
    }

    /** [date] formatted with [pattern] (yyyy-MM-dd when null or empty). */
    fun formatTime(date: Date, pattern: String? = null): String = formatTime(date.time, pattern)

    /** [timeMills] as a Calendar in the default time zone. */
    fun toCalendar(timeMills: Long): Calendar = Calendar.getInstance().apply { timeInMillis = timeMills }

    fun formatClock(timeMills: Long): String {
        return timeFormatter.format(Date(timeMills))
    }

    /**
     * 将秒数格式化为 时:分:秒
     */
    fun formatDuration(durationMills: Long): String {
        // Input is seconds and hours are not wrapped, so 3725 gives "01:02:05" and 360000 gives
        // "100:00:00".
        val hourSeconds: Long = 3600
        val minuteSeconds: Long = 60
        val h = durationMills / hourSeconds
        val m = durationMills % hourSeconds / minuteSeconds
        val s = durationMills % minuteSeconds
        return String.format("%02d:%02d:%02d", h, m, s)
    }

    fun formatDateTime(dataTime: Long): String {
        return dataFormatter.format(Date(dataTime))
    }

    /**
     * 获取时分
     */
    fun Date.formatHourMinute(): String {
        return TimeDateUtils.formatTime(this.time, "HH:mm")
    }
}
