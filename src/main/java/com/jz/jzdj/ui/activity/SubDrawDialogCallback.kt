/*
 * Handles the coupon dialog's choice by storing it as the activity's selectedCoupon. A chosen
 * coupon is then applied; for null, the price is refreshed and the coupon row is shown or hidden
 * depending on how many coupons are available.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.jz.jzdj.data.response.member.VipCouponListBean
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel

/**
 * 优惠券弹窗回调类
 */
internal class SubDrawDialogCallback(
    private val activity: NewVipRechargeActivity
) : (VipCouponListBean.VipCouponItemBean?) -> Unit {
    
    override fun invoke(coupon: VipCouponListBean.VipCouponItemBean?) {
        activity.selectedCoupon = coupon

        
        if (coupon == null) {
            val couponList = (activity.viewModel as NewVipRechargeViewModel).couponListLiveData.value
            // A missing list counts as zero. For example, three available coupons show "3张可用" and
            // keep the row visible.
            val availableCount = couponList?.availableCoupons?.size ?: 0

            if (availableCount == 0) {
                // 没有可用优惠券 刷新价格并隐藏优惠券信息
                activity.refreshPriceDisplay()
                activity.binding.couponLayout.visibility = View.GONE
            } else {
                // 刷新UI显示
                activity.binding.couponLayout.isEnabled = true
                activity.binding.couponCountText.text = "${availableCount}张可用"
                activity.refreshPriceDisplay()
                activity.binding.couponLayout.visibility = View.VISIBLE
            }
        } else {
            // 选择了优惠券
            activity.applyCoupon()
        }

        
    }
    
}
