@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import com.jz.ad.JzAGGAds
import com.jz.jzdj.data.response.AdConfigBigBean
import com.jz.jzdj.data.response.ShouldShowAppMarketBean
import com.lib.base_module.api.ResParser
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import oc.i_2
import oc.l_2
import rxhttp.wrapper.coroutines.AwaitImpl

object MiscApi {

    fun shouldShowAppMarket(scene: Int, watchTheaterTime: Int?): AwaitImpl {
        val params = i_2.a_2
            .d("cloud/v1/user/app_scoring_pop_win")
            .add("scene", scene, true)
        // watch_theater_time is left out of the request entirely when the caller passes null.
        if (watchTheaterTime != null) {
            l_2.h(params, "watch_theater_time", watchTheaterTime)
        }
        val type = typeOf<ShouldShowAppMarketBean>().javaType
        val actualType = rc.l_2.a(type) ?: type
        val parser = ResParser<ShouldShowAppMarketBean>(actualType)
        return gc.a_2.a(params, if (actualType != type) pc.a_2(parser) else parser)
    }

    fun getAdConfig(adLoad: Int): AwaitImpl {
        val params = i_2.a_2
            .b("v1/ad/config")
            .add("ad_app_id", "1", true)
            .add("agg_version", JzAGGAds.getInstance().AGGSdkVersion, true)
            .add("ad_load", adLoad, true)
        val type = typeOf<AdConfigBigBean>().javaType
        val actualType = rc.l_2.a(type) ?: type
        val parser = ResParser<AdConfigBigBean>(actualType)
        return gc.a_2.a(params, if (actualType != type) pc.a_2(parser) else parser)
    }

    fun reportUserAction(type: Int, userCode: String): AwaitImpl {
        val params = i_2.a_2
            .d("v1/user/action/mode")
            .add("user_code", userCode, true)
            .add("type", type, true)
        // The result is parsed as Any, so no specific bean is bound to this response.
        val resultType = typeOf<Any>().javaType
        val actualType = rc.l_2.a(resultType) ?: resultType
        val parser = ResParser<Any>(actualType)
        return gc.a_2.a(params, if (actualType != resultType) pc.a_2(parser) else parser)
    }
}
