/*
 * Configures the payment-reminder dialog for the second retrieve offer with a fixed title, the
 * prebuilt spannable message, links enabled and an agree button. The agree action closes the
 * reminder and creates the order.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.text.SpannableStringBuilder
import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig

internal class TwoRetrieveBuyConfigBuilder(
    private val builder: SpannableStringBuilder,
    private val dialog: TwoVipRetrieveGoodsDialog,
    private val activity: ShortVideoActivity2,
    private val bean: VipGoodsBean, private val data: VipRetrieveData,
) : (CommonDialogConfig) -> Unit {
    override fun invoke(buy: CommonDialogConfig) {
        buy.title = "支付提醒"
        buy.message = builder
        buy.linkEnabled = true
        // Each invoke builds a new confirm callback that captures the retrieve dialog, the goods
        // and the retrieve data used for the order.
        buy.confirmButton = "同意" to TwoRetrieveBuyConfirmCallback(dialog, activity, bean, data)
    }
}
