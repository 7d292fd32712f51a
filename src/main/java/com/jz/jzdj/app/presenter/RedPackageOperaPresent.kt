/*
 * Fetches the home page position list and picks the entries for the video detail page and the
 * recommend page, publishing through LiveData whether each bubble may be shown. closeBySubType
 * marks a position as closed by the user. loadPagePositions checks those closed flags when it
 * recomputes availability, so a closed bubble stays hidden after a reload. The LiveData values are
 * set from a coroutine on autoCatchMainScope.
 */
package com.jz.jzdj.app.presenter

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.member.RedPackageOperaBean
import com.jz.jzdj.data.response.member.RedPackageOperaBeanPosition
import com.jz.jzdj.data.response.member.isUseAble
import com.jz.jzdj.http.autoCatchMainScope
import com.lib.base_module.api.ResParser
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

object RedPackageOperaPresent {


     var recommendPosition: RedPackageOperaBeanPosition?=null

     var detailPosition:RedPackageOperaBeanPosition?=null


    val detailAvailable = MutableLiveData(false)
    val recommendAvailable = MutableLiveData(false)

    // 关闭状态（true = 用户已手动关闭），根据 type 绑定
    val detailClosed = MutableLiveData(false)
    val recommendClosed = MutableLiveData(false)

    /** 用户手动关闭指定 type 的气泡 */
    fun closeBySubType(type: String) {
        // One subtype can match both positions, and each match is closed on its own; a position
        // that is still null never matches.
        if (detailPosition?.subType == type) {
            detailClosed.value = true
            detailAvailable.value = false
        }
        if (recommendPosition?.subType == type) {
            recommendClosed.value = true
            recommendAvailable.value = false
        }
    }



    @OptIn(ExperimentalStdlibApi::class)
    fun loadPagePositions() {
        autoCatchMainScope.launch {
            try {
                val httpRequest = RxHttp.get("/cloud/v3/home_page_position/list")
                val type: Type = typeOf<RedPackageOperaBean>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<RedPackageOperaBean>(actualType)
                // 实际类型与声明类型不同时需要包装解析器
                val pagePositions = httpRequest.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()

                // firstOrNull takes the first entry for each page; a null list leaves both
                // positions null.
                detailPosition = pagePositions.list?.firstOrNull { it.showPageV2 == "page_video_detail" }
                recommendPosition = pagePositions.list?.firstOrNull { it.showPageV2 == "page_video_recommend" }

                // isUseAble is called on a nullable position, and != true treats a null closed
                // value as not closed.
                detailAvailable.value = detailPosition.isUseAble() && detailClosed.value != true
                recommendAvailable.value = recommendPosition.isUseAble() && recommendClosed.value != true
            } catch (e: Exception) {
                // On failure, the previous positions and availability flags stay as they were.
                e.printStackTrace()
            }
        }
    }



}
