/*
 * Screen model for the simple video page. It keeps barrage switches and the episode title as
 * LiveData, plus a plain flag that keeps the controls hidden, and it loads a parent theater's
 * detail. On creation it seeds barrageStatus from the remote config key barrage_status.
 * theaterParentDetail reads theaterParentId when the request runs, so that id must be set before
 * the call. It stores the parsed bean in theaterDetail.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.remote.config.rc.RemoteConfig
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import await.AwaitHelper.toAwait
import request.HttpRequest
import parser.ParserWrapper
import app.network.convert.TypeUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.player.VideoPlayHelper

class SimpleVideoViewModel : ExpiryVideoBaseViewModel() {
    @JvmField
    val barrageVisible = MutableLiveData<Boolean>(false)
    // 上级剧集ID
    var theaterParentId: Int = -1
    @JvmField
    val errorMessage = MutableLiveData<String>()
    val barrageStatus = MutableLiveData<Boolean>(false)
    var barrageLoaded = false

    /** Set while the controls must stay hidden (speed panel, seeking); the auto-hide checks read it. */
    var forceHide = false

    /** Title of the page shown, e.g. "第3集"; empty on an ad page. */
    val episodeTitle = MutableLiveData<String>()
    init {
        try {
            // Any exception from the config read leaves the switch off instead of failing
            // construction.
            barrageStatus.postValue(RemoteConfig.getValue(false, "barrage_status"))
        } catch (e: Exception) {
            barrageStatus.postValue(false)
        }
    }
    @OptIn(ExperimentalStdlibApi::class)
    fun theaterParentDetail(){
        rxHttpRequest {
            // A missing earliest_expiry_time is logged as 0. theaterDetail is assigned only after
            // the await succeeds, so a failed request leaves the previous detail in place.
            onRequest = {
                val request = HttpRequest.get("/v1/basic_mode/theater_parent/detail")
                    .add("theater_parent_id", theaterParentId, true)
                // 声明类型包裹了响应类型时，按内部类型解析后再包装解析器
                val type = typeOf<TheaterDetailBean>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<TheaterDetailBean>(actualType)
                val detailBean = toAwait(request, if (actualType != type) ParserWrapper(parser) else parser).await()

                val earliestExpiryTime = detailBean.earliest_expiry_time ?: 0L

                VideoPlayHelper.logMessage("加载播放详情页，最早过期时间： ${VideoPlayHelper.formatTime(earliestExpiryTime)}")

                theaterDetail.value = detailBean
            }
            loadingMessage = "加载中....."
            loadingType = 2
            requestCode = "/v1/basic_mode/theater_parent/detail"
        }
    }
}
