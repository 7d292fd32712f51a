/*
 * Applies a coupon choice to the recharge dialog by storing it first. When the choice is cleared,
 * it rebuilds the coupon row from the count of available coupons. When a coupon is chosen, the
 * dialog redraws for it.
 */
package com.jz.jzdj.ui.dialog

import android.view.View
import com.jz.jzdj.data.response.member.VipCouponListBean

class CouponSelected(private val dialog: NewVipRechargeDialog) : Function1<VipCouponListBean.VipCouponItemBean?, Unit> {
    override fun invoke(coupon: VipCouponListBean.VipCouponItemBean?) {
        dialog.selectedCoupon = coupon
        if (coupon == null) {
            val list = dialog.viewModel.couponList.value
            // A missing list or a null availableCoupons counts as zero, and zero hides the row.
            val count = list?.availableCoupons?.size ?: 0
            if (count == 0) {
                dialog.refreshCouponLabel()
                dialog.binding.couponLayout.visibility = View.GONE
            } else {
                dialog.binding.couponLayout.isEnabled = true
                // For example, 3 available coupons show the label "3张可用".
                dialog.binding.tvCouponCount.text = "${count}张可用"
                dialog.refreshCouponLabel()
                dialog.binding.couponLayout.visibility = View.VISIBLE
            }
        } else {
            dialog.updateCouponUi()
        }
    }
}
