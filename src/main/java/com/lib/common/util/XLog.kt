/*
 * Logs messages with a header naming the caller's class file, line and method, read from the
 * current thread's stack trace at a depth the caller gives. logByArgs sorts out which of msg and
 * tag were supplied and calls printLog. If logEnabled is set, printLog builds the tag and text and
 * then dispatches on type: 7 pretty-prints JSON and 8 indents XML, each framed by LogBorder and
 * written line by line with Log.d, while every other type goes to LogPrinter. Messages that are
 * not strings are turned into JSON with one shared Gson.
 */
package com.lib.common.util

import android.text.TextUtils
import android.util.Log
import border.LogBorder
import com.google.gson.Gson
import app.util.env.NewLine
import logger.LogPrinter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.StringReader
import java.io.StringWriter
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.stream.StreamResult
import javax.xml.transform.stream.StreamSource

/**
 * 日志输出管理类
 */
object XLog {

    /**
     * [Gson]实例缓存
     */
    private val gsonHolder by lazy { Gson() }

    /**
     * 是否使用默认的打印TAG,如果为false，则不使用TAG
     */
    var useDefaultTag: Boolean = true

    /**
     * 是否启用Log
     */
    var logEnabled: Boolean = true

    @JvmStatic
    fun logByArgs(type: Int, methodInvocation: Int, msg: Any? = null, tag: String? = null) {
        // With only a tag, the tag is printed as the message under the default tag. With neither,
        // "execute" is printed.
        if (tag.isNullOrEmpty() && msg != null) {//只传了msg
            printLog(type, methodInvocation, msg, null)
        } else if (!tag.isNullOrEmpty() && msg != null) {//msg和tag都传了
            // Only when both msg and tag are given is the stack depth lowered by one before
            // printLog.
            printLog(type, methodInvocation - 1, msg, tag)
        } else if (!tag.isNullOrEmpty() && msg == null) {//只传了tag，作为msg输出
            printLog(type, methodInvocation, tag, null)
        } else {//tag,msg都没传
            printLog(type, methodInvocation, "execute", null)
        }
    }

    /**
     * 实现具体的日志输出
     * [logType] 1~6 普通日志，7 JSON，8 XML
     * [methodInvocation] 调用者在调用栈中的索引
     */
    private fun printLog(
        logType: Int,
        methodInvocation: Int,
        msg: Any? = null,
        tag: String? = null
    ) {
        if (!logEnabled) return
        // The depth indexes the array returned by getStackTrace and must lie within its bounds, or
        // this throws.
        val trace: StackTraceElement = Thread.currentThread().stackTrace.get(methodInvocation) //获取调用者的栈信息
        var className: String = trace.className
        val callerSimpleFileName: String? = trace.fileName
        // Only the file suffix is kept: any file name not ending in ".java" counts as ".kt", and
        // the class's simple name supplies the rest.
        val simpleFileName: String = when {
            callerSimpleFileName == null -> "un know fileName suffix"
            callerSimpleFileName.endsWith(".java") -> ".java"
            else -> ".kt"
        }
        // com.example.Main$1 from Main.kt first becomes "Main$1.kt", then the check below cuts it
        // to "Main.kt".
        className = className.split(".").run {
            return@run "${last()}${simpleFileName}"
        }
        /**
         * className=com.example.Main$1
         * 内部类只保留外部类名
         */
        if (className.contains("$")) {
            className = "${className.split("$")[0]}${simpleFileName}"
        }
        val methodName: String = trace.methodName
        // Negative line numbers, used for unknown or native frames, are shown as 0.
        val lineNum: Int = maxOf(0, trace.lineNumber)
        var tagTemp: String? = tag
        if (tagTemp == null) {
            tagTemp = className
        }
        when {
            // With useDefaultTag off the tag is always null, even one passed in explicitly.
            useDefaultTag && tagTemp.isNullOrEmpty() -> tagTemp = "XLog"
            !useDefaultTag -> tagTemp = null
        }
        val msgTemp: String = when {
            msg == null -> "Log with null object"
            msg is String -> {
                msg
            }
            else -> {//统一msg类型
                // Collections and objects are logged as their Gson JSON.
                gsonHolder.toJson(msg)
            }
        }
        // For example "[ (Main.kt:42)#onCreate ] ".
        val headString: String = "[ ($className:$lineNum)#$methodName ] "
        when (logType) {
            1, 2, 3, 4, 5, 6 -> {
                LogPrinter.print(
                    logType,
                    tagTemp,
                    headString + msgTemp
                )
            }
            // JSON 格式化输出
            7 -> {
                // Text starting with { or [ is re-indented by 4 spaces. Other text, or JSON that
                // fails to parse, is printed unchanged.
                val jstr: String = try {
                    when {
                        msgTemp.startsWith("{") -> {
                            val jsonObject = JSONObject(msgTemp)
                            jsonObject.toString(4)//将json格式化输出
                        }
                        msgTemp.startsWith("[") -> {
                            val jsonArray = JSONArray(msgTemp);
                            jsonArray.toString(4) //将json格式化输出
                        }
                        else -> msgTemp
                    }
                } catch (e: JSONException) {
                    msgTemp
                }
                LogBorder.print(tagTemp, true)
                val logS = headString + NewLine.lineSeparator + jstr
                // Each line gets the ║ prefix so it sits inside the border, and trailing empty
                // pieces are dropped.
                for (line in logS.split(NewLine.lineSeparator.toRegex()).dropLastWhile { it.isEmpty() }) {
                    Log.d(tagTemp, "║ $line")
                }
                LogBorder.print(tagTemp, false)
            }
            // XML 格式化输出
            8 -> {
                val xml = when {
                    // The XML is re-indented by 2 spaces. replaceFirst moves whatever follows the
                    // first '>' onto a new line.
                    msgTemp != null -> headString + "\n" + try {
                        val xs = StreamSource(StringReader(msgTemp))
                        val xr = StreamResult(StringWriter())
                        val tfm = TransformerFactory.newInstance()
                        // 禁止访问外部 DTD 与样式表
                        runCatching { tfm.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "") }
                        // runCatching lets the transform go ahead on factories that reject these
                        // attributes.
                        runCatching { tfm.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "") }
                        val t = tfm.newTransformer() // 生成转换器
                        t.setOutputProperty(OutputKeys.INDENT, "yes") // 设置输出结果
                        t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2") // 设置缩进
                        t.transform(xs, xr) // Xml转换
                        xr.writer.toString().replaceFirst(">", ">\n") // 打印生成的Xml文档
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // If the text is not well-formed XML, it is printed as it came.
                        msgTemp
                    }
                    else -> headString + "Log with null object"
                }
                //逐行输出，跳过空行
                LogBorder.print(tagTemp, true)
                val splitLogs = xml.split(NewLine.lineSeparator)
                for (index in splitLogs.indices) {
                    val value = splitLogs[index]
                    // Empty and whitespace-only lines, common in transformer output, are left out.
                    if (!TextUtils.isEmpty(value) && value != "\n" && value != "\t" && !TextUtils.isEmpty(value.trim())) {
                        Log.d(tagTemp, "║ $value")
                    }
                }
                LogBorder.print(tagTemp, false)
            }
            else -> LogPrinter.print(
                logType,
                tagTemp,
                headString + msgTemp
            )
        }

    }

}
