/*
 * Requests the rewarded-ad popup duration for a given ecpm and stores the parsed AdTimeBean in the
 * view model's adTimeInfo.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.AdTimeBean
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

class AdTimeFetch(
    private val viewModel: ShortVideoViewModel,
    private val ecpm: Int
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        // adTimeInfo is written only after await returns, so a failed request leaves its old value
        // in place.
        viewModel.adTimeInfo.value = RxHttp.get("/pop/v1/compute/rewarded_ad_popup_duration").add("ecpm", ecpm, true).let { request ->
            val type = typeOf<AdTimeBean>().javaType
            val actualType = type.getActualTypeIfResponse() ?: type
            val parser = ResParser<AdTimeBean>(actualType)
            // OkResponseParser wraps ResParser only when getActualTypeIfResponse resolved a type
            // other than AdTimeBean; otherwise ResParser parses the reply directly.
            request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()
        }
    }
}
