/*
 * Shows the first-VIP welfare dialog when the bean asks for a pop-up and wires its events back to
 * the activity. Confirm copies the bean's item into a VipGoodsBean and pays through doOnPay. Close
 * does nothing, and dismissal clears the activity's dialog reference and the view model's welfare
 * data.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsBean

internal suspend fun NewVipRechargeActivity.showFirstVipWelfareVipDialog(
    bean: FirstWelfareRetrieveGoodsBean?,
) {
    // A null bean, or one with isPop false, shows nothing.
    if (bean == null || !bean.isPop) {
        return
    }
    val dialog = VipFirstWelfareOpenDialog.DialogFactory.create(bean, 3, null)
    dialog.listener = object : VipFirstWelfareOpenDialog.Listener {
        override fun onProtocolChanged(selected: Boolean) {
            binding.checkBtn.isSelected = selected
        }

        override fun onConfirm() {
            bean.item?.let {
                val newVipGoodsBean = VipGoodsBean(
                    productId = it.productId,
                    productName = it.productName,
                    price = it.price,
                    marketPrice = it.marketPrice,
                    dailyPrice = it.dailyPrice,
                    tag = it.tag,
                    autoRene = it.autoRene,
                    desc = it.desc,
                    payWay = it.payWay,
                )
                doOnPay(newVipGoodsBean, 2) {
                    // dismissAllowingStateLoss lets the dialog close even after the activity's
                    // state has been saved.
                    dialog.dismissAllowingStateLoss()
                }
            }
        }

        override fun onClose() {
        }
    }
    dialog.dismissCallback = {
        currentDialog = null
        viewModel.firstWelfareLiveData.value = null
    }
    // The dialog is stored before show so that the dismiss callback has a reference to clear.
    this.currentDialog = dialog
    dialog.show(supportFragmentManager, "VipFirstWelfareOpenDialog")
}
