package com.jz.jzdj.ui.view.todaytaskview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import utils.dpToPx

/**
 * The today-task track: the task nodes spread evenly along a line, each with its name and coins
 * over it, the line filled up to [progress] (0..1), and a bubble over the fill's head showing the
 * coins earned so far.
 */
class TodayTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * One task on the track. status: 0 not done, 1 done, 2 done and its coins claimable,
     * 3 claimed; action names the task kind the server reports it under.
     */
    data class TodayTaskItem(
        val action: Int,
        val coin: Int,
        val title: String,
        var status: Int
    )

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE4EC") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF0055") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF0055")
        textAlign = Paint.Align.CENTER
        textSize = dpToPx(11)
    }
    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF333333")
        textAlign = Paint.Align.CENTER
        textSize = dpToPx(12)
    }

    var tasks: List<TodayTaskItem> = emptyList()
        set(value) {
            field = value
            updateProgress()
            invalidate()
        }

    /** Share of the track filled, 0..1. */
    var progress = 0f

    /** How many nodes the fill has reached; recomputed by [updateProgress]. */
    var reachedCount = 0
        private set

    private var bubblesCoin = 0

    fun setBubblesCoin(coin: Int) {
        bubblesCoin = coin
        invalidate()
    }

    /** Node i of n sits at (i + 1) / n of the track, so the fill reaches it at that share. */
    fun updateProgress() {
        val n = tasks.size
        progress = progress.coerceIn(0f, 1f)
        reachedCount = if (n == 0) 0 else (0 until n).count { progress >= (it + 1f) / n }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val lineH = dpToPx(6)
        val nodeR = dpToPx(7)
        val left = nodeR
        val right = width - nodeR
        val cy = height - nodeR - dpToPx(2)
        val len = right - left
        canvas.drawRect(left, cy - lineH / 2, right, cy + lineH / 2, linePaint)
        val head = left + len * progress
        canvas.drawRect(left, cy - lineH / 2, head, cy + lineH / 2, fillPaint)
        val n = tasks.size
        for (i in 0 until n) {
            val x = left + len * (i + 1f) / n
            canvas.drawCircle(x, cy, nodeR, if (i < reachedCount) fillPaint else linePaint)
            // the task's name and coins over its node, kept inside the track's ends
            val task = tasks[i]
            val coins = "${task.coin}金币"
            val half = maxOf(titlePaint.measureText(task.title), textPaint.measureText(coins)) / 2
            val tx = x.coerceIn(minOf(half, right), maxOf(width - half, left))
            canvas.drawText(task.title, tx, cy - nodeR - dpToPx(40), titlePaint)
            canvas.drawText(coins, tx, cy - nodeR - dpToPx(24), textPaint)
        }
        if (bubblesCoin > 0) {
            canvas.drawText("+$bubblesCoin", head.coerceIn(left + dpToPx(16), right - dpToPx(16)), cy - nodeR - dpToPx(4), textPaint)
        }
    }
}
