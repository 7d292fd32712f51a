/*
 * Fills a CommonDialogConfig for the payment reminder with a fixed title, the given spannable text
 * as its message, and a confirm button wired to AgreementAgreed for the same goods and position.
 */
package com.jz.jzdj.ui.dialog

import android.text.SpannableStringBuilder
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig

class AgreementDialogBuilder(
    private val builder: SpannableStringBuilder,
    private val dialog: NewVipRechargeDialog,
    private val bean: VipGoodsBean,
    private val position: Int
) : Function1<CommonDialogConfig, Unit> {
    override fun invoke(config: CommonDialogConfig) {
        config.title = "支付提醒"
        config.message = builder
        config.preventDismiss = false
        config.confirmButton =
            Pair("同意", AgreementAgreed(dialog, bean, position))
    }
}
