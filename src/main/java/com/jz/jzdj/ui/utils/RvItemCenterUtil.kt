/*
 * Moves a view so its center sits over one item of a horizontal RecyclerView, with an optional
 * scroll to that item first. setCenterPoint calls scrollToCenter, which checks the adapter, the
 * position and a horizontal LinearLayoutManager. After a 200 ms delay, centerAfterLayout looks up
 * the item view. On that view's next frame, postCenterPoint computes its center and passes it to
 * the callback, which centerViewAt applies. Every failed check yields null, and then nothing
 * moves.
 */
package com.jz.jzdj.ui.utils

import android.graphics.PointF
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import ext.dpToPx

private fun centerAfterLayout(
    recyclerView: RecyclerView,
    position: Int,
    callback: (PointF?) -> Unit,
    onScreen: Boolean
) {

    val vh = recyclerView.findViewHolderForAdapterPosition(position)
    val child = vh?.itemView
    // Null when the item has no attached view holder, for example when it is off screen and scroll
    // is false.
    if (child == null) {
        callback(null); return
    }


    // 下一帧再读一次，保证度量值已经更新
    child.post {
        postCenterPoint(onScreen, child, callback)
    }

}

/**
 * （可选）滚动并在回调中给出中心坐标。
 * @param recyclerView 目标列表
 * @param position 目标 adapter position
 * @param callback 中心坐标（onScreen 为 true 时为屏幕坐标，否则相对于父布局）。若失败返回 null
 */
fun scrollToCenter(
    recyclerView: RecyclerView,
    position: Int,
    onScreen: Boolean,
    scroll: Boolean,
    callback: (PointF?) -> Unit
) {
    val adapter = recyclerView.adapter ?: run {
        callback(null); return
    }
    // Rejects negative and too-large positions; with an empty adapter every position is rejected.
    if (position !in 0 until adapter.itemCount) {
        callback(null); return
    }

    val lm = recyclerView.layoutManager as? LinearLayoutManager ?: run {
        callback(null); return
    }
    if (lm.orientation != RecyclerView.HORIZONTAL) {
        Toast.makeText(recyclerView.context, "RecyclerView 非横向布局", Toast.LENGTH_SHORT).show()
        callback(null); return
    }

    if (scroll) {
        // Offset 0 puts the item's start edge at the list's start; the later delay leaves time for
        // layout before the view holder is read.
        lm.scrollToPositionWithOffset(position, 0)
    }
    recyclerView.postDelayed({
        centerAfterLayout(recyclerView, position, callback, onScreen)
    }, 200)

}


// 计算点
fun postCenterPoint(onScreen: Boolean, child: View, callback: (PointF?) -> Unit) {

    val (centerX, centerY) = if (onScreen) {
        val l = IntArray(2)
        child.getLocationOnScreen(l)
        //获取位置后， 在屏幕上居中点
        val screenCenterX = l[0] + child.width / 2f
        val screenCenterY = l[1] + child.height / 2f
        Pair(screenCenterX, screenCenterY)
    } else {
        // Uses left and top, so translation is ignored: left 40 and width 100 give centerX 90.
        val centerX = child.left + child.width / 2f
        val centerY = child.top + child.height / 2f
        Pair(centerX, centerY)
    }
    callback(PointF(centerX, centerY))

}


/**
 * 找到 RecyclerView 中 position 对应 Item 的中间点，并把 view 的中心移到该点（y 方向加上 addPositionY）
 */
fun setCenterPoint(
    position: Int,
    recyclerView: RecyclerView,
    view: View,
    onScreen: Boolean = true,
    addPositionY: Int = 0,
    scroll: Boolean = false,
) {

    scrollToCenter(recyclerView, position, onScreen, scroll = scroll) {
        // A null point leaves the view where it is.
        it?.x?.toInt()?.let { x ->
            LogUtils.i("横向Item中间坐标：${it.x}，  ${it.y}")
            centerViewAt(view, x, it.y.toInt() + addPositionY)
        }
    }

}

fun centerViewAt(view: View, x: Int, y: Int) {

    // 设置 view 位置
    val centerX = x - view.width / 2f
    // 设置 view 位置
    val centerY = y - view.height / 2f

    view.x = centerX
    // The view ends 60 dp below the requested point. For example, x 200 and width 50 give view.x
    // 175.
    view.y = centerY + dpToPx(60)
}
