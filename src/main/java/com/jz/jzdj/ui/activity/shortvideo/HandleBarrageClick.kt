/*
 * Decides what a touch on the video does. It maps the touch into the barrage view's space and asks
 * the barrage player for the item under it. A hit opens the report popup and logs a click. A miss
 * while the popup is open closes it. Otherwise the play icons and controls are refreshed. The
 * returned Boolean tells the caller whether the touch was consumed.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import app.log2.ViewUtils

/**
 * 处理弹幕点击事件
 * @param event 触摸事件
 * @return 是否消费了事件
 */
internal fun ShortVideoActivity2.handleBarrageClick(event: MotionEvent): Boolean {
    // With no current item binding, the touch is still consumed, so it does not reach the views
    // below.
    val currentBinding = itemVideoPlayBinding ?: return true

    // 获取弹幕View的位置
    val barrageViewLocation = IntArray(2)
    currentBinding.barrageView.getLocationOnScreen(barrageViewLocation)

    // 转换为弹幕View的坐标系
    val barrageX = event.x.toInt()
    // Only y is shifted by the view's top on screen, and x is used as given; e.g. a touch at y=900
    // over a view whose top is at 300 gives y=600.
    val barrageY = event.y.toInt() - barrageViewLocation[1]
    val point = Point(barrageX, barrageY)

    // 尝试获取点击位置的弹幕
    val danmakuItem = barrageController.player.getDanmakuItemAt(point)

    return when {
        // 情况1: 点击到了弹幕 -> 弹出举报入口
        danmakuItem != null -> {
            val contentView = findViewById<View>(android.R.id.content)
            // The popup is anchored at the item's left edge and at its top turned back into screen
            // space; its callback opens the full report dialog for the same item.
            barrageController.player.showBarrageReportPop(
                contentView,
                danmakuItem.data.content,
                danmakuItem.rect.left.toInt(),
                danmakuItem.rect.top.toInt() + barrageViewLocation[1]
            ) {
                showBarrageReportPop(danmakuItem)
            }
            EventTracker.report(
                "pub_whistle_blowing_bullet_screen_click",
                "page_drama_detail",
                ActionType.EVENT_TYPE_CLICK
            ) {
                // Falls back to 0 when there is no current item.
                putValue(currentItem?.id ?: 0, "theater_id")
                putValue(theaterId, "theater_parent_id")
                putValue(danmakuItem.data.content, "bullet_screen")
            }
            true
        }

        // 情况2: 未点到弹幕且弹窗正在显示 -> 关闭弹窗
        barrageController.player.isPopupShowing -> {
            // Closing the popup consumes the touch, so the same tap does not also change playback.
            barrageController.player.dismissReportPopup()
            true
        }

        // 情况3: 其他情况 -> 按 isAutoPlay 切换图标并刷新视图
        else -> {
            // isAutoPlay is the immersive state that refreshControlsState sets: a touch then only
            // brings the controls back and is consumed; otherwise the click pauses or resumes.
            val isPlaying = viewModel.isAutoPlay.value ?: false
            if (isPlaying) {
                itemVideoPlayBinding?.apply {
                    // Only on the isAutoPlay path: it flags an unlock as pending and shows the
                    // pause icon in place of the play icon.
                    viewModel.isUnlockPending = true
                    ViewUtils.hide(playImage)
                    ViewUtils.show(pauseImage)
                }
            }
            // Runs in this branch whether or not the icons changed.
            refreshControlsState(0)
            // If isAutoPlay is false or null, the touch is not consumed and goes on to other
            // handlers.
            isPlaying
        }
    }
}
