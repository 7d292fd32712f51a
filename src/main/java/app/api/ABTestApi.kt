@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import rxhttp.wrapper.param.RxHttp
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.NewABTestBean
import com.lib.base_module.api.AppHosts
import com.lib.base_module.api.ResParser
import com.lib.common.ext.toJson
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.wrapper.coroutines.AwaitImpl

object ABTestApi {

    fun getAbTestGroups() : AwaitImpl<NewABTestBean> {
        val request = RxHttp.postForm("abtest/v2/get_exp_group")
        request.setDomainIfAbsent(AppHosts.AB_TEST_URL)
        request.add("keys", ABTestPresenter.defaultFlags.keys.toJson())
        val type = typeOf<NewABTestBean>().javaType
        // When getActualTypeIfResponse finds no other type, the declared bean type is used. The parser is wrapped
        // in OkResponseParser only when the type it returns differs.
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<NewABTestBean>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }
}
