/*
 * Fills a CommonDialogConfig for the agreement prompt: a title, the agreement span text with links
 * enabled, and an agree button. Pressing agree dismisses the prompt if present, sets the dialog's
 * agreed flag, selects ivAgree, then requests login with an OnPayCallback for that dialog.
 */
package unnamed

import android.text.SpannableStringBuilder
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig
import app.gate.LoginGate

internal class AgreeDialogConfigurer(
    private val builder: SpannableStringBuilder,
    private val dialog: TheaterVipLuckyDialog
) : (CommonDialogConfig) -> Unit {
    override fun invoke(config: CommonDialogConfig) {
        config.title = "支付提醒"
        config.message = this.builder
        config.linkEnabled = true
        config.confirmButton = Pair(
            "同意",
            { fragment: CommonDialog? ->
                fragment?.dismiss()
                // The flag is set before ivAgree is selected, so the view matches the flag as it
                // does with the ivAgree toggle.
                this.dialog.agreed = true
                this.dialog.binding?.ivAgree?.isSelected = true
                LoginGate.requireLogin(
                    45,
                    OnPayCallback(this.dialog)
                )
            }
        )
    }
}
