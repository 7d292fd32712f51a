/*
 * Builds the two push-token requests against AppHosts.PUSH_URL and returns each one as an
 * AwaitImpl that has not run yet. Each method first sets its path and parameters. It then sets the
 * domain, but only if the request has none. Last, it picks the parser from the declared result
 * type: ResParser is built on the resolved type, and OkResponseParser wraps it only when resolving
 * changed the type.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import rxhttp.wrapper.param.RxHttp
import com.lib.base_module.api.AppHosts
import com.lib.base_module.api.ResParser
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.RxHttpFormParam

/**
 * 推送 Token 相关接口
 */
object PushTokenApi {

    // 删除推送Token
    @JvmStatic
    fun deletePushToken(): AwaitImpl<String> {
        // With this empty array the formatting branch below is skipped, so the path is sent
        // exactly as written.
        val formatArgs = arrayOf<Any?>()
        var url = "v2/token"
        // 有格式化参数时才对路径做格式化
        if (formatArgs.isNotEmpty()) {
            url = String.format("v2/token", *formatArgs)
        }
        val method = Method.DELETE
        // The DELETE request is built from a FormParam and wrapped in RxHttpFormParam, which is
        // what gives it setDomainIfAbsent and toAwait.
        val param = FormParam(url, method)
        val request = RxHttpFormParam(param)
        request.setDomainIfAbsent(AppHosts.PUSH_URL)
        val type: Type = typeOf<String>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<String>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    // 更新推送Token开关状态
    @JvmStatic
    fun updatePushSwitch(pushSwitch: Boolean): AwaitImpl<*> {
        val request = RxHttp.postForm("v2/token")
        request.setDomainIfAbsent(AppHosts.PUSH_URL)
        // The switch goes as an integer, 1 for on and 0 for off, and the trailing true always adds
        // the field.
        val params = request.add("push_switch", if (pushSwitch) 1 else 0, true)
        val type: Type = typeOf<Any>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }
}
