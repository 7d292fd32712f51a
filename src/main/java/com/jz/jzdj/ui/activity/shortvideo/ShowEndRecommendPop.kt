/*
 * Shows the full-screen ending-recommend popup and starts its countdown. The three click handlers,
 * the countdown timer and the dismiss listener share one flag and one popup holder. The close icon
 * sets the flag true; body click, jump and timer finish set it false before dismissing. The holder
 * is filled after the handlers are built, so they read the popup at click time.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import app.agreement.ViewClickHelper
import com.jz.jzdj.databinding.PopupEndingRecommandTheaterNewBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import kotlinx.coroutines.delay
import app.player.ShortVideoDismissListener
import app.log.PageSourceTracker
import app.log2.ViewUtils
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

suspend fun ShortVideoActivity2.showEndRecommendPop() {
    val popupRef = Ref.ObjectRef<PopupWindow?>()
    val flag = Ref.BooleanRef()
    // Starts true, so a dismiss by a route other than the click and timer paths still sees true.
    flag.element = true
    try {
        // This is the only suspension point, so cancellation here lands in the catch below.
        delay(100)
        val theaterParentId = getParentTheaterId()
        // -1 means there is no parent theater, so nothing is shown.
        if (theaterParentId == -1) {
            return
        }
        val popEndingRecommandTheaterNewBinding =
            PopupEndingRecommandTheaterNewBinding.inflate(layoutInflater)
        ViewUtils.show(binding.lineView)
        // Stored on the activity so the countdown timer can rewrite the title.
        endingRecommendBinding = popEndingRecommandTheaterNewBinding
        ViewClickHelper.setOnSafeClick(popEndingRecommandTheaterNewBinding.jumpIcon, EndRecommendPopJumpClick(flag, popupRef, this))
        ViewClickHelper.setOnSafeClick(popEndingRecommandTheaterNewBinding.containerLayout, EndRecommendPopContainerClick(flag, popupRef, this))
        ViewClickHelper.setOnSafeClick(popEndingRecommandTheaterNewBinding.closeIcon, EndRecommendPopCloseClick(flag, popupRef))
        refreshEndingRecommend()
        popupRef.element = PopupWindow(
            popEndingRecommandTheaterNewBinding.getRoot(),
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Focusable so it takes key events; touches outside it do not close it.
        popupRef.element!!.isOutsideTouchable = false
        popupRef.element!!.isFocusable = true
        popupRef.element!!.isTouchable = true
        popupRef.element!!.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
        popupRef.element!!.setOnDismissListener(ShortVideoDismissListener(this, flag))
        val pageSource = PageSourceTracker.getPageSource("")
        EventTracker.report(
            "page_drama_detail-rec_theater-show",
            pageSource,
            ActionType.EVENT_TYPE_SHOW,
            EndRecommendPopShowReport(this)
        )
        hasReportedRecommendShow = true
        // Null falls back to 3000, and the clamp below turns 1200 into 3000 while 5000 stays 5000.
        val durationParam =
            (viewModel as ShortVideoViewModel).watchCountEvent.value ?: 3000
        // The countdown runs for at least three seconds
        val duration = durationParam.coerceAtLeast(3000)
        countDownTimer =
            EndRecommendCountDownTimer(this, flag, popupRef, duration.toLong()).apply {
                start()
            }
    } catch (_: CancellationException) {
        popupRef.element?.also {
            if (it.isShowing) it.dismiss()
        }
    }
}
