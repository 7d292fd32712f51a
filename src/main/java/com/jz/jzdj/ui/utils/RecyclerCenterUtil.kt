/*
 * Moves a Lottie animation view sideways so it sits over one item of a horizontal RecyclerView.
 * setCenterPoint checks the adapter, the position range, the layout manager type and the
 * orientation in turn. Any failed check sends null to a shared result callback, which hides the
 * view. When every check passes, a PositionCenterTask carrying that same callback is posted to run
 * after 200 ms.
 */
package com.jz.jzdj.ui.utils

import android.graphics.PointF
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import app.login2.PositionCenterTask

object RecyclerCenterUtil {
    /**
     * 将指定位置的item居中，失败时回调null
     * @param position 当前指定的item位置
     * @param recyclerView 横向布局的列表
     * @param lottieIcon 跟随item中心的动画视图
     * @param offsetX lottieIcon的横向偏移
     */
    fun setCenterPoint(
        position: Int,
        recyclerView: RecyclerView,
        lottieIcon: LottieAnimationView,
        onlyMaxScreen: Boolean = true,
        offsetX: Int = 0
    ) {
        // 参数为item中心点，null表示无法定位
        val onResult: (PointF?) -> Unit = { center ->
            if (center == null) {
                // A null centre means the item could not be located, so the view is hidden instead
                // of staying at its last translation.
                lottieIcon.visibility = View.GONE
            } else {
                lottieIcon.visibility = View.VISIBLE
                // Centres the animation on the item, then shifts it. For example, center.x 300,
                // width 40 and offsetX 10 give 300 - 20 + 10 = 290.
                lottieIcon.translationX = center.x - lottieIcon.width / 2 + offsetX
            }
        }
        val adapter = recyclerView.adapter
        if (adapter == null) {
            onResult.invoke(null)
            return
        }
        // Valid positions are 0 until itemCount, so an empty adapter rejects every position here.
        if (position < 0 || position >= adapter.itemCount) {
            onResult.invoke(null)
            return
        }
        // The safe cast gives null when there is no layout manager or it is not a
        // LinearLayoutManager; GridLayoutManager passes because it extends LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        if (layoutManager == null) {
            onResult.invoke(null)
            return
        }
        if (layoutManager.orientation != RecyclerView.HORIZONTAL) {
            Toast.makeText(recyclerView.context, "RecyclerView 非横向布局", Toast.LENGTH_SHORT).show()
            onResult.invoke(null)
            return
        }
        val animationTime = 200L
        // The task gets the same onResult, so its report goes through the visibility and offset
        // logic above.
        recyclerView.postDelayed(
            PositionCenterTask(
                recyclerView,
                position,
                onResult,
                onlyMaxScreen
            ),
            animationTime
        )
    }
}
