/*
 * Suspend extensions drive the VIP recharge screen: order-status polling, two dialogs shown in
 * sequence, and a first-welfare offer dialog whose confirm starts an order. That dialog stays in
 * currentDialog until dismissal clears both it and the view model's welfare data.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import kotlinx.coroutines.delay

/** 等待 1 秒后重新查询订单状态。 */
internal suspend fun SchemePageVipRechargeActivity.retryOrderStatus() {
    delay(1000)
    // retryCount drops by one per call, and no bound is checked here.
    retryCount--
    viewModel.getVipOrderStatus(pendingOrderId)
}

/** 依次展示体验会员弹窗与福利弹窗。 */
internal suspend fun SchemePageVipRechargeActivity.showMembershipDialogs() {
    // The second dialog starts only after the first suspend call returns.
    showMemberExperienceDialog()
    showOperationPopup()
}

internal suspend inline fun SchemePageVipRechargeActivity.showFirstWelfareDialog(
    data: FirstWelfareRetrieveGoodsBean?
) {
    // Nothing is shown unless isPop is true, and null data counts as false.
    if (data?.isPop == true) {
        val dialog = VipFirstWelfareOpenDialog.DialogFactory.create(
            data,
            3,
            null
        )

        dialog.listener = object : VipFirstWelfareOpenDialog.Listener {

            override fun onProtocolChanged(selected: Boolean) {
                binding.checkBtn.isSelected = selected
            }

            override fun onConfirm() {
                // Confirm does nothing when the offer has no item; otherwise the item's fields are
                // copied into a VipGoodsBean ordered with payWay 2.
                val first = data.item ?: return
                checkAgreementAndCreateOrder(
                    goodsBean = VipGoodsBean(
                        productId = first.productId,
                        productName = first.productName,
                        price = first.price,
                        marketPrice = first.marketPrice,
                        dailyPrice = first.dailyPrice,
                        tag = first.tag,
                        autoRene = first.autoRene,
                        desc = first.desc,
                        payWay = first.payWay
                    ), payWay = 2

                ) {
                    dialog.binding?.ivProtocol?.isSelected = true
                }
            }

            override fun onClose() {

            }
        }

        dialog.dismissCallback = {
            currentDialog = null
            viewModel.firstWelfareLiveData.value = null
        }

        currentDialog = dialog

        dialog.show(
            supportFragmentManager,
            "VipFirstWelfareOpenDialog"
        )
    }
}
