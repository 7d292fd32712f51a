@file:OptIn(ExperimentalStdlibApi::class)

package api

import com.lib.base_module.api.AppHosts
import com.lib.base_module.api.ResParser
import com.lib.common.ext.toJson
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import util.logVerbose

/** Requests of the statistics reporting (events and the temporary duration counters). */
object StatApi {

    /** Sends one event: its action, the page it happened on, its type (click/show/action) and its params. */
    fun report(action: String?, pageId: String, type: String?, args: Map<String, String>): AwaitImpl<String> {
        val request = RxHttp.postForm("v1/report/event")
        request.setDomainIfAbsent(AppHosts.REPORT_URL)
        request.add("action", action ?: "")
        request.add("page_id", pageId)
        request.add("type", type ?: "")
        request.add("args", args.toJson())
        return request.toAwait(parser())
    }

    /** Sends the count [cnts] collected for [action]. */
    fun reportTemp(cnts: Int, action: String): AwaitImpl<String> {
        val request = RxHttp.postForm("v1/report/temp")
        request.setDomainIfAbsent(AppHosts.REPORT_URL)
        request.add("action", action)
        request.add("cnts", cnts)
        return request.toAwait(parser())
    }

    /** Logs a statistics message under [tag] at verbose level. */
    fun printLog(message: String, tag: String) = logVerbose(message, tag)

    private fun parser(): rxhttp.wrapper.parse.Parser<String> {
        val type = typeOf<String>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<String>(actualType)
        return if (actualType != type) OkResponseParser(parser) else parser
    }
}
