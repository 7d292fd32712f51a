/*
 * Asks the view model for a VIP coupon trigger and, on success with data, waits until the activity
 * is resumed before showing a coupon dialog. Nothing is shown while any of four other player
 * dialogs is showing. Before showing, it marks today's coupon as shown and saves that state. A
 * failed request shows its message as a toast.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.widgetprovider.VipCouponDialog
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.VipCouponDialogBean
import com.lib.common.ext.showToast
import app.misc.VipCouponPresenter

internal suspend fun ShortVideoActivity2.checkShouldShowVipCouponDialog(){

        @Suppress("UNCHECKED_CAST")
        val resource = viewModel.getVipCouponTrigger(1) as Resource<VipCouponDialogBean?>
        if (resource.isSuccessful){
            // A successful result with null data shows nothing.
            resource.data?.let { couponBean->
                lifecycleScope.launchWhenResumed {
                       if(newVideoDialog?.isShowing == true ||
                                playbackSpeedHelper?.isShowing == true||
                                recommendVideoDialog?.isShowing == true||
                                kbChargeDialog?.isShowing == true
                            ){

                       }else{
                           // todayCoupon must already be set here, because the !! throws if it is
                           // null.
                           VipCouponPresenter.todayCoupon!!.hasBeenShowCoupon = true
                           VipCouponPresenter.saveCouponState()


                           val dialog = VipCouponDialog().apply {
                               goodsId = goodsId
                               this.couponBean = couponBean
                               dismissCallback = {

                               }
                               onCouponReceived = {

                               }
                           }
                           dialog.showDialog(supportFragmentManager, 0,0,theaterId)


                       }
                }
            }

        }else{
            resource.msg.showToast()
        }

}
