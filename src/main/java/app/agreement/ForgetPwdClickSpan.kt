package app.agreement

import android.text.style.ClickableSpan
import android.view.View
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

/** "Forgot the password" link of the young-mode password page: opens the young-mode tip page, which goes on to the appeal page. */
class ForgetPwdClickSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        RouterJump.getRouteURL("/app/young/resetPwdTip").routerBy(widget.context)
    }
}
