package wechat

/** The login pages' WeChat sign-in: hands the request on to the WeChat SDK through [pay.WxPayManager.login]. */
object WxHelper {
    object WxPayManager {
        /** Asks WeChat for a sign-in code; false: WeChat is not installed or didn't take the request. */
        @JvmStatic
        fun sendAuthRequest(): Boolean = pay.WxPayManager.instance.login()
    }
}
