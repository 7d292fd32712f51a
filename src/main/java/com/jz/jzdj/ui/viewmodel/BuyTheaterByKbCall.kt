/*
 * Spends kb to unlock a theater episode by posting a form to the consume endpoint, then publishes
 * the parsed TheaterKbUnlockBean to the view model's kbUnlockResult. The CoroutineScope argument
 * is not used. The value is written only after the await returns, so a failed request leaves
 * kbUnlockResult as it was.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.TheaterKbUnlockBean
import com.lib.base_module.api.ResParser
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

internal class BuyTheaterByKbCall(
    private val viewModel: ShortVideoViewModel,
    private val parentId: Int,
    private val theaterId: Int,
    private val num: Int,
    private val autoConsume: Boolean
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // Every field is added with true as the third argument. auto_consume is sent as 1 when
        // enabled and 2 otherwise.
        val request = RxHttp.postForm("cloud/v1/kb/consume")
            .add("theater_parent_id", parentId, true)
            .add("theater_id", theaterId, true)
            .add("num", num, true)
            .add("auto_consume", if (autoConsume) 1 else 2, true)
        // The reified type is turned into a java.lang.reflect.Type so that ResParser can be built
        // from it at runtime.
        val type: Type = typeOf<TheaterKbUnlockBean>().javaType
        // When getActualTypeIfResponse returns null, the requested type itself is used, so no wrapping happens.
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<TheaterKbUnlockBean>(actualType)
        // The parser is wrapped when the requested type differs from its actual type
        viewModel.kbUnlockResult.value =
            request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()
    }
}
