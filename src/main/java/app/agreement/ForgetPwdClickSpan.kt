package app.agreement

import android.text.style.ClickableSpan
import android.view.View
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump

/** "Forgot the password" link of the young-mode password page: opens the appeal page. */
class ForgetPwdClickSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        RouterJump.toWeb(widget.context, ConstantChange.URL_YOUNG_FORGET_PWD)
    }
}
