package com.jz.ad.core.utils

import com.jz.ad.core.AGGInner

/** Event report settings, taken from the init config. */
object ConfigHelper {

    @JvmStatic
    fun useEventReportNew(): Boolean = AGGInner.instance.initConfig?.eventReportBatch ?: false

    /** Events uploaded in one batch at most. */
    @JvmStatic
    fun getEventReportLimit(): Int = 50

    @JvmStatic
    fun getEventReportInterval(): Long = 30_000L

    @JvmStatic
    fun getEventReportMaxBytesSize(): Long = 64L * 1024
}
