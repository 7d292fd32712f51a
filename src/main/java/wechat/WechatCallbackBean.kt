package wechat

/**
 * The WeChat payment the app is waiting for: the order id of a payment handed to WeChat
 * (orderIdWX), read when a pay page comes back to the front and cleared ("") once the order's
 * result is known. One instance for the whole app.
 */
class WechatCallbackBean private constructor() {
    @Volatile
    var orderIdWX: String = ""

    companion object {
        private val instance = WechatCallbackBean()

        @JvmStatic
        fun getInstance(): WechatCallbackBean = instance
    }
}
