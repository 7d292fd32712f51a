/*
 * Builds GET requests for the interest pop-up and the interest list, each parsed into an
 * InterestPopBean. Both methods pick their parser the same way, then return an await object that
 * the caller suspends on.
 */
package api

import com.jz.jzdj.data.response.InterestPopBean
import com.lib.base_module.api.NetUrl
import com.lib.base_module.api.ResParser
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

/** Requests of the interest setting. */
object ApiService {

    /** The interests (and channels) the interest pop-up offers. */
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun getInterestPop(): AwaitImpl<InterestPopBean> {
        val request = RxHttp.get(NetUrl.INTEREST_POP)
        val type: Type = typeOf<InterestPopBean>().javaType
        // When the type is not a response wrapper, getActualTypeIfResponse yields null and the
        // type itself is kept.
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<InterestPopBean>(actualType)
        // Equal types mean ResParser is used alone; a differing type wraps it in OkResponseParser.
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    /** The interests (and channels) of the setting page, with the user's picks marked. */
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun getInterestList(): AwaitImpl<InterestPopBean> {
        val request = RxHttp.get(NetUrl.INTEREST_LIST)
        val type: Type = typeOf<InterestPopBean>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        // Same parser choice as getInterestPop; only the URL differs.
        val parser = ResParser<InterestPopBean>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }
}
