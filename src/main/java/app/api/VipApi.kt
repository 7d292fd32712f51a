/*
 * Wraps the membership, coupon, payment and ticket endpoints as functions returning an AwaitImpl
 * of the matching response bean. Each builds a GET or form POST on a relative path and calls
 * setDomainToMainIfAbsent first. It then adds its fields and picks a ResParser for the bean's Java
 * type, wrapped in OkResponseParser when getActualTypeIfResponse returns a different type. Several
 * requests report whether Alipay and WeChat are installed, read from ConfigPresenter when the
 * request is built, sending 1 for installed and 2 otherwise. No state is kept in the object
 * between calls.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import rxhttp.wrapper.param.RxHttp
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.RecommendVipBean
import com.jz.jzdj.data.response.member.BindCardData
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import com.jz.jzdj.data.response.member.RechargeKbRecordListBean
import com.jz.jzdj.data.response.member.VipCouponDialogBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.data.response.member.VipPayRetainBean
import com.jz.jzdj.data.response.member.WxVipCheckPayResultBean
import com.lib.base_module.api.ResParser
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.wrapper.coroutines.AwaitImpl

object VipApi {

    /**
     * request_source falls back to "vip" when the caller passes null or an empty string.
     * show_reduce_price is always false here, unlike getVipGoodsList, where the caller chooses it.
     */
    fun getCouponsTrigger(promptTiming: Int, requestSource: String?) : AwaitImpl<VipCouponDialogBean> {
        val request = RxHttp.postForm("v1/vip/coupons/trigger")
        request.setDomainToMainIfAbsent()
        val params = request
            .add("prompt_timing", promptTiming, true)
            .apply {
                if (requestSource.isNullOrEmpty()) {
                    add("request_source", "vip")
                } else {
                    add("request_source", requestSource)
                }
                add("show_reduce_price", false)
            }
        // The install flags are added after the apply block. For example, a device with Alipay but
        // not WeChat sends alipay_install_status=1 and wechat_pay_install_status=2.
        params.add("alipay_install_status", if(ConfigPresenter.isAliPayInstalled()) 1 else 2, true)
        params.add("wechat_pay_install_status", if(ConfigPresenter.isWechatInstalled()) 1 else 2, true)
        val type = typeOf<VipCouponDialogBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<VipCouponDialogBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    /**
     * @param theaterParentId 剧id
     * @param pageType 来源
     * @param showReducePrice 优惠
     */
    fun getVipGoodsList(theaterParentId: Int, pageType:String, showReducePrice: Boolean) : AwaitImpl<VipGoodsListBean> {
        val request = RxHttp.get("v1/vip/goods/list")
        request.setDomainToMainIfAbsent()
        // theater_parent_id is sent only for ids above zero, so 0 or a negative id requests the
        // list without it. An empty pageType becomes "vip", as in getCouponsTrigger.
        request.apply {
            if (theaterParentId > 0) {
                add("theater_parent_id", theaterParentId, true)
            }
            if (pageType.isNotEmpty()) {
                add("request_source", pageType, true)
            }else{
                add("request_source", "vip", true)
            }
            add("show_reduce_price", showReducePrice, true)
        }
        request.add("alipay_install_status", if(ConfigPresenter.isAliPayInstalled()) 1 else 2, true)
        request.add("wechat_pay_install_status", if(ConfigPresenter.isWechatInstalled()) 1 else 2, true)
        val type = typeOf<VipGoodsListBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<VipGoodsListBean>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    /**
     * VIP推荐商品
     */
    fun getRecommendVipGoods(showReducePrice: Boolean) : AwaitImpl<RecommendVipBean> {
        // show_reduce_price comes from the caller, and no request_source is sent to this endpoint.
        val request = RxHttp.get("v1/vip/goods/recommend")
        request.setDomainToMainIfAbsent()
        val params = request
            .add("show_reduce_price", showReducePrice, true)
            .add("alipay_install_status", if(ConfigPresenter.isAliPayInstalled()) 1 else 2, true)
            .add("wechat_pay_install_status", if(ConfigPresenter.isWechatInstalled()) 1 else 2, true)
        val type = typeOf<RecommendVipBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<RecommendVipBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    /**
     * The whole list goes into a single product_ids field, and how a List is encoded in the form
     * is left to RxHttp's add.
     */
    fun getPayRetain(productIdList: List<String>) : AwaitImpl<VipPayRetainBean> {
        val request = RxHttp.postForm("v1/vip/goods/payretain")
        request.setDomainToMainIfAbsent()
        val params = request
            .add("product_ids", productIdList, true)
        val type = typeOf<VipPayRetainBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<VipPayRetainBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    /**
     * pollCount and orderId are forwarded unchanged, and pay_way is fixed at 1 whatever way the
     * order was created.
     */
    fun checkSignPay(pollCount: Int, orderId: String) : AwaitImpl<WxVipCheckPayResultBean> {
        val request = RxHttp.postForm("v1/vip/sign_pay_check")
        request.setDomainToMainIfAbsent()
        val params = request
            .add("poll_count", pollCount, true)
            .add("pay_way", 1, true)
            .add("order_id", orderId, true)
        val type = typeOf<WxVipCheckPayResultBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<WxVipCheckPayResultBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    /**
     * user_coupon_id is sent only when payWay is 2 and the id is above zero, so a coupon passed
     * with payWay 1 is dropped. theater_id is sent only when positive. bank_card_id is added after
     * the conditional fields, whereas createVipPay adds it before them.
     */
    fun createSignPay(
        payWay: Int,
        productId: String?,
        bankCardId: Int? = null,
        userCouponId: Int? = null,
        theaterId: Int? = null
    ) : AwaitImpl<VipPayBean> {
        val request = RxHttp.postForm("v1/vip/sign_pay")
        request.setDomainToMainIfAbsent()
        val params = request
            .add("pay_way", payWay, true)
            .add("product_id", productId, true)
            .apply {
                // Example: payWay=2 with userCouponId=7 sends user_coupon_id=7, while payWay=2
                // with userCouponId=0 or null sends no coupon field.
                if (userCouponId != null && userCouponId > 0 && payWay == 2) {
                    add("user_coupon_id", userCouponId)
                }
                if (theaterId != null && theaterId > 0) {
                    add("theater_id", theaterId)
                }
            }
            .add("bank_card_id", bankCardId, true)
        val type = typeOf<VipPayBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<VipPayBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }


    /**
     * Takes the same parameters and follows the same coupon and theater rules as createSignPay,
     * but posts to v1/vip/pay. The only other difference is that bank_card_id comes before the
     * conditional fields in the form.
     */
    fun createVipPay(
        payWay: Int,
        productId: String?,
        bankCardId: Int? = null,
        userCouponId: Int? = null,
        theaterId: Int? = null
    ) : AwaitImpl<VipPayBean> {
        val request = RxHttp.postForm("v1/vip/pay")
        request.setDomainToMainIfAbsent()
        val params = request
            .add("pay_way", payWay, true)
            .add("product_id", productId, true)
            .add("bank_card_id", bankCardId, true)
            .apply {
                if (userCouponId != null && userCouponId > 0 && payWay == 2) {
                    add("user_coupon_id", userCouponId)
                }
                if (theaterId != null && theaterId > 0) {
                    add("theater_id", theaterId)
                }
            }
        val type = typeOf<VipPayBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<VipPayBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    /**
     * kind is sent as pop_kind and coldStartCount is passed through without checks, alongside the
     * two install flags.
     */
    fun getVipStayPop(coldStartCount: Int, kind: String) : AwaitImpl<FirstWelfareRetrieveGoodsBean> {
        val request = RxHttp.get("v1/vip/stay_pop")
        request.setDomainToMainIfAbsent()
        val params = request
            .add("pop_kind", kind, true)
            .add("cold_start_count", coldStartCount, true)
            .add("alipay_install_status", if(ConfigPresenter.isAliPayInstalled()) 1 else 2, true)
            .add("wechat_pay_install_status", if(ConfigPresenter.isWechatInstalled()) 1 else 2, true)
        val type = typeOf<FirstWelfareRetrieveGoodsBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<FirstWelfareRetrieveGoodsBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    /**
     * orderId is the only parameter and is sent as given.
     */
    fun getOrderBuyStatus(orderId: String, ) : AwaitImpl<VipOrderStatus> {
        val request = RxHttp.get("v1/vip/order/buy_status")
        request.setDomainToMainIfAbsent()
        val params = request
            .add("order_id", orderId, true)
        val type = typeOf<VipOrderStatus>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<VipOrderStatus>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    /**
     * Shares the v1/vip/tickets path and the page size of 10 with getRechargeTickets. This call
     * adds type=3 while getRechargeTickets sends no type, so the two requests differ only in that
     * field.
     */
    fun getVipTickets(page: Int) : AwaitImpl<RechargeKbRecordListBean> {
        val request = RxHttp.get("v1/vip/tickets")
        request.setDomainToMainIfAbsent()
        val params = request
            .add("p", page, true)
            .add("n", 10, true)
            .add("type", 3, true)
        val type = typeOf<RechargeKbRecordListBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<RechargeKbRecordListBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    /**
     * Requests pages of 10 records, with p taken straight from the caller.
     */
    fun getTicketsRecords(page: Int) : AwaitImpl<RechargeKbRecordListBean> {
        val request = RxHttp.get("v1/vip/tickets_records")
        request.setDomainToMainIfAbsent()
        val params = request
            .add("p", page, true)
            .add("n", 10, true)
        val type = typeOf<RechargeKbRecordListBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<RechargeKbRecordListBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    /**
     * Uses the same path and page size as getVipTickets but without the type field.
     */
    fun getRechargeTickets(page: Int) : AwaitImpl<RechargeKbRecordListBean> {
        val request = RxHttp.get("v1/vip/tickets")
        request.setDomainToMainIfAbsent()
        val params = request
            .add("p", page, true)
            .add("n", 10, true)
        val type = typeOf<RechargeKbRecordListBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<RechargeKbRecordListBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    /**
     * Always asks for page 1, so the caller controls only how many cards come back, through limit.
     */
    fun getBankCardList(limit: Int) : AwaitImpl<BindCardData> {
        val request = RxHttp.get("v1/vip/bankcard/card_list")
        request.setDomainToMainIfAbsent()
        val params = request
            .add("page", 1, true)
            .add("limit", limit, true)
        val type = typeOf<BindCardData>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<BindCardData>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    // 推荐开通会员弹窗
    fun getVipRecommendPop(
        vip_recommend_type: Int
    ) : AwaitImpl<MemberActivitiesBean> {
        // vip_recommend_type is the only parameter and goes out unchanged.
        val request = RxHttp.get("v1/pay/vip_recommend_pop")
        request.setDomainToMainIfAbsent()
        val params = request
            .add("vip_recommend_type", vip_recommend_type, true)
        val type = typeOf<MemberActivitiesBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<MemberActivitiesBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    // 取消订单
    fun cancelOrder() : AwaitImpl<Any> {
        // Form POST with no parameters, so the request carries no order id. The result is parsed
        // as Any.
        val request = RxHttp.postForm("v1/vip/order/cancel")
        request.setDomainToMainIfAbsent()
        val type = typeOf<Any>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

}
