/*
 * Runs the VIP and reporting network calls for a web page and returns their results either through
 * LiveData fields or as suspend return values. Each method builds an rxHttpRequest block whose
 * onRequest performs the call. getVipStatus, getVipOrderStatus and cancelOrder write into
 * vipStatus, vipOrderStatus and cancelResult for observers. The two create methods instead suspend
 * until onRequest or onError resumes them. The file-level opt-in covers typeOf(...).javaType,
 * which the standard library marks experimental.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.UserApi
import app.api.VipApi
import rxhttp.toAwait
import app.network.convert.TypeUtils
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipStatusBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import http.HttpRequest
import parser.ParserWrapper
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class WelfareWebViewModel : BaseViewModel() {

    val vipOrderStatus = MutableLiveData<VipOrderStatus>()
    val vipStatus = MutableLiveData<VipStatusBean>()
    /**
     * Typed as Any because nothing here reads the cancel response body; observers only learn that
     * a result arrived.
     */
    val cancelResult = MutableLiveData<Any>()

    /** The order the page asked for: whether it is a subscription, the vip id and the coupon code. */
    val viewState = MutableLiveData<Triple<Boolean, Int, String>>()

    /** Sets the pending order request; null drops it without asking for a new order. */
    fun reset(state: Triple<Boolean, Int, String>?) {
        if (state != null) viewState.value = state
    }

    /**
     * The report's response is awaited but never stored, so callers get no result back from this
     * method.
     */
    fun report(deviceId:String,abVersion:String?,park:String) {
        rxHttpRequest {
            onRequest = {
                UserApi.reportGameAddiction(deviceId,abVersion,park).await()
            }
            loadingType = 0
            loadingMessage = "."
            requestCode = "v1/report/game_addiction"
        }
    }

    fun cancelOrder(out_order_no: String?){
        // A null or empty order number returns before any request, so cancelResult keeps whatever
        // value it already had.
        if (out_order_no.isNullOrEmpty()) return
        rxHttpRequest {
            // Sends a form POST, and its parser type comes from Any the same way getVipStatus
            // builds its parser from VipStatusBean.
            onRequest = {
                val request = HttpRequest.postForm("v1/vip/order/cancel")
                request.setDomainToMainIfAbsent()
                val type: Type = typeOf<Any>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<Any>(actualType)
                // wrap the parser when the declared type differs from its actual type
                cancelResult.value = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
            }
        }
    }

    /**
     * Returns at once; the status shows up later in vipOrderStatus only if the call succeeds.
     */
    fun getVipOrderStatus(orderId:String){
        rxHttpRequest {
            onRequest = {
                vipOrderStatus.value = VipApi.getOrderBuyStatus(orderId).await()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/order/buy_status"
        }
    }

    /**
     * Resolves to the pay call's result, or to Unit when onError runs, so callers must check the
     * returned type before treating it as an order.
     */
    suspend fun createVipOrder(viptype:Int,channel:String?) = suspendCancellableCoroutine <Any> { cancellableContinuation ->
        rxHttpRequest {
            onRequest = {
                cancellableContinuation.resume(VipApi.createVipPay(viptype, channel).await())
            }
            onError = {
                cancellableContinuation.resume(Unit)
            }
            loadingType = 0
            requestCode = "v1/vip/pay"
        }
    }

    fun getVipStatus(){
        rxHttpRequest {
            // Falls back to the main domain when the request has none, and uses the declared type
            // when TypeUtils finds no actual type.
            onRequest = {
                val request = HttpRequest.get("v1/vip/info")
                request.setDomainToMainIfAbsent()
                val type: Type = typeOf<VipStatusBean>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<VipStatusBean>(actualType)
                // wrap the parser when the declared type differs from its actual type
                vipStatus.value = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/info"
        }
    }
    /**
     * 创建签约支付订单
     */
    suspend fun createVipSignOrder(type: Int, channel:String?) = suspendCancellableCoroutine <Any> { cancellableContinuation ->
        rxHttpRequest {
            onRequest = {
                cancellableContinuation.resume(VipApi.createSignPay(type, channel).await())
            }
            // Resuming with Unit on failure keeps the suspended caller from waiting forever, and
            // Unit is the only failure signal it gets.
            onError = {
                cancellableContinuation.resume(Unit)
            }
            loadingType = 0
            requestCode = "v1/vip/sign_pay"
        }
    }
}
