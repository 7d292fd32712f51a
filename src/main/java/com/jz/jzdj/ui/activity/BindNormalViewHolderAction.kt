/*
 * As a no-argument callback for one goods item, copies vipCouponPrice into updatePrice, hides
 * discountView and shows selectedMark.
 */
package com.jz.jzdj.ui.activity

import androidx.core.view.isVisible
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.LayoutVipGoodsItemBinding

class BindNormalViewHolderAction(
    private val bean: VipGoodsBean,
    private val binding: LayoutVipGoodsItemBinding
) : () -> Unit {
    override fun invoke() {
        bean.updatePrice.value = bean.vipCouponPrice
        binding.discountView.isVisible = false
        binding.selectedMark.isVisible = true
    }
}
