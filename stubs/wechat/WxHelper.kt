// Stand-in for the WeChat sign-in helper (WeChat sign-in is an outside service that can't be had
// here): there is no WeChat app to hand the request to, so no request is sent and no answer comes.
package wechat

object WxHelper {
    object WxPayManager {
        /** Asks WeChat for a sign-in code; false: WeChat is not there, nothing was sent. */
        @JvmStatic
        fun sendAuthRequest(): Boolean = false
    }
}
