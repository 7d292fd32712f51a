/*
 * Fills in the payment reminder dialog's config with a fixed title, the caller's styled agreement
 * text as the message, and tappable links.
 */
package com.jz.jzdj.ui.dialog

import android.text.SpannableStringBuilder
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig
import kotlin.jvm.internal.Lambda

internal class AgreementConfigAction(
    private val builder: SpannableStringBuilder,
    private val dialog: NewVipRechargeDialog,
    private val bean: VipGoodsBean,
    private val index: Int,
) : Lambda<Unit>(1), (CommonDialogConfig) -> Unit {
    override fun invoke(config: CommonDialogConfig) {
        config.title = "支付提醒"
        config.message = builder
        config.linkEnabled = true
        // The confirm button pairs its label with AgreementAgreeAction, which carries the same
        // dialog, goods and index on to payment.
        config.confirmButton = "同意" to AgreementAgreeAction(dialog, bean, index)
    }
}
