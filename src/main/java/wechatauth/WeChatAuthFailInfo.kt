package wechatauth

import app.log.PageSourceTracker
import com.jz.jzdj.log.EventTracker
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * Parameters of the "login_auth_fail" event when WeChat answers a login request with an error:
 * login_type 1 marks WeChat, as the login view model reports its own WeChat failures.
 */
class WeChatAuthFailInfo(private val resp: SendAuth.Resp) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue("action", "action")
        params.putValue(PageSourceTracker.getPageSource(""), "page")
        params.putValue(1, "login_type")
        params.putValue("message: ${resp.errStr} code:${resp.errCode}", "fail_reason")
    }
}
