/*
 * Starts the coupon countdown by passing this activity to the class-level
 * startCouponCountDownTimer.
 */
package com.jz.jzdj.ui.activity.shortvideo

internal suspend fun ShortVideoActivity2.countDownTimerStart(){
    ShortVideoActivity2.startCouponCountDownTimer(this)
}
