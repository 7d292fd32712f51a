@file:OptIn(ExperimentalStdlibApi::class)

package app.push

import com.lib.base_module.api.AppHosts
import com.lib.base_module.api.ResParser
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Reports a push channel's token to the push host (the same v2/token path as the push switch). */
class PushTokenApi {

    /**
     * Sends [pushToken] of channel [type] with the notification permission as push_switch (1 on,
     * 0 off) and waits for the answer.
     */
    suspend fun uploadPushToken(turnOn: Boolean, pushToken: String, type: Int): Any? {
        val request = RxHttp.postForm("v2/token")
        request.setDomainIfAbsent(AppHosts.PUSH_URL)
        val params = request
            .add("push_token", pushToken, true)
            .add("type", type, true)
            .add("push_switch", if (turnOn) 1 else 0, true)
        val type0: Type = typeOf<Any>().javaType
        val actualType: Type = type0.getActualTypeIfResponse() ?: type0
        val parser = ResParser<Any>(actualType)
        return params.toAwait(if (actualType != type0) OkResponseParser(parser) else parser).await()
    }
}
