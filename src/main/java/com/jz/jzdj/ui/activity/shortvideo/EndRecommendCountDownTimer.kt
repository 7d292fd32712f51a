/*
 * Counts down the ending-recommend popup in one-second ticks, writing the seconds left into its
 * title, then dismisses the popup and opens the recommended theater with 1.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.os.CountDownTimer
import android.widget.PopupWindow
import com.jz.dldj.R
import kotlin.jvm.internal.Ref

class EndRecommendCountDownTimer(private val activity: ShortVideoActivity2, private val flag: Ref.BooleanRef, private val popupRef: Ref.ObjectRef<PopupWindow?>, millis: Long) : CountDownTimer(millis, 1000) {
    override fun onFinish() {
        activity.endingRecommendBinding?.titleText?.text = activity.getString(R.string.theater_ending_recommend_pop_title)
        // Cleared before dismissing, so the dismiss listener sharing this flag already sees false.
        flag.element = false
        popupRef.element!!.dismiss()
        ShortVideoActivity2.jumpRecommendTheater(activity, 1)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors, so 2500 ms left shows 2.
        activity.endingRecommendBinding?.titleText?.text = activity.getString(
            R.string.theater_ending_recommend_pop_title_s,
            (millisUntilFinished / 1000).toString()
        )
    }

}
