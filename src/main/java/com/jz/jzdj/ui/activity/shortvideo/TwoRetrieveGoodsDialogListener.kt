/*
 * Handles actions from the second VIP retention goods dialog. Checkbox changes are written into a
 * shared BooleanRef. Keep-buying creates a VIP order when the agreement is accepted. Otherwise it
 * shows a confirm dialog naming the agreements that must be accepted first. Closing invokes the
 * optional cancel callback and dismisses the activity's recharge dialog.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.agreement.AgreementText
import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.ui.dialog.base.CommonDialog
import kotlin.jvm.internal.Ref

class TwoRetrieveGoodsDialogListener(
    private val activity: ShortVideoActivity2,
    private val agreed: Ref.BooleanRef,
    private val goods: VipGoodsBean,
    private val retrieveData: VipRetrieveData,
    private val dialog: TwoVipRetrieveGoodsDialog
) : TwoVipRetrieveGoodsDialog.RetrieveListener {

    val cancelCallback: ((Boolean) -> Unit)? = null

    override fun onProtocolChanged(isChecked: Boolean) {
        // The ref is shared with the caller, so the later onKeepBuying check and the caller both
        // see the latest checkbox state.
        agreed.element = isChecked
    }

    override fun onKeepBuying() {
        if (agreed.element) {
            ShortVideoActivity2.createVipOrder(
                activity,
                goods,
                goods.buildPayMethod(),
                retrieveData.userGroup,
                TwoRetrieveBuyDismissAction(activity)
            )
        } else {
            // Auto-renewing goods must also name the auto-renewal agreement; the blue color is
            // applied to the agreement spans.
            val agreementText = AgreementText.buildAgreementSpans(
                if (goods.autoRene) "如需开通，请先同意《会员服务协议》和《自动续费服务协议》"
                else "如需开通，请先同意《会员服务协议》",
                "#1C77FF"
            )
            CommonDialog.newInstance(
                TwoRetrieveBuyConfigBuilder(
                    agreementText,
                    dialog,
                    activity,
                    goods,
                    retrieveData
                )
            ).show(activity.supportFragmentManager, "two_pay_check_dialog")
        }
    }

    override fun onClose() {
        cancelCallback?.invoke(true)
        activity.vipRechargeDialog?.dismiss()
    }
}
