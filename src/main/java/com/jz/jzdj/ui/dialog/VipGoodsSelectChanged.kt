/*
 * Reacts to a checked-state change in the goods list. It records the selection on the dialog and
 * its view model and refreshes the pay price, the saved amount, the auto-renew hint, the agreement
 * text and the pay type. It then rebinds every row. When the A/B group matches, and a checked
 * auto-renewing item was chosen after dialog.agreed was set, it posts ShowDialogTask on the pay
 * area.
 */
package com.jz.jzdj.ui.dialog

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildAutoTipAtVip
import com.jz.jzdj.data.response.member.buildPayType
import app.log2.PriceTextHelper
import app.log2.ViewUtils
import callbacks.ShowDialogTask

class VipGoodsSelectChanged(
    private val adapter: BindingAdapter,
    private val dialog: NewVipRechargeDialog
) : (Int, Boolean, Boolean) -> Unit {

    override fun invoke(p1: Int, p2: Boolean, p3: Boolean) {
        val vipGoodsBean = adapter.getModel<VipGoodsBean>(p1)
            // The state is stored even when the item is unchecked, but the price refresh below
            // runs only for a checked item.
            vipGoodsBean.checked = p2
            dialog.lastSelectedPosition = p1
        // With the countdown hidden, the item itself is the purchasable goods; otherwise its
        // originProduct is, which may be null and leave selectedGoods null.
        if (dialog.isCountdownHidden(vipGoodsBean)) {
            dialog.selectedGoods = vipGoodsBean
        } else {
            dialog.selectedGoods = vipGoodsBean.originProduct
        }
        dialog.viewModel.selectedGoods = dialog.selectedGoods
        if (vipGoodsBean.checked) {
            // 选中更新价格，未选中不刷新
            dialog.updateSelectedProduct()
        }
        // A null selection counts as 0 seconds, so the regular branch runs and writes null texts.
        if ((dialog.selectedGoods?.limitedTimePriceSeconds
                ?: 0L) > 0
        ) {
            dialog.binding.tvPrice.text = dialog.selectedGoods?.limitedTimePrice
            PriceTextHelper.setPriceText(
                dialog.binding.tvSavePrice,
                dialog.selectedGoods?.limitedTimeAmountSaved,
                Color.parseColor("#FFD914"),
                18,
                false,
                112
            )
        } else {
            dialog.binding.tvPrice.text = dialog.selectedGoods?.price
            PriceTextHelper.setPriceText(
                dialog.binding.tvSavePrice,
                dialog.selectedGoods?.amountSaved,
                Color.parseColor("#FFD914"),
                18,
                false,
                112
            )
        }

        // 切换商品时，连续包月状态可能变化 -> 更新文案/协议
        if (!vipGoodsBean.autoRene) {
            ViewUtils.dpShow(dialog.binding.tvAutoHint, false)
            dialog.binding.tvAgreement.text = dialog.vipAgreementText
        } else {
            ViewUtils.dpShow(dialog.binding.tvAutoHint, true)
            dialog.binding.tvAutoHint.text = vipGoodsBean.buildAutoTipAtVip(dialog.binding.tvAutoHint)
            dialog.binding.tvAgreement.text = dialog.autoRenewAgreementText
        }

        // The pay type is posted, so observers receive it asynchronously, while
        // updatePayTypeSelection runs right away.
        dialog.viewModel.selectedTabLiveData.postValue(vipGoodsBean.buildPayType())
        dialog.updatePayTypeSelection()
        // 通知选中态变更，更新 UI
        adapter.notifyDataSetChanged()

        // 处理商品选中逻辑
        if (ABTestPresenter.getGroup("suoduanzhifu_410", "M") == "B" &&
            vipGoodsBean.autoRene &&
            p2 &&
            dialog.agreed
        ) {
            dialog.binding.payArea.post(ShowDialogTask(dialog))
        }
    }
}
