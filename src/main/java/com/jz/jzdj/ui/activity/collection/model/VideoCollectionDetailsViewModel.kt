/*
 * Backs a collection details page: it loads pages of a collection through TheaterRepository and
 * hands each non-empty page to the inherited recommendLiveData, or fires emptyEvent when a page
 * has no rows. It also sets or clears the follow ("doing look") state of the collection and
 * queries or cancels VIP orders and VIP info, with every call running inside an rxHttpRequest
 * block whose onRequest stores its result in a LiveData for the page to observe. The collected
 * flag is shared state: detail loads overwrite it from the response, and the follow calls change
 * it only after they succeed. getVideoCollectionDetails records its arguments so that refresh can
 * repeat that request later.
 */
package com.jz.jzdj.ui.activity.collection.model

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.ui.utils.PublishLiveData
import com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.showErrorToast
import net.norderel.toAwait
import java.lang.reflect.Type
import app.player.VideoPlayHelper
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import http.HttpRequest
import parser.ParserWrapper
import app.network.convert.TypeUtils
import app.log2.ErrorMessage
import app.log2.logWarn
import app.api.VipApi

class VideoCollectionDetailsViewModel: ExpiryVideoRecommendViewModel() {

    //标记是否收藏
    var collected = false

    /**
     * Set to true by either load method when the response list is null or empty; in that case no
     * other field changes.
     */
    var emptyEvent = MutableLiveData<Any>()

    val cancelCollectionResult = PublishLiveData<Boolean>()
    /**
     * First is whether the request succeeded, second is the isCollect value the caller passed to
     * doCollection.
     */
    val doCollectionResult = PublishLiveData<Pair<Boolean,Boolean>>()
    val vipOrderStatus = MutableLiveData<VipOrderStatus>()

    val orderCancelResult = MutableLiveData<Any>()
    val pageState=PublishLiveData<Pair<Int,Int>>()
    val vipStatus= MutableLiveData<VipStatusBean>()

    /** The order the page waits on after a purchase; its status is polled with [getVipOrderStatus]. */
    val orderId = MutableLiveData<String>()
    /** Rows of the list above the player. */
    val collectionTopList = MutableLiveData<List<Any>>()
    val errorMessage = MutableLiveData<String>()
    /** True while the page shows its loading state, false once it shows content. */
    val loadingState = MutableLiveData<Boolean>()
    /** Asks the page to check the app-market guide on its next resume. */
    val marketGuideEvent = PublishLiveData<Any>()
    /** Asks the page to show its bottom ad. */
    val bottomAdEvent = PublishLiveData<Any>()

    /** Whether the page is in front; set by the page on resume and pause. */
    var pageVisible = true
        /**
         * Only setPageVisible can change this from outside the class.
         */
        private set

    // The collection and start id of the last details request, which refresh asks for again.
    private var lastCollectionId = -1
    /**
     * lastCollectionId starts at -1 to mean no details request has been made yet.
     */
    private var lastStartId = 0

    fun setPageVisible(visible: Boolean) {
        pageVisible = visible
    }

    /** Loads the details of the last requested collection again, e.g. after the VIP state changed. */
    fun refresh() {
        // Example: calling refresh before any getVideoCollectionDetails call finds -1 here and
        // returns without a request.
        if (lastCollectionId < 0) return
        // The stored page is passed unclamped, and getVideoCollectionDetails clamps it again.
        getVideoCollectionDetails(lastCollectionId, lastStartId)
    }

    /**
     * 获取合集详情
     * @param id 合集ID
     * @param page 下一页ID（第一页传0）
     */
    fun getVideoCollectionDetails(id: Int, page: Int) {
        // Only this method records the ids; loadNextVideoCollectionDetails does not, so refresh
        // repeats the first request rather than the latest page.
        lastCollectionId = id
        lastStartId = page
        var nextId = page
        // Any negative page id becomes 0, the first page; e.g. page -3 requests next id 0.
        if (nextId < 0){
            nextId = 0
        }
        rxHttpRequest {
            onRequest = {
                val rsp = TheaterRepository.getTheaterDetail(id, nextId).await()
                if (rsp.list.isNullOrEmpty()) {
                    // 列表为空 触发空事件
                    emptyEvent.value = true
                } else {
                    // reset() runs only for a non-empty page and before expiryTime is set from it,
                    // so an empty page leaves the earlier state as it is.
                    reset()
                    // A missing earliest_expiry_time is stored as 0.
                    expiryTime = rsp.earliest_expiry_time ?: 0
                    VideoPlayHelper.logMessage("data load init expiryTime: ${rsp.earliest_expiry_time ?: 0}")
                    // 更新收藏状态
                    collected = rsp.is_set_collect == 1

                    // 更新数据
                    recommendLiveData.value = rsp
                }
                logWarn("rsp.next_id:${rsp.next_id}","zdg")
            }
            // A failed load only shows a toast; it neither fires emptyEvent nor changes collected.
            onError = {
                showErrorToast(ErrorMessage.fromThrowable(it))
            }
            requestCode = "v1/theater_parent_set/detail"
            // This first-page load uses loadingType 2, while loadNextVideoCollectionDetails uses 0
            // for the same endpoint.
            loadingType = 2
            loadingMessage = "加载中....."
        }
    }


    /**
     * 加载下一页
     * @param id 合集ID
     * @param page 下一页ID
     */
    fun loadNextVideoCollectionDetails(id: Int, page: Int) {
        // Follows the same steps as getVideoCollectionDetails, including the clamp of a negative
        // id to 0.
        var nextId = page
        if (nextId < 0){
            nextId = 0
        }
        rxHttpRequest {
            onRequest = {
                val rsp = TheaterRepository.getTheaterDetail(id, nextId).await()
                if (rsp.list.isNullOrEmpty()) {
                    // 列表为空 触发空事件
                    emptyEvent.value = true
                } else {
                    reset()
                    expiryTime = rsp.earliest_expiry_time ?: 0
                    // Here the expiry time is logged through VideoPlayHelper.formatTime, not as
                    // the raw number.
                    VideoPlayHelper.logMessage("data load init expiryTime: ${VideoPlayHelper.formatTime( rsp.earliest_expiry_time ?: 0)}")
                    // 更新收藏状态
                    collected = rsp.is_set_collect == 1
                    // 更新数据
                    recommendLiveData.value = rsp
                    logWarn("load rsp.next_id:${rsp.next_id}","zdg")
                }
            }
            onError = {
                showErrorToast(ErrorMessage.fromThrowable(it))
            }
            loadingType = 0
            requestCode = "v1/theater_parent_set/detail"
            loadingMessage = "加载中....."

        }
    }

    /**
     * 设置合集的追剧
     */
    fun doCollection(collectionId: Int, isCollect: Boolean) {
        // setDoingLook always gets true here; isCollect does not change the request and is only
        // echoed in doCollectionResult.
        rxHttpRequest {
            onRequest = {
                TheaterRepository.setDoingLook(collectionId,true).await()
                doCollectionResult.value = Pair(true,isCollect)
                collected = true
            }
            // On failure collected keeps its previous value.
            onError = {
                doCollectionResult.value = Pair(false,isCollect)
            }
            loadingType = 0
            requestCode = "v1/theater_parent_set/doing_look"
        }
    }

    /**
     * 取消合集的追剧
     */
    fun cancelCollection(collectionId: Int) {
        // Same endpoint as doCollection, but with false, to clear the follow state.
        rxHttpRequest {
            onRequest = {
                TheaterRepository.setDoingLook(collectionId,false).await()
                cancelCollectionResult.value = true
                collected = false
            }
            onError = {
                cancelCollectionResult.value = false
            }
            loadingType = 0
            requestCode = "v1/theater_parent_set/doing_look"
        }
    }
    /**
     * 取消订单
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun cancelOrder(orderId: String?) {
        // A null or empty order id returns at once, with no request and no change to
        // orderCancelResult.
        if (orderId.isNullOrEmpty() ) return

        rxHttpRequest {
            onRequest = {
                val request = HttpRequest.post("v1/vip/order/cancel")
                request.prepare()
                // 按实际类型创建解析器，类型不同时再包一层
                val type: Type = typeOf<Any>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<Any>(actualType)
                request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await().run {
                    orderCancelResult.value = this
                }
            }

        }
    }

    /**
     * 查询订单
     */
    fun getVipOrderStatus(orderId: String) {
        rxHttpRequest {
            onRequest = {

                VipApi.getOrderBuyStatus(orderId).await().run {
                    // Each call replaces the last status, so repeated calls for the same order
                    // keep only the newest answer.
                    vipOrderStatus.value = this
                }
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode="v1/vip/order/buy_status"
        }
    }

    /**
     * Builds its parser the same way as cancelOrder, but for VipStatusBean.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getVipStatus() {
        rxHttpRequest {
            onRequest = {
                val request = HttpRequest.get("v1/vip/info")
                request.prepare()
                // 按实际类型创建解析器，类型不同时再包一层
                val type: Type = typeOf<VipStatusBean>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<VipStatusBean>(actualType)
                request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await().run {
                        // The parsed VIP info replaces any earlier value in vipStatus.
                        vipStatus.value = this
                    }
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode="v1/vip/info"
        }
    }



}
