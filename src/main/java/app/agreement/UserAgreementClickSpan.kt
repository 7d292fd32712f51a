package app.agreement

import android.text.style.ClickableSpan
import android.view.View
import com.lib.base_module.router.RouterJump

/** 《用户协议》 link of the agreement sentence (AgreementText.setAgreementText): opens the user agreement page. */
class UserAgreementClickSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        RouterJump.toWeb(widget.context, "https://policy.example/policy/app/agreement.html", false, "用户协议")
    }
}
