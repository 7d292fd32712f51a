/*
 * Checks the first touch of each gesture on the hot list for a tap on a bullet comment before list
 * items see it. On ACTION_DOWN it converts the touch into barrage view coordinates and asks
 * BarragePlayController which comment lies there. A hit opens a report popup and logs an event,
 * and a miss only closes a popup that is already open. Once this returns true, the rest of the
 * gesture goes to onTouchEvent, which is empty, so the gesture is swallowed.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.BarragePlayController
import android.graphics.Point
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

class HotTop10ItemTouchListener(
    private val fragment: HotVideoListFragment,
) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN) {
            // While auto play is on, the down only calls animateTopButton(false) and is consumed,
            // so no comment lookup happens.
            if (fragment.isAutoPlay) {
                fragment.animateTopButton(false)
                return true
            }
            // Without a play binding there is no barrage view to test, so the touch passes on to
            // the list.
            val playBinding = fragment.playBinding ?: return false
            // 处理弹幕点击
            val barrageView = playBinding.barrageView
            val barrageViewLocation = IntArray(2)
            barrageView.getLocationOnScreen(barrageViewLocation)
            // x is taken as given and y is made relative to the barrage view; a rawY of 300 over a
            // view whose top is at screen y 100 gives y = 200.
            val point = Point(
                e.x.toInt(),
                (e.rawY.toInt() - barrageViewLocation[1])
            )
            val danmakuItem = BarragePlayController.getDanmakuItemAt(point)
            if (danmakuItem != null) {
                val needClickContent = danmakuItem.data.content
                val leftPoint = danmakuItem.rect.left.toInt()
                // Adds the view's screen top back so the popup is anchored in screen space.
                val topPoint = danmakuItem.rect.top.toInt() + barrageViewLocation[1]
                BarragePlayController.showBarrageReportPop(
                    rv,
                    needClickContent,
                    leftPoint,
                    topPoint
                ) {
                    // The report dialog is handed to the popup; when there is no current video,
                    // its ids fall back to 0.
                    fragment.barrageController.showBarrageReportDialog(
                        fragment.childFragmentManager,
                        fragment.currentVideo?.parent_id ?: 0,
                        fragment.currentVideo?.num ?: 0,
                        fragment.currentVideo?.theater_id ?: 0,
                        danmakuItem.data.content
                    )
                }
                EventTracker.report(
                    "pub_whistle_blowing_bullet_screen_click",
                    "page_rank",
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putValue(fragment.currentVideo?.theater_id ?: 0,"theater_id")
                    putValue(fragment.currentVideo?.parent_id ?: 0,"theater_parent_id")
                    putValue(danmakuItem.data.content, "bullet_screen")
                }
                // Consumes the down so the row under the comment does not also receive the tap.
                return true
            } else {
                // A tap that misses every comment while the popup is open only closes the popup.
                if(BarragePlayController.isPopupShowing){
                    BarragePlayController.dismissReportPopup()
                    return true
                }
            }
        }
        // Other actions and plain taps pass through, so scrolling and item clicks work as usual.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
