@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.NewABTestBean
import com.lib.base_module.api.AppHosts
import com.lib.base_module.api.ResParser
import com.lib.common.ext.toJson
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import oc.i_2
import rxhttp.wrapper.coroutines.AwaitImpl

object ABTestApi {

    fun getAbTestGroups(): AwaitImpl {
        val request = i_2.a_2.d("abtest/v2/get_exp_group")
        request.c(AppHosts.AB_TEST_URL)
        request.i("keys", ABTestPresenter.defaultFlags.keys.toJson())
        val type = typeOf<NewABTestBean>().javaType
        // When rc.l_2.a finds no other type, the declared bean type is used. The parser is wrapped
        // in pc.a_2 only when the type it returns differs.
        val actualType = rc.l_2.a(type) ?: type
        val parser = ResParser<NewABTestBean>(actualType)
        return gc.a_2.a(request, if (actualType != type) pc.a_2(parser) else parser)
    }
}
