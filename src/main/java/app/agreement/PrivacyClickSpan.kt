package app.agreement

import android.text.style.ClickableSpan
import android.view.View
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump

/** 《隐私协议》 link of the agreement sentence (AgreementText.setAgreementText): opens the privacy policy page. */
class PrivacyClickSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        RouterJump.toWeb(widget.context, ConstantChange.URL_PRIVACY_POLICY, false, "隐私协议")
    }
}
