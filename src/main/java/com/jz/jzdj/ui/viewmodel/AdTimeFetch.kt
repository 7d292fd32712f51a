package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.AdTimeBean
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import oc.i_2
import app.network.convert.l_2

class AdTimeFetch(
    private val viewModel: ShortVideoViewModel,
    private val ecpm: Int
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        // This path keeps a leading slash, unlike the other requests here; ecpm is sent under the
        // key "ecpm".
        viewModel.adTimeInfo.value = i_2.b("/pop/v1/compute/rewarded_ad_popup_duration").add("ecpm", ecpm, true).let { request ->
            val type = typeOf<AdTimeBean>().javaType
            val actualType = l_2.a(type) ?: type
            val parser = ResParser<AdTimeBean>(actualType)
            gc.a_2.a(request, if (actualType != type) pc.a_2(parser) else parser).await()
        }
    }
}
