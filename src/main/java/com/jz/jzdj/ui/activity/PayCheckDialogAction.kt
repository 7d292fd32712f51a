/*
 * Shows a payment reminder dialog asking the user to accept the membership agreements, and on
 * confirmation runs the order flow in the activity's lifecycleScope. Bank-card payment (payType 7)
 * with no bound card is sent to card selection instead. Otherwise a card may be picked from the
 * view model's bound list, and either a sign order or a plain order is created. The order then
 * goes to a password pay dialog when a card id exists, or else to Alipay or WeChat. Order id,
 * prepay id and pending flags are written back onto the activity.
 */
package com.jz.jzdj.ui.activity

import app.agreement.AgreementText
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.pay.suning.PwdPayDialog
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import kotlinx.coroutines.launch
import utils.showLoadingDialog
import app.observers2.PayOrderInfo
import payment.AlipayPayRunnable
import payment.AlipayResultHandler
import pay.WxPayManager

class PayCheckDialogAction(
    private val bean: VipGoodsBean,
    private val activity: NewVipRechargeActivity,
    private val function: (() -> Unit)?,
    private val payType: Int
) : () -> Unit {
    override fun invoke() {
        // The agreement list grows with the goods: without auto-renewal one agreement is named,
        // with it the auto-renew agreement is added, and type 8 also adds a third.
        val text = "如需开通，请先同意" + "《${"会员服务协议"}》" + (if (bean.autoRene) {
            if (bean.type == 8) {
                "、《${"自动续费服务协议"}》和《${"南瓜会员服务协议"}》"
            } else {
                "和《${"自动续费服务协议"}》"
            }

        } else {
            ""
        })

        val spannableString = AgreementText.buildAgreementSpans(text, "#1C77FF")
        CommonDialog.CommonDialogFactory.newInstance {
            title = "支付提醒"
            message = spannableString
            linkEnabled = true
            confirmButton = "同意" to { dialog: CommonDialog? ->
                dialog?.dismiss()
                // Confirming counts as accepting the agreements, so the check button is selected
                // before any order is made.
                activity.binding.checkBtn.isSelected = true
                function?.invoke()
                activity.viewModel.selectedIndex = payType
                activity.lifecycleScope.launch {
                    // 7: 银行卡支付，未绑卡时先去选择银行卡
                    if (payType == 7) {
                        // A missing user or flag reads as 0, which counts as having no bound card.
                        val hasBindBankCard = User.get()?.has_bind_bank_card ?: 0
                        if (hasBindBankCard == 0) {
                            val bundle = Bundle().apply {
                                putString("product_id", bean.productId ?: "")
                                putBoolean("autoRene", bean.autoRene)
                            }
                            RouterJump.getRouteURL("/app/selectbankcard").routerBy(activity, bundle)
                            // Leaves the coroutine, so no order is created on this path.
                            return@launch
                        }
                    }

                    // The card choice follows activity.selectedPayMethod, not payType. With
                    // bankCardSwitch selected the second card (index 1) is used, otherwise the
                    // first. A list too short for that index, or any exception, yields null and
                    // sends the flow to the non-card branch.
                    val selectedBank = try {
                        if (activity.selectedPayMethod == 7) {
                            val bindCardList =
                                activity.viewModel.bindCardListLiveData.value.orEmpty()
                            if (activity.binding.bankCardSwitch.isSelected) {
                                bindCardList.getOrNull(1)
                            } else {
                                bindCardList.getOrNull(0)
                            }
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        null
                    }

                    //银行卡ID
                    val selectedBankId = selectedBank?.id
                    val viewModel = activity.viewModel
                    // Only a Resource.Success whose data is a VipPayBean gives a value; any other
                    // result becomes null.
                    val vipPayBean: VipPayBean? =
                        ((if (bean.autoRene) {
                            viewModel.createVipSignOrder(
                                payType,
                                bean.productId,
                                activity.couponId,
                                selectedBankId,
                                bean
                            )
                        } else {
                            viewModel.createVipOrder(
                                payType,
                                bean.productId,
                                activity.couponId,
                                selectedBankId
                            )
                        }) as? Resource.Success<*>)?.data as? VipPayBean
                    // With no order, the current dialog is dismissed and nothing is paid.
                    if (vipPayBean == null) {
                        activity.currentDialog?.dismiss()
                        return@launch
                    }
                    if (selectedBankId != null) {
                        activity.payOrderId = vipPayBean.order_id
                        PwdPayDialog().run {
                            payInfo = PayOrderInfo().apply {
                                selectedIndex = selectedBankId
                                this.text = vipPayBean.order_id
                                extra = selectedBank?.bank_icon ?: ""
                                // For example, bank_name A, card_type 2 and card_no_last 1234 give
                                // A信用卡(1234); any other card_type uses 储蓄卡.
                                desc = "${selectedBank?.bank_name}${
                                    if (selectedBank?.card_type == 2) "信用卡" else "储蓄卡"
                                }(${selectedBank?.card_no_last})"
                                // The price falls back to an empty string when no goods item is
                                // selected.
                                price = this@PayCheckDialogAction.activity.selectedGoods?.price.orEmpty()
                            }
                            show(this@PayCheckDialogAction.activity.supportFragmentManager, "pwd_pay_dialog")
                        }
                    } else {
                        activity.payOrderId = vipPayBean.order_id
                        activity.prepayId = vipPayBean.wx_pay_param?.prepayid
                        EventTracker.report("vip_page_confirm_pay_click",
                            "vip_page",
                            ActionType.EVENT_TYPE_CLICK,
                            OpenPayCallback(activity, bean)
                        )
                        // The pending flag and loading dialog are set before either payment app is
                        // launched.
                        activity.orderPending = true
                        activity.showLoadingDialog("支付中...", null)

                        if (vipPayBean.pay_way == 2) {
                            //调起支付宝支付
                            val alipayRunnable =
                                AlipayPayRunnable(activity,
                                    vipPayBean.ali_pay_param,
                                    AlipayResultHandler())
                            // The runnable is started on its own thread, so the Alipay call stays
                            // off the coroutine's main thread.
                            Thread(alipayRunnable).start()
                        } else if (vipPayBean.pay_way == 1) {
                            //使用预下单ID调起微信
                            activity.pendingPayBean = vipPayBean
                            WxPayManager.instance.pay(vipPayBean.wx_pay_param)
                            // needWxPayCheck is set only on the WeChat path, together with
                            // pendingPayBean.
                            activity.needWxPayCheck = true
                        }
                    }
                }
            }
        }.show(activity.supportFragmentManager, "pay_check_dialog")
    }
}
