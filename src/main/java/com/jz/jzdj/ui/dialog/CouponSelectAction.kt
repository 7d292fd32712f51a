/*
 * Applies a pick from the coupon chooser to the recharge dialog: it stores the pick, then
 * refreshes the price and the coupon row.
 */
package com.jz.jzdj.ui.dialog

import android.view.View
import com.jz.jzdj.data.response.member.VipCouponListBean
import kotlin.jvm.internal.Lambda

internal class CouponSelectAction(private val dialog: NewVipRechargeDialog) : Lambda<Unit>(1), (VipCouponListBean.VipCouponItemBean?) -> Unit {
    override fun invoke(bean: VipCouponListBean.VipCouponItemBean?) {
        dialog.selectedCoupon = bean
        // A null pick means no coupon. The row then shows how many coupons are available, or is
        // hidden when the coupon list or its available coupons are missing or empty.
        if (bean == null) {
            val count = dialog.viewModel.couponList.value?.availableCoupons?.size ?: 0
            if (count == 0) {
                dialog.updatePriceDisplay()
                dialog.binding.couponLayout.visibility = View.GONE
            } else {
                dialog.binding.couponLayout.isEnabled = true
                dialog.binding.tvCouponCount.text = "${count}张可用"
                dialog.updatePriceDisplay()
                dialog.binding.couponLayout.visibility = View.VISIBLE
            }
        } else {
            // When a coupon is chosen, the dialog's own update decides how the row looks.
            dialog.updateCouponVisibility()
        }
    }
}
