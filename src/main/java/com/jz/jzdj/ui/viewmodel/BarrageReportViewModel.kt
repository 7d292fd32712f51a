/*
 * Backs the barrage report screen by loading report reasons as selectable items and submitting a
 * report for a barrage in an episode. Both requests run through rxHttpRequest: its onRequest block
 * awaits the call and its onError block handles the failure. Tag loading falls back to an empty
 * list when the result is missing, empty or failed. Submission writes true or false into
 * reportSubmitted.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.FeedbackTags
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import app.signin.model.BarrageReportItemVM
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import utils.logWarn

/**
 * 弹幕举报 ViewModel
 */
class BarrageReportViewModel : BaseViewModel() {
    
    /**
     * 举报提交结果
     * true: 提交成功
     * false: 提交失败
     */
    val reportSubmitted = MutableLiveData<Boolean>(false)

    @OptIn(ExperimentalStdlibApi::class)
    fun loadBarrageReportTags() {
        rxHttpRequest {
            onRequest = {
                val request = RxHttp.get("v1/feedback/tags")
                val type = typeOf<FeedbackTags>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<FeedbackTags>(actualType)
                // Nullable target types get their parser wrapped
                val result = request.toAwait(if (actualType == type) parser else OkResponseParser(parser)).await()
                val data = result.list
                if (!data.isNullOrEmpty()) {
                    val list = arrayListOf<BarrageReportItemVM>().apply {
                        // Each index is the tag's position in the server list, counted before
                        // nameless tags are skipped, so indices can have gaps: names [a, null, c]
                        // give items with indices 0 and 2.
                        data?.forEachIndexed forEachIndexed@ { index, it ->
                            val name = it.name ?: return@forEachIndexed
                            // A missing id is passed on as 0.
                            add(BarrageReportItemVM(index, it.id ?: 0, name))
                        }
                    }
                    barrageReportTags.value = list
                    "barrageReportTags.value:${barrageReportTags.value}".logWarn("zdg")
                }else{
                    barrageReportTags.value = arrayListOf()
                }
            }
            onError = {
                barrageReportTags.value = arrayListOf()
            }
        }
    }

    /**
     * This is declared after loadBarrageReportTags but initialised with the instance, so it
     * already exists whenever that method runs.
     */
    val barrageReportTags = MutableLiveData<List<BarrageReportItemVM>>()


    /**
     * 提交弹幕举报
     * @param theaterParentId 合集id
     * @param currentNum 当前剧集序号
     * @param feedbackTag 举报内容ID
     * @param barrageContent 弹幕内容
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun postBarrageReport(
        theaterParentId: Int,
        feedbackContent:String,
        currentNum: Int,
        feedbackTag: Int,
        barrageContent: String
    ) {
        rxHttpRequest {
            onRequest = {
                val request = RxHttp.postForm("v1/user_feedback")
                    .add("theater_parent_id", theaterParentId, true)
                    .add("current_num", currentNum, true)
                    .add("feedback_tag", feedbackTag, true)
                    .add("feedback_content", feedbackContent, true)
                    .add("feedback_type", 1, true)
                    .add("barrage_content", barrageContent, true)
                val type = typeOf<Any>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<Any>(actualType)
                // Nullable target types get their parser wrapped
                request.toAwait(if (actualType == type) parser else OkResponseParser(parser))
                    .await()

                // 提交成功
                reportSubmitted.value = true
            }
            onError = {
                // 提交失败
                reportSubmitted.value = false
            }
        }
    }
}
