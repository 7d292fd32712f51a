/*
 * Drives the "continue paying" flow for a pending VIP order, exposing each request's outcome as a
 * Resource in LiveData. loadOrder fills orderDetail with display-ready order fields, loadPrePay
 * fetches payment parameters into prePay and records orderId, and startQueryPayResultTask polls
 * the order status into payStatus. loadPrePay must succeed before polling starts, because the poll
 * queries by orderId, which is empty until then. cancel posts the order cancellation and publishes
 * nothing.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.api.VipApi
import app.log2.ErrorMessage
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.data.response.member.VipPayOrderDetailBean
import com.jz.jzdj.ui.utils.PublishLiveData
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.TimeDateUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.order.VipOrderPayVO
import kotlin.reflect.javaType
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class NewVipPayContinueViewModel : BaseViewModel() {
    /**
     * Holds the running poll loop so that a new startQueryPayResultTask can cancel it, keeping at
     * most one loop per ViewModel.
     */
    var queryJob: Job? = null

    /**
     * Set only by a successful loadPrePay, and read by every status query.
     */
    var orderId = ""

    val orderDetail = MediatorLiveData<Resource<VipOrderPayVO>>()
    /**
     * prePay and payStatus carry loading, success and fail events, and each method emits its own.
     */
    val prePay = PublishLiveData<Resource<VipPayBean>>()

    val payStatus = PublishLiveData<Resource<VipOrderStatus>>()

    /**
     * The cancel response is awaited as Any and then discarded, with no onError handler here, so
     * callers cannot observe the outcome through this ViewModel.
     */
    fun cancel() {
        rxHttpRequest {
            onRequest = {
                val request = RxHttp.postForm("v1/vip/order/cancel")
                request.setDomainToMainIfAbsent()
                // Resolve the response type and wrap the parser when it differs from the declared type
                val type = typeOf<Any>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<Any>(actualType)
                request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()
            }
        }
    }

    /**
     * Unlike loadPrePay, this emits no loading state, so orderDetail only ever holds a success or
     * a fail.
     */
    fun loadOrder() {
        rxHttpRequest {
            onRequest = {
                val request = RxHttp.get("v1/vip/order/wait_pay_detail")
                request.setDomainToMainIfAbsent()
                val type = typeOf<VipPayOrderDetailBean>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<VipPayOrderDetailBean>(actualType)
                val bean: VipPayOrderDetailBean =
                    request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()

                orderDetail.value = Resource.success(
                    VipOrderPayVO(
                        orderAccount = bean.account ?: "",
                        orderTime = TimeDateUtils.formatClock(bean.orderTime * 1000L),
                        goodTag = bean.tagUrl ?: "",
                        goodName = bean.productName ?: "",
                        oldPrice = "\u00a5${bean.marketPrice}",
                        goodPrice = bean.price ?: "",
                        goodTip = bean.desc ?: "",
                        discountsPrice = bean.amountSaved ?: "",
                        payType = bean.payType,
                        bank_card_info = bean.bank_card_info,
                        nanGuaVipPic = bean.nanGuaVipPic,
                        pumpkinDownloadUrl = bean.pumpkinDownloadUrl,
                        pumpkinDownloadPic = bean.pumpkinDownloadPic,
                        type = bean.type,
                    )
                )
            }

            // ErrorMessage.parse turns the thrown error into the message that observers show.
            onError = {
                orderDetail.value = Resource.fail(msg = ErrorMessage.parse(it))
            }
        }
    }

    /**
     * Loading is published before the request so the UI can react at once.
     */
    fun loadPrePay() {
        prePay.value = Resource.loading()

        rxHttpRequest {
            onRequest = {
                val request = RxHttp.postForm("v1/vip/pay_continue")
                request.setDomainToMainIfAbsent()
                val type = typeOf<VipPayBean>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<VipPayBean>(actualType)
                val data: VipPayBean =
                    request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()
                orderId = data.order_id
                prePay.value = Resource.success(data)
            }

            onError = {
                prePay.value = Resource.fail(msg = ErrorMessage.parse(it))
            }
        }
    }

    /**
     * Traced: retryTime starts at 5, and each pass waits 1s, queries, then either stops or
     * decrements. That allows up to six queries, at about 1s through 6s.
     */
    fun startQueryPayResultTask() {
        queryJob?.cancel()
        // Reset on every start, so a restarted task gets the full six attempts.
        var retryTime = 5
        payStatus.value = Resource.loading()

        queryJob = viewModelScope.launch {
            while (true) {
                // Wait before every query
                delay(1000)

                // runCatching keeps a failed request from ending the loop, so a failure only uses
                // up one retry.
                val result = VipApi.getOrderBuyStatus(orderId).runCatching { await() }
                if (result.isSuccess) {
                    val status = result.getOrThrow()
                    // On the last attempt (retryTime 0), any response that parses is published as
                    // success even if it is not paid, so observers must check the status itself.
                    if (status.isSuccess || retryTime == 0) {
                        payStatus.value = Resource.success(status)
                        break
                    }
                }

                // Reached only when the last request failed or was not yet successful with retries
                // left; at 0 the loop ends with a timeout message.
                if (retryTime == 0) {
                    payStatus.value = Resource.fail(msg = "查询超时稍后再试")
                    break
                }

                retryTime--
            }
        }
    }
}
