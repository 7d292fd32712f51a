package douyinauth

import app.log.PageSourceTracker
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.jz.jzdj.log.EventTracker

/**
 * Parameters of the "login_auth_fail" event when Douyin answers a login request with an error:
 * login_type 2 marks Douyin, as the one-key login view model reports its own Douyin failures.
 */
class DouYinAuthFailInfo(private val resp: Authorization.Response) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue("action", "action")
        params.putValue(PageSourceTracker.getPageSource(""), "page")
        params.putValue(2, "login_type")
        params.putValue("message: ${resp.errorMsg} code:${resp.errorCode}", "fail_reason")
    }
}
