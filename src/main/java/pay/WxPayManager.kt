package pay

import com.jz.jzdj.data.response.member.WxVipPayBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import utils.appContext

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
