package wechat

import com.jz.jzdj.data.response.member.WxVipPayBean
import com.tencent.mm.opensdk.openapi.IWXAPI
import pay.WxPayManager

/**
 * The app's WeChat entry: keeps the API MainActivity registers at start and starts WeChat
 * payments (through [WxPayManager], which also remembers the order in flight).
 */
class WeChatHelper private constructor() {

    /** The registered WeChat API; null until MainActivity has set it. */
    var api: IWXAPI? = null

    /** Hands the signed pay parameters to WeChat; false when they are missing or not taken. */
    fun pay(param: WxVipPayBean?): Boolean = WxPayManager.instance.pay(param)

    companion object {
        val instance: WeChatHelper by lazy { WeChatHelper() }
    }
}
