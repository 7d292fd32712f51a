package pay

import com.jz.jzdj.data.response.member.WxVipPayBean
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import utils.appContext
import wechat.WeChatHelper

/**
 * Starts WeChat payments from the pay parameters the server signs for an order, and keeps the
 * order id of the payment in flight until the payment flow clears it.
 */
class WxPayManager private constructor() {

    /** Order id of the WeChat payment started last; empty when none is pending. */
    var pendingOrderId: String = ""

    /**
     * Hands the signed parameters to the WeChat app. Returns false when they are missing or WeChat
     * does not take the request (not installed, unsigned…); nothing is pending then.
     */
    fun pay(param: WxVipPayBean?): Boolean {
        val appId = param?.appid
        if (param == null || appId.isNullOrEmpty()) return false
        val api = WXAPIFactory.createWXAPI(appContext, appId, false)
        api.registerApp(appId)
        val req = PayReq().apply {
            this.appId = appId
            partnerId = param.partnerid
            prepayId = param.prepayid
            nonceStr = param.noncestr
            timeStamp = param.timestamp
            packageValue = param.package_value
            sign = param.sign
        }
        val sent = api.sendReq(req)
        if (sent) pendingOrderId = param.order_id.orEmpty()
        return sent
    }

    /**
     * Asks the WeChat app for a login code (the answer comes back to the WeChat entry activity).
     * Returns false when WeChat is missing or does not take the request.
     */
    fun login(): Boolean {
        val api = WeChatHelper.instance.api ?: return false
        if (!api.isWXAppInstalled) return false
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login"
        return api.sendReq(req)
    }

    object Holder {
        val instance = WxPayManager()

        var pendingOrderId: String
            get() = instance.pendingOrderId
            set(value) {
                instance.pendingOrderId = value
            }
    }

    companion object {
        val instance: WxPayManager
            get() = Holder.instance
    }
}
