/*
 * Loads a theater parent's detail with a GET, wraps it in a PlayletContainer together with episode
 * labels and chapter tabs, and publishes it to detailLiveData. Only after that does it ask the
 * model for the first page of recommendations, so this path does not load recommendations when the
 * detail call fails.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import rxhttp.wrapper.param.RxHttp
import com.jz.jzdj.data.UpdateTab
import com.jz.jzdj.data.response.TheaterBean
import com.lib.base_module.api.ResParser
import model.order.PlayletContainer
import helper.ChapterHelper
import java.util.ArrayList
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LoadDetailRequest(
    private val theaterParentId: Int,
    private val model: TheaterDetailViewModel
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val request = RxHttp.get("v2/theater_parent/detail_v2")
        request.add("theater_parent_id", theaterParentId)

        // Parse with the unwrapped response type, wrapping the parser when it differs
        val type = typeOf<TheaterBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<TheaterBean>(actualType)
        val bean = request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()

        val detailLiveData = model.detailLiveData
        val currentNum = bean.current_num
        detailLiveData.value = PlayletContainer(
            bean,
            (1..currentNum).mapTo(ArrayList<String>()) {
                it.toString()
            },
            ChapterHelper.buildTabs(currentNum).also {
                // An UpdateTab is appended only when the daily-update status is 1 or 2 and more
                // episodes exist than are released, e.g. total 10 with current_num 6.
                if ((bean.theater_parent_update_daily_status == 2 || bean.theater_parent_update_daily_status == 1) && (bean.total > currentNum)) {
                    it.add(
                        UpdateTab(
                            "待更新"
                        )
                    )
                }
            }
        )

        // A null pageLastId requests the first page.
        model.loadRecommend(theaterParentId, null)
    }
}
