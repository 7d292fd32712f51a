/*
 * Handles a tap on a goods card: marks the dialog as agreed, checks the tapped item unless it is
 * already checked (which fires the adapter's onChecked callback), then calls selectJoinVip(false).
 */
package com.jz.jzdj.ui.dialog

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipGoodsBean

class VipGoodsClickHandler(
    private val dialog: NewVipRechargeDialog,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(vh: BindingAdapter.BindingViewHolder, p2: Int) {
        val position = vh.modelPosition
        dialog.agreed = true
        val vipGoodsBean = adapter.getModel<VipGoodsBean>(position)
        if (!vipGoodsBean.checked) {
            adapter.setChecked(position, true)
        }
        dialog.selectJoinVip(false)
    }
}
