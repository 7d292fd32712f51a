/*
 * ViewModel for the VIP recharge pages: it loads member status, goods, rights, coupons, bound bank
 * cards and help entries into LiveData, and it creates orders and starts their payment. The
 * payment path is createOrder → createVipOrder or createVipSignOrder, which turn rxHttpRequest
 * callbacks into a suspend result holding a Resource → startPay. startPay records the order id and
 * prepay id, then launches Alipay or WeChat. Later status checks (checkPayResult,
 * getVipOrderStatus, checkWXSignStatus) read those recorded ids. Shared selection state
 * (selectedGoods, signOrderGoods, selectedBindCard and the bound-card list) lives on the instance.
 * Callbacks publish with postValue, except requireRetrieve, which sets values directly from
 * viewModelScope.
 */
package com.jz.jzdj.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.blankj.utilcode.util.ActivityUtils
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.data.response.member.VipRightsBean
import com.jz.jzdj.pay.PaymentBean
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import helpcenter.HelpCenterMsg
import pay.WxPayManager
import payment.AlipayPayTask
import payment.AlipayResultHandler
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.api.VipApi
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.vip.model.PayConfig
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveType
import com.jz.jzdj.data.response.BotBean
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import com.jz.jzdj.data.response.member.SingleBindCard
import com.jz.jzdj.data.response.member.VipCouponDialogBean
import com.jz.jzdj.data.response.member.VipCouponListBean
import com.jz.jzdj.data.response.member.VipCouponUseResultBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipRightsListBean
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.data.response.member.WxVipCheckPayResultBean
import com.jz.remote.config.rc.RemoteConfig
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import rxhttp.toAwait
import utils.errorMessage
import http.HttpRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import helpcenter.HelpCenterItem
import parser.ParserWrapper
import app.network.convert.TypeUtils
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class NewVipRechargeViewModel : BaseViewModel() {
    val vipStatusLiveData = MutableLiveData<VipStatusBean>()
    val goodsListLiveData = MutableLiveData<VipGoodsListBean>()
    val orderStatusLiveData = MutableLiveData<VipOrderStatus>()
    val rightsLiveData = MutableLiveData<VipRightsListBean>()
    val actionLiveData = MutableLiveData<Any>()
    val payInfoLiveData = MutableLiveData<Resource<VipOrderPayInfoBean>>()
    val retrieveLiveData = MutableLiveData<Any>()
    val payChannelLiveData = MutableLiveData<List<HelpCenterItem>>()
    val firstWelfareLiveData = MutableLiveData<FirstWelfareRetrieveGoodsBean>()
    val bindCardListLiveData = MutableLiveData<MutableList<SingleBindCard>>()
    val selectedGoodsLiveData = MutableLiveData<VipGoodsBean>()
    /**
     * Set by createVipSignOrder before its request is sent, so it holds the goods of the latest
     * auto-renew order, or null when none was passed.
     */
    var selectedGoods: VipGoodsBean? = null
    /**
     * Set by selectBindCard; queryBindCardList keeps this card at the front of the refreshed list
     * even when the server no longer returns it.
     */
    var selectedBindCard: SingleBindCard? = null

    var selectedIndex: Int = 0
    /**
     * Read once when the ViewModel is built. Any failure, including a config value that is not a
     * PayConfig, falls back to true.
     */
    var enableNewPay: Boolean = try {
        val value =
            RemoteConfig.getValue(PayConfig(0, 1), "pay_config") as PayConfig
        value.bankCardPayEnable
    } catch (_: Exception) {
        true
    }

    /**
     * Starts at tab 2 before any page interaction.
     */
    val selectedTabLiveData = MutableLiveData<Int>(2)
    val couponDialogLiveData = MutableLiveData<VipCouponDialogBean>()
    val couponTriggerLiveData = MutableLiveData<VipCouponDialogBean>()
    val couponListLiveData = MutableLiveData<VipCouponListBean>()
    /** The coupon area's state; 2 once a coupon is preselected. */
    val couponState = MutableLiveData<Int>()
    val couponApplyLiveData = MutableLiveData<VipCouponUseResultBean>()

    val wxPayResultLiveData = MutableLiveData<WxVipCheckPayResultBean>()

    /** The rights shown on the recharge pages (the list part of [rightsLiveData]). */
    val vipRights: LiveData<List<VipRightsBean>> = rightsLiveData.map { it.info ?: emptyList() }

    /** A WeChat payment was started for this order; the page asks about it when it comes back. */
    val wxPayBean = MutableLiveData<VipPayBean>()

    /** Same as [wxPayBean], under the name the promotion page reads. */
    val payData: MutableLiveData<VipPayBean>
        get() = wxPayBean

    /** WeChat prepay id of the order being paid (pay results of other orders are ignored). */
    val prepayId = MutableLiveData<String>()

    /** The same prepay id, as the payment bean the promotion page reads. */
    val prepayData = MutableLiveData<PaymentBean?>()

    /** Order id of the order being paid, for the status queries. */
    val payOrderId = MutableLiveData<String>()

    /** The price after the applied coupon. */
    val couponPrice: LiveData<String> = couponApplyLiveData.map { it.price }

    /** Whether the welfare dialogs should show when the page comes back. */
    val popupData = MutableLiveData<Boolean?>()

    /**
     * Both loaders request the same "vip" source.
     */
    fun loadGoodsList() = getVipGoods("vip")

    fun loadVipGoods() = getVipGoods("vip")

    /** Opened with showVipDialog 1: the unpaid order (if any) is offered in a dialog. */
    fun loadVipDialog(showVipDialog: Int) {
        // Any other value loads nothing.
        if (showVipDialog == 1) getWaitPayOrder()
    }

    /**
     * pollCount is passed through as the first (channelId) argument of checkWXSignStatus.
     */
    fun queryWxOrderStatus(pollCount: Int, orderId: String) = checkWXSignStatus(pollCount, orderId)

    fun loadCoupons(productId: String?) = vipCouponList(productId)

    /**
     * productId is forwarded as the orderId argument of vipCouponsApply.
     */
    fun useCoupon(couponId: Int, productId: String?) = vipCouponsApply(couponId, productId)

    /** The member-experience popup is asked for; popupData tells whether one is due. */
    fun loadPopupConfig(source: String) {
        // source is not used. popupData becomes true only when the response body is non-null, and
        // becomes false on any request error.
        rxHttpRequest {
            onRequest = {
                val data = VipApi.getVipRecommendPop(1).await()
                popupData.postValue(data != null)
            }
            onError = {
                popupData.postValue(false)
            }
        }
    }

    /**
     * Creates the order for [goods] (a signing order for auto-renew goods) and starts its
     * payment: Alipay (2) on the top activity, WeChat (1) through the WeChat manager.
     */
    suspend fun createOrder(payType: Int, goods: VipGoodsBean, couponId: Int) {
        // Recorded before the request, so it holds these goods even if order creation fails.
        signOrderGoods = goods
        // Auto-renew goods create a signing order without a coupon; other goods pass couponId as
        // the fourth argument of createVipOrder.
        val data = if (goods.autoRene) {
            createVipSignOrder(payType, goods.productId, goods = goods)
        } else {
            createVipOrder(payType, goods.productId, null, couponId)
        }
        // A Resource.Error, or a success whose data is not a VipPayBean, ends the call silently
        // with no payment started.
        val bean = (data as? Resource.Success<*>)?.data as? VipPayBean ?: return
        startPay(ActivityUtils.getTopActivity(), bean)
    }

    /**
     * fromAction is ignored, and the order is created with coupon id 0.
     */
    suspend fun createOrder(goods: VipGoodsBean, payType: Int, fromAction: Int = 0) =
        createOrder(payType, goods, 0)

    /** Orders [goods] and starts paying it with [payType]. */
    suspend fun pay(goods: VipGoodsBean, payType: Int) = createOrder(payType, goods, 0)

    /** Pays the unpaid order again with its own goods and pay way. */
    fun payOrder(data: VipOrderPayInfoBean) = payOrder(ActivityUtils.getTopActivity(), data)

    fun payOrder(activity: Activity?, data: VipOrderPayInfoBean) {
        // Without orderDetail nothing is requested.
        val detail = data.orderDetail ?: return
        // No onError is set here, so a failed request starts no payment and posts nothing from
        // this method.
        rxHttpRequest {
            onRequest = {
                val bean = VipApi.createVipPay(
                    payWay = detail.payType,
                    productId = detail.goodsItem?.productId,
                    theaterId = null
                ).await()
                startPay(activity, bean)
            }
        }
    }

    /** Starts the payment of an order that was created but not paid. */
    fun repay(activity: Activity?, bean: VipPayBean) = startPay(activity, bean)

    private fun startPay(activity: Activity?, bean: VipPayBean) {
        // Published first, so the status queries can find this order once the post is delivered,
        // whichever pay way follows.
        payOrderId.postValue(bean.order_id)
        val prepay = bean.wx_pay_param?.prepayid
        // Posts an empty string when the bean has no WeChat parameters, for example for an Alipay
        // order.
        prepayId.postValue(prepay ?: "")
        prepayData.postValue(PaymentBean().apply { prepayId = prepay })
        // pay_way 2 is Alipay and 1 is WeChat. Any other value only publishes the ids above.
        if (bean.pay_way == 2) {
            if (activity != null) {
                // Alipay runs on a separate thread with the given activity; with a null activity
                // the order stays unpaid.
                Thread(AlipayPayTask(activity, bean.ali_pay_param, AlipayResultHandler())).start()
            }
        } else if (bean.pay_way == 1) {
            // Posted before the WeChat call so the page knows to check this order when it comes
            // back.
            wxPayBean.postValue(bean)
            WxPayManager.instance.pay(bean.wx_pay_param)
        }
    }

    /** The first-welfare dialog was shown. */
    fun reportFirstWelfareShown() {
        com.jz.jzdj.log.EventTracker.report(
            "pop_vip_first_welfare_show",
            "vip_page",
            com.jz.jzdj.log.ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("show", "action")
        }
    }

    /** A help-centre entry opens its page. */
    fun onHelpMsgClick(item: HelpCenterMsg) {
        RouterJump.getRouteURL("/app/web/new", mapOf("url" to item.url, "title" to item.title)).routerBy()
    }

    /**
     * fetchVipStatus runs inside the request; requestCode carries the endpoint path.
     */
    fun getVipStatus() {
        rxHttpRequest {
            onRequest = {
                fetchVipStatus()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/info"
        }
    }

    fun getVipGoods(source: String) {
        rxHttpRequest {
            onRequest = {
                fetchVipGoods(source)
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/goods/list"
        }
    }

    /** Asks again for the status of the order paid last (the one payOrderId holds). */
    fun checkPayResult() = getVipOrderStatus(payOrderId.value.orEmpty())

    /**
     * checkPayResult calls this with the order id startPay posted last, or an empty id if none has
     * been delivered yet.
     */
    fun getVipOrderStatus(order_id: String) {
        rxHttpRequest {
            onRequest = {
                orderStatusLiveData.postValue(VipApi.getOrderBuyStatus(order_id).await())
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/order/buy_status"
        }
    }

    fun getVipRights() {
        rxHttpRequest {
            onRequest = {
                fetchVipRights()
            }
        }
    }

    /**
     * The signing-pay check result goes to wxPayResultLiveData; errors post nothing.
     */
    fun checkWXSignStatus(channelId: Int, orderId: String) {
        rxHttpRequest {
            onRequest = {
                wxPayResultLiveData.postValue(VipApi.checkSignPay(channelId, orderId).await())
            }
        }
    }

    /**
     * No order id is sent, and the response is discarded.
     */
    fun cancelOrder() {
        rxHttpRequest {
            onRequest = {
                VipApi.cancelOrder().await()
            }
        }
    }

    fun getWaitPayOrder() {
        rxHttpRequest {
            onRequest = {
                fetchWaitPayOrder()
            }
            // Unlike success, which fetchWaitPayOrder handles, a failure is published as a
            // Resource.Error with the error message.
            onError = {
                payInfoLiveData.postValue(Resource.Error(it.errorMessage, it))
            }
        }
    }

    suspend fun shouldShowMemberExperienceDialog(): Result<MemberActivitiesBean> {
        // Bridges the callback request into a suspend call. isActive guards keep a cancelled or
        // already-resumed continuation from being resumed.
        return suspendCancellableCoroutine { continuation ->
            rxHttpRequest {
                onRequest = {
                    val data = VipApi.getVipRecommendPop(1).await()
                    if (continuation.isActive) {
                        continuation.resume(Result.success(data))
                    }
                }
                onError = {
                    if (continuation.isActive) {
                        continuation.resume(Result.failure(Throwable(it.errorMessage)))
                    }
                }
            }
        }
    }

    /**
     * Returns a Resource.Success wrapping the created bot, or null when the request fails.
     */
    suspend fun botTokenCallBack(method: String, token: String, defaultValue: String): Resource<BotBean>? {
        return suspendCancellableCoroutine { conti ->
            rxHttpRequest {
                onRequest = {
                    conti.resume(
                        Resource.Success(
                            UserApi.createBot(method, token, defaultValue).await()
                        )
                    )
                }
                onError = {
                    conti.resume(null)
                }
            }
        }
    }

    /**
     * Returns either Resource.Success holding the pay bean or Resource.Error; callers must check
     * the type. Mapping: userPayAccount goes to productId, goodsId to theaterId, couponId to
     * bankCardId.
     */
    suspend fun createVipOrder(channelId: Int, userPayAccount: String?, goodsId: Int?, couponId: Int?): Any? {
        return suspendCancellableCoroutine<Any?> {
            rxHttpRequest {
                onRequest = {
                    it.resume(
                        Resource.Success(
                            VipApi.createVipPay(
                                payWay = channelId,
                                productId = userPayAccount,
                                bankCardId = couponId,
                                theaterId = goodsId
                            ).await()
                        )
                    )
                }
                onError = { response ->
                    it.resume(Resource.Error<Any>(response.errorMessage, response))
                }
            }
        }
    }

    suspend fun createVipSignOrder(
        channelId: Int,
        userPayAccount: String?,
        duration: Int? = 0,
        contentId: Int? = null,
        goods: VipGoodsBean? = null
    ): Any? {
        // Stored before suspending, so selectedGoods changes even when the order request fails.
        this.selectedGoods = goods
        // Same bridge as createVipOrder, with duration sent as theaterId and contentId as
        // bankCardId.
        return suspendCancellableCoroutine<Any?> {
            rxHttpRequest {
                onRequest = {
                    it.resume(
                        Resource.Success(
                            VipApi.createSignPay(
                                payWay = channelId,
                                productId = userPayAccount,
                                bankCardId = contentId,
                                theaterId = duration
                            ).await()
                        )
                    )
                }
                onError = { response ->
                    it.resume(Resource.Error<Any>(response.errorMessage, response))
                }
            }
        }
    }

    fun queryBindCardList() {
        // Runs on viewModelScope, so it is cancelled with the ViewModel. runCatching turns any
        // request failure into a null post.
        viewModelScope.launch {
            kotlin.runCatching {
                VipApi.getBankCardList(2).await()
            }.onSuccess {
                // A null list becomes a new empty list. A non-null server list is edited in place.
                val new = it.list ?: mutableListOf()
                selectedBindCard?.let { temp ->
                    if (!new.contains(temp)) {
                        // contains uses equals, so a selected card equal to one returned by the
                        // server is not added twice.
                        new.add(0, temp)
                    }
                }
                // Show at most two cards
                if (new.size > 2) {
                    // Only index 2 is removed. Example: the server returns [a, b] and the selected
                    // card c is new, giving [c, a, b]; removing index 2 leaves [c, a].
                    new.removeAt(2)
                }
                bindCardListLiveData.postValue(new)
            }.onFailure {
                bindCardListLiveData.postValue(null)
            }
        }
    }

    /**
     * Updates the selection and edits the list currently held by bindCardListLiveData in place
     * before posting it again.
     */
    fun selectBindCard(card: SingleBindCard) {
        selectedBindCard = card
        // With no list loaded yet, the card starts a new one-element list.
        val old = bindCardListLiveData.value ?: mutableListOf()
        if (!old.contains(card)) {
            old.add(0, card)
        }
        if (old.size > 2) {
            old.removeAt(2)
        }
        bindCardListLiveData.postValue(old)
    }

    fun getFirstWelfareVipData(rightsType: Int) {
        rxHttpRequest {
            onRequest = {
                fetchFirstWelfareVipData(rightsType)
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/stay_pop"
        }
    }

    /**
     * Written by createOrder for every order, whether or not the goods auto-renew.
     */
    var signOrderGoods: VipGoodsBean? = null

    /**
     * kotlin.reflect.javaType is experimental standard-library API and needs this opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun requireRetrieve() {
        // viewModelScope dispatches on the main thread, which is why retrieveLiveData is set
        // directly below rather than posted.
        viewModelScope.launch {
            val data = kotlin.runCatching {
                val request = HttpRequest.postForm("v1/vip/persuade_stay_pop")
                request.setDomainToMainIfAbsent()
                // Each install status is sent as 1 when the app is installed and 2 otherwise.
                val params = request
                    .add("alipay_install_status", if (ConfigPresenter.isAliPayInstalled()) 1 else 2, true)
                    .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2, true)
                // Parse with the non-null form of the response type, wrapping the parser when it differs
                val type: Type = typeOf<VipRetrieveData>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<VipRetrieveData>(actualType)
                // toAwait gets a ParserWrapper around the parser only when getActualType returned
                // a different type.
                params.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
            }
            data.onSuccess {
                // Observers tell the outcome apart by type: a VipRetrieveData for goods retrieval,
                // the string "normal" for other popups, and Unit when no popup is due.
                if (it.isPop) {
                    if (VipRetrieveType.GOODS == it.type) {
                        retrieveLiveData.value = it
                    } else {
                        retrieveLiveData.value = "normal"
                    }
                } else {
                    retrieveLiveData.value = Unit
                }
            }
            // A failed request is treated the same as "no popup" and also yields Unit.
            if (data.isFailure) {
                retrieveLiveData.value = Unit
            }
        }
    }

    /**
     * 获取透传优惠券信息
     */
    fun getVipCouponTrigger(source: Int, sourceId: String?) {
        // The trigger result is posted as-is; failures post nothing.
        rxHttpRequest {
            onRequest = {
                couponTriggerLiveData.postValue(
                    VipApi.getCouponsTrigger(source, sourceId).await()
                )
            }
        }
    }

    /**
     * 获取VIP优惠券列表
     */
    fun vipCouponList(couponId: String?) {
        // The argument is forwarded to loadVipCouponList; loadCoupons passes a product id here.
        rxHttpRequest {
            onRequest = {
                loadVipCouponList(couponId)
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/coupons/list"
        }
    }

    /**
     * 应用VIP优惠券
     */
    fun vipCouponsApply(couponId: Int?, orderId: String?) {
        // couponId and orderId go to applyVipCoupon; useCoupon passes a product id as orderId.
        rxHttpRequest {
            onRequest = {
                applyVipCoupon(couponId, orderId)
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/coupons/apply"
        }
    }

    fun getVipHelpCenterMsg() {
        rxHttpRequest {
            onRequest = {
                fetchHelpCenterMsg()
            }
            loadingType = 0
            // On failure the channel list is cleared to null so the page can hide it.
            onError = {
                payChannelLiveData.postValue(null)
            }
        }
    }
}
