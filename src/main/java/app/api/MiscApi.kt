/*
 * Builds requests for three unrelated endpoints and returns each as an AwaitImpl of its result
 * bean. Each method fills a form or query and takes the Java type of its bean. It builds a
 * ResParser for that type and wraps it in OkResponseParser only when getActualTypeIfResponse
 * yields a different type. Nothing is shared between calls.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import rxhttp.wrapper.param.RxHttp
import com.jz.ad.JzAGGAds
import com.jz.jzdj.data.response.AdConfigBigBean
import com.jz.jzdj.data.response.ShouldShowAppMarketBean
import com.lib.base_module.api.ResParser
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.wrapper.coroutines.AwaitImpl

object MiscApi {

    /**
     * The scene is always sent, but watch_theater_time is added only when a value is given, so
     * passing null leaves the field out of the form.
     */
    fun shouldShowAppMarket(scene: Int, watchTheaterTime: Int?) : AwaitImpl<ShouldShowAppMarketBean> {
        val params = RxHttp.postForm("cloud/v1/user/app_scoring_pop_win")
            .add("scene", scene, true)
        if (watchTheaterTime != null) {
            params.add("watch_theater_time", watchTheaterTime)
        }
        val type = typeOf<ShouldShowAppMarketBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<ShouldShowAppMarketBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    /**
     * Sends a fixed ad_app_id together with the version read from the JzAGGAds singleton when the
     * request is built, plus the caller's adLoad.
     */
    fun getAdConfig(adLoad: Int) : AwaitImpl<AdConfigBigBean> {
        val params = RxHttp.get("v1/ad/config")
            .add("ad_app_id", "1", true)
            .add("agg_version", JzAGGAds.getInstance().AGGSdkVersion, true)
            .add("ad_load", adLoad, true)
        val type = typeOf<AdConfigBigBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<AdConfigBigBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    /**
     * The result is typed Any, so the caller gets whatever ResParser makes of the payload rather
     * than a dedicated bean.
     */
    fun reportUserAction(type: Int, userCode: String) : AwaitImpl<Any> {
        val params = RxHttp.postForm("v1/user/action/mode")
            .add("user_code", userCode, true)
            .add("type", type, true)
        val resultType = typeOf<Any>().javaType
        val actualType = resultType.getActualTypeIfResponse() ?: resultType
        val parser = ResParser<Any>(actualType)
        return params.toAwait(if (actualType != resultType) OkResponseParser(parser) else parser)
    }
}
