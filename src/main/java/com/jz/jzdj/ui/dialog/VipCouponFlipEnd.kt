/*
 * Runs when the scrolling-number animation completes: binds the coupon price and swaps the
 * scroller back for the price flipper.
 */
package com.jz.jzdj.ui.dialog

import androidx.core.view.isGone
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.LayoutDialogVipGoodsItemBinding

class VipCouponFlipEnd(
    private val bean: VipGoodsBean,
    private val binding: LayoutDialogVipGoodsItemBinding
) : () -> Unit {

    override fun invoke() {
        bean.updatePrice.value = bean.vipCouponPrice
        binding.scrollNumber.isGone = true
        binding.priceFlipper.isGone = false
    }
}
