/*
 * Gathers one HTTP exchange's log text into a StringBuffer framed by start and end banners that
 * carry the tag and a server-time clock. At finish it hands the whole text to the logger in one
 * call, labelled okhttp.log plus the tag. Every step checks LogSwitch.httpFileLogSwitch: at
 * construction, on each append and at finish. Create it, append any number of messages, then call
 * finish once.
 */
package app.http.logging

import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.http.HttpLogInterceptor
import com.lib.common.util.TimeDateUtils

class HttpLogCollector(
    private val logger: HttpLogInterceptor.Logger,
    private val tag: String
) {
    private val buffer = StringBuffer()
    private var enabled = true

    init {
        if (LogSwitch.httpFileLogSwitch) {
            buffer.append("\n|---------------------------------${tag} start---------------------------------|\n")
            buffer.append("${TimeDateUtils.formatClock(ServerTimePresent.getServerTime())}:\n")
        }
    }

    fun append(message: String?) {
        if (!LogSwitch.httpFileLogSwitch) {
            return
        }
        if (enabled) {
            val log = message ?: ""
            // A message under 2024 characters goes in whole, followed by a newline; null counts as
            // empty.
            if (log.length < 2024) {
                buffer.append(log)
                buffer.append("\n")
                return
            }
            // A longer message is split into lines, with newlines kept between lines but not after
            // the last one.
            val strList = log.split("\n")
            for (index in strList.indices) {
                val item = strList[index]
                // 单行日志未超过最大长度, 直接打印
                if (item.length < 2024) {
                    buffer.append(item)
                    if (index != strList.lastIndex) {
                        buffer.append("\n")
                    }
                } else {
                    // 单行日志超过最大长度, 添加换行符
                    val split = item.split("},")
                    var total = 0
                    split.forEachIndexed { index, s ->
                        if (total + s.length > 2024) {
                            total = 0
                            buffer.append("\n")
                            total += s.length
                        } else {
                            total += s.length
                        }
                        buffer.append(s)
                        if (index != split.lastIndex) {
                            buffer.append("},")
                        }
                    }
                }
            }
            buffer.append("\n")
        } else {
            buffer.append("${message ?: ""}\n")
        }
    }

    fun finish() {
        if (LogSwitch.httpFileLogSwitch) {
            buffer.append("|---------------------------------${tag} end---------------------------------|\n")
            buffer.append("${TimeDateUtils.formatClock(ServerTimePresent.getServerTime())}:\n")
            logger.log(buffer.toString(), "okhttp.log.$tag")
        }
    }

    fun getType(): String {
        return tag
    }
}
