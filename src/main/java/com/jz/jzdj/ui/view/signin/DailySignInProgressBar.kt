/*
 * Draws a daily sign-in track as a bar running left to right along the top, down the right side
 * and right to left along the bottom, and lays inflated item views over its nodes. Callers pass
 * tasks to setTasks, then call populateTasks to compute node centres and build one child per task,
 * refreshTaskViews to rebind those children, and animateProgress to move the filled part of the
 * track. All geometry comes from the screen width minus 70 dp rather than this view's measured
 * size. One float, mProgress, measures how far the fill has travelled along the three segments.
 */
package com.jz.jzdj.ui.view.signin

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.jz.dldj.R
import com.lib.common.ext.getColor
import java.util.ArrayList
import utils.dpToPx
import utils.dpToPxInt
import utils.formatFloat
import utils.log

class DailySignInProgressBar : RelativeLayout {
    // 画笔
    private val mPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            isDither = true
        }
    }

    /**
     * Fill colour of the whole track, drawn underneath the progress.
     */
    private val colorBasic: Int by lazy {
        Color.parseColor("#854D0E")
    }
    /**
     * Fill colour of the travelled part of the track.
     */
    private val colorTaskOK: Int by lazy {
        Color.parseColor("#FFD12A")
    }
    private val taskProgressBgTopRectF: RectF by lazy {
        RectF()
    }
    private val taskProgressBgRightRectF: RectF by lazy {
        RectF()
    }
    private val taskProgressBgBottomRectF: RectF by lazy {
        RectF()
    }
    /**
     * Filled parts of the top, right and bottom segments. They are rebuilt on each animation frame
     * and stay all zeros until animateProgress first runs, so nothing of them shows before then.
     */
    private val taskProgressTopRectF7: RectF by lazy {
        RectF()
    }
    private val taskProgressRightRectF7: RectF by lazy {
        RectF()
    }
    private val taskProgressBottomRectF7: RectF by lazy {
        RectF()
    }

    // 当前进度长度
    var mProgress: Float = 0F
    /**
     * Track width in pixels, taken from the screen rather than from this view, so the view is
     * expected to be laid out about that wide. Example: at 1 px per dp on a 430 px screen, mWidth
     * is 360.
     */
    private val mWidth: Int by lazy {
        ScreenUtils.getScreenWidth() - 70.dpToPxInt()
    }

    // 进度总长度
    var maxProgress: Float = 0F

    /**
     * Inset of the track from both horizontal ends; the top fill starts at this x.
     */
    private val HORIZONTAL_SPACE: Int by lazy {
        26.dpToPxInt()
    }
    /**
     * y of the top bar's upper edge; each bar is 8 dp thick.
     */
    private val TOP: Int by lazy {
        77.dpToPxInt()
    }
    /**
     * y of the bottom bar's upper edge; the right bar joins the two.
     */
    private val BOTTOM: Int by lazy {
        180.dpToPxInt()
    }

    // 下排节点间距
    var bottomStep: Float = 0F


    /**
     * 签到进度条任务
     */
    data class SignInTask(
        var day: Int = 0,
        /**
         * 签到金额
         */
        var coinAmount: Int = 0,
        /**
         * 是否签过
         */
        var signedIn: Boolean = false,
        /**
         * 可提现
         */
        var withdrawable: Boolean = false,
        /**
         * 可提现金额
         * */
        var withdrawAmount: Float = 0F,
        /**
         * 当日可领
         */
        var isToday: Boolean = false,
        /**
         * 明日可领
         */
        var claimTomorrow: Boolean = false,
        /**
         * 是否为礼包
         */
        var hasGift: Boolean = false,
        /**
         * 绘制坐标
         */
        var centerX: Float = 0F,
        var centerY: Float = 0F,
        /**
         * 日期文字
         */
        var dayLabel: String = "今日可领"
    )

    /**
     * Tasks in display order; task i matches child view i. Only indices 0 to 9 receive node
     * coordinates in layoutTaskPositions.
     */
    private val mTasks: ArrayList<SignInTask> by lazy {
        ArrayList<SignInTask>()
    }


    /**
     * Set in the constructor; populateTasks dereferences it with !!.
     */
    var inflater: LayoutInflater? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        // ViewGroups skip onDraw by default; without this neither the track nor the dots would be
        // painted.
        setWillNotDraw(false)
        inflater = LayoutInflater.from(context)
        // Starts the fill at the left end of the top bar, so the top fill has zero width and the
        // first animation grows from there.
        mProgress = HORIZONTAL_SPACE.toFloat()

        // 进度条背景：上、右、下三段
        with(taskProgressBgTopRectF) {
            top = TOP.toFloat()
            left = HORIZONTAL_SPACE.toFloat()
            right = mWidth.toFloat() - HORIZONTAL_SPACE
            bottom = dpToPx(8f) + TOP
        }
        // The right bar spans from TOP to BOTTOM plus 8 dp and overlaps both horizontal bars at
        // the corners.
        with(taskProgressBgRightRectF) {
            top = TOP.toFloat()
            left = mWidth - dpToPx(8f) - HORIZONTAL_SPACE
            right = mWidth.toFloat() - HORIZONTAL_SPACE
            bottom = dpToPx(8f) + BOTTOM
        }
        with(taskProgressBgBottomRectF) {
            top = BOTTOM.toFloat()
            left = HORIZONTAL_SPACE.toFloat()
            right = mWidth.toFloat() - HORIZONTAL_SPACE
            bottom = dpToPx(8f) + BOTTOM
        }
        // Full length in mProgress units: the start offset, the top run, the vertical drop and the
        // bottom run, each horizontal run being mWidth minus twice the inset. Example with mWidth
        // 360 and inset 26: 26 + 308 + 103 + 308 = 745.
        maxProgress = (mWidth - HORIZONTAL_SPACE * 2f) * 2f + BOTTOM - TOP + HORIZONTAL_SPACE
    }


    /**
     * Paints in three layers so later ones sit on top: the full track, then the filled segments
     * set by animateProgress, then a 2 dp dot at each task centre.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        run {
            mPaint.color = colorBasic
            mPaint.style = Paint.Style.FILL
            mPaint.isAntiAlias = true
            canvas.drawRoundRect(taskProgressBgTopRectF, dpToPx(4f), dpToPx(4f), mPaint)
            canvas.drawRoundRect(taskProgressBgRightRectF, dpToPx(4f), dpToPx(4f), mPaint)
            canvas.drawRoundRect(taskProgressBgBottomRectF, dpToPx(4f), dpToPx(4f), mPaint)
        }

        run {
            mPaint.color = colorTaskOK
            mPaint.style = Paint.Style.FILL
            mPaint.isAntiAlias = true
            canvas.drawRoundRect(taskProgressTopRectF7, dpToPx(4f), dpToPx(4f), mPaint)
            canvas.drawRoundRect(taskProgressRightRectF7, dpToPx(4f), dpToPx(4f), mPaint)
            canvas.drawRoundRect(taskProgressBottomRectF7, dpToPx(4f), dpToPx(4f), mPaint)
        }

        run {
            mPaint.color = Color.parseColor("#FFFFFF")
            mPaint.style = Paint.Style.FILL
            mPaint.isAntiAlias = true
            for (i in 0 until mTasks.size) {
                val task = mTasks[i]
                canvas.drawCircle(task.centerX, task.centerY, dpToPx(2f), mPaint)
            }
        }
    }

    /**
     * 动态布局 签到items
     */
    fun populateTasks() {
        // Centres must be computed before the posted placement callbacks read them.
        layoutTaskPositions()
        // Rebuilds the children from scratch so child i always matches task i, which
        // refreshTaskViews relies on.
        this.removeAllViews()
        val taskCount = mTasks.size
        for (i in 0 until taskCount) {
            // With a null parent the item root's own layout attributes are not applied;
            // wrap_content params are supplied below instead.
            val actualView = inflater!!.inflate(
                R.layout.item_daily_sign_in,
                null
            )
            val layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            this.addView(actualView, layoutParams)

            val task = mTasks[i]
            val tvMoneyHint = actualView.findViewById<TextView>(R.id.tv_money_hint)
            val tvCoinNum = actualView.findViewById<TextView>(R.id.tv_coin_num)
            val ivCoinImg = actualView.findViewById<ImageView>(R.id.iv_coin_img)
            val tvDay = actualView.findViewById<TextView>(R.id.tv_day)

            tvCoinNum.text = task.coinAmount.toString()
            // Hint priority: claimTomorrow wins over withdrawable; otherwise the hint is
            // INVISIBLE, so it still takes its space and the items keep the same height.
            if (task.claimTomorrow) {
                tvMoneyHint.visibility = View.VISIBLE
                tvMoneyHint.text = "明日领取"
            } else if (task.withdrawable) {
                tvMoneyHint.visibility = View.VISIBLE
                tvMoneyHint.text = "可提现" + formatFloat(task.withdrawAmount) + "元"
            } else {
                tvMoneyHint.visibility = View.INVISIBLE
                tvMoneyHint.text = ""
            }

            // Signed-in items show a fixed label and the received icon at 60% alpha; others show
            // dayLabel at full alpha. Either way, today's item uses the resource colour and the
            // rest use fixed colours.
            if (task.signedIn) {
                tvDay.text = "已签到"
                if (task.isToday) {
                    tvDay.setTextColor(getColor(R.color.color_signin_txt))
                    tvCoinNum.setTextColor(getColor(R.color.color_signin_txt))
                } else {
                    tvDay.setTextColor(Color.parseColor("#737373"))
                    tvCoinNum.setTextColor(Color.parseColor("#9A2A17"))
                }
                if (task.hasGift) {
                    ivCoinImg.setImageResource(R.mipmap.icon_daily_gift_ok)
                } else {
                    ivCoinImg.setImageResource(R.mipmap.icon_sign_in_coin_receive)
                }
                ivCoinImg.alpha = 0.6f
                tvCoinNum.alpha = 0.6f
            } else {
                tvDay.text = task.dayLabel
                if (task.isToday) {
                    tvDay.setTextColor(getColor(R.color.color_signin_txt))
                    tvCoinNum.setTextColor(getColor(R.color.color_signin_txt))
                } else {
                    tvDay.setTextColor(Color.parseColor("#737373"))
                    tvCoinNum.setTextColor(Color.parseColor("#9A2A17"))
                }
                if (task.hasGift) {
                    ivCoinImg.setImageResource(R.mipmap.icon_daily_gift)
                } else {
                    ivCoinImg.setImageResource(R.mipmap.icon_sign_in_coin_normal)
                }
                ivCoinImg.alpha = 1f
                tvCoinNum.alpha = 1f
            }

            // 测量完成后按节点坐标摆放
            actualView.post {
                layoutTaskViewDelayed(actualView, this@DailySignInProgressBar, i)
            }
        }


        // 重新绘制轨道和指示器
        invalidate()
    }

    /**
     * Writes centerX and centerY into tasks 0 to 5 along the top bar, left to right, and tasks 6
     * to 9 along the bottom bar, right to left; later tasks keep whatever coordinates they had.
     * Top nodes split the inner width into six cells and sit 4 dp left of each cell centre.
     * Example with mWidth 360 and inset 26: stepX ≈ 51.33, bottomStep ≈ 85.56, so top x = 47.67 +
     * 51.33·i and bottom x = 47.67 + 85.56·(9 − i).
     */
    fun layoutTaskPositions() {
        val taskCount = mTasks.size
        var stepX = (mWidth - 2 * horizontalSpaceCount()) / 6f
        // Three gaps between the four bottom nodes span the inner width less one top cell, so task
        // 6 sits directly under task 5 and task 9 under task 0.
        bottomStep = (mWidth - 2 * HORIZONTAL_SPACE - stepX) / 3f
        var verticalCenter: Float       //垂直居中
        for (i in 0 until taskCount) {
            if ((i in 0..5)) {
                // 上排节点，从左往右
                val task: SignInTask = mTasks.get(i)
                // 4 dp below the bar's upper edge is the middle of the 8 dp bar.
                verticalCenter = TOP.toFloat() + 4.dpToPxInt()
                task.centerX = i * stepX + stepX / 2f + HORIZONTAL_SPACE - 4.dpToPxInt()
                task.centerY = verticalCenter
            } else {
                val boo = (6 <= i) && (i < 10)
                if (boo) {
                    // 下排节点，从右往左
                    val task: SignInTask = mTasks.get(i)
                    verticalCenter = BOTTOM.toFloat() + 4.dpToPxInt()
                    task.centerX = (9 - i) * bottomStep + stepX / 2f + HORIZONTAL_SPACE - 4.dpToPxInt()
                    task.centerY = verticalCenter
                }
            }
        }
    }

    private fun horizontalSpaceCount(): Int = HORIZONTAL_SPACE

    /**
     * 设置签到数据
     */
    fun setTasks(taskList: List<SignInTask>) {
        // Only replaces the data; nothing is laid out or redrawn until populateTasks or
        // refreshTaskViews runs.
        mTasks.clear()
        mTasks.addAll(taskList)
    }

    /**
     * 每日签到 进度 动画起来
     */
    fun animateProgress(area: Int) {
        // Areas outside 1 to 30 do nothing. Areas 1 to 6 read mTasks[area - 1] and areas 7 to 29
        // read mTasks[6], so the list needs that many tasks and layoutTaskPositions must already
        // have run.
        if ((1 <= area) && (area < 31)) {
            // Maps area to a target mProgress: 1 to 6 stop 6 dp past top node area − 1; 7 stops 6
            // dp past task 6; 8 to 21 move in fourteen equal steps up to task 8; 22 to 29 move in
            // ninths of bottomStep towards task 9; 30 is the end of the track.
            val targetValue = when {
                (1 <= area) && (area < 7) -> {
                    // 上方
                    mTasks[area - 1].centerX + 6.dpToPxInt()
                }

                area == 7 -> {
                    // 第7个节点
                    val cornerProgress = mWidth.toFloat() - HORIZONTAL_SPACE + BOTTOM - TOP
                    // Past the corner, progress grows as the bottom fill moves left, so the
                    // distance from the right end to task 6 is added to the corner length. Example
                    // with mWidth 360 and inset 26: 6 + 29.67 + 437 = 472.67, whose fill edge
                    // lands at 298.33, 6 dp beyond task 6 at 304.33.
                    6.dpToPxInt() + (mWidth.toFloat() - HORIZONTAL_SPACE - mTasks[6].centerX + cornerProgress)
                }

                (8 <= area) && (area < 22) -> {
                    // 下方前半部分
                    val cornerProgress = mWidth.toFloat() - HORIZONTAL_SPACE + BOTTOM - TOP
                    val seventhProgress = mWidth.toFloat() - HORIZONTAL_SPACE - mTasks[6].centerX + cornerProgress
                    // Two bottomSteps over fourteen areas reach task 8 at area 21. Example: area
                    // 14 adds 171.11 × 7 / 14 ≈ 85.56, the position of task 7.
                    6.dpToPxInt() + (bottomStep * 2 / 14 * (area - 7) + seventhProgress)
                }

                (22 <= area) && (area < 30) -> {
                    // 下方后半部分
                    val cornerProgress = mWidth.toFloat() - HORIZONTAL_SPACE + BOTTOM - TOP
                    val seventhProgress = mWidth.toFloat() - HORIZONTAL_SPACE - mTasks[6].centerX + cornerProgress
                    // Starts from task 8, two bottomSteps past task 6, and adds ninths; area 29
                    // covers 8/9 of the last gap, and area 30 jumps to maxProgress.
                    6.dpToPxInt() + (bottomStep / 9 * (area - 21) + (2 * bottomStep + seventhProgress))
                }

                area == 30 -> {
                    // 终点
                    maxProgress
                }
                else -> 0f
            }.also {
                "drawProgressWithAnimator:${it}".log("dbg")
            }

            // Starts from the current mProgress, which each frame updates, so a new call continues
            // from wherever the fill stands, and a smaller area animates backwards.
            ValueAnimator.ofFloat(mProgress, targetValue).apply {
                duration = 1000
                setEvaluator(FloatEvaluator())
                interpolator = AccelerateInterpolator()
                addUpdateListener { animation ->
                    if (animation.animatedValue is Float) {
                        val progress = animation.animatedValue as Float
                        "reCalculationProgressRectF:$progress".log("dbg")
                        // Frames outside (0, maxProgress] leave mProgress and the rects unchanged
                        // but still redraw.
                        if (0F < progress && progress <= maxProgress) {
                            mProgress = progress
                            // Each frame rebuilds the fill rects from mProgress alone and empties
                            // later segments, so the fill can shrink as well as grow.
                            if (progress <= mWidth.toFloat() - HORIZONTAL_SPACE) {
                                taskProgressRightRectF7.setEmpty()
                                taskProgressBottomRectF7.setEmpty()
                                // 上
                                with(taskProgressTopRectF7) {
                                    top = TOP.toFloat()
                                    left = HORIZONTAL_SPACE.toFloat()
                                    right = mProgress
                                    bottom = TOP.toFloat() + 8.dpToPxInt()
                                }
                            } else if (mProgress > mWidth.toFloat() - HORIZONTAL_SPACE &&
                                mProgress <= mWidth.toFloat() - HORIZONTAL_SPACE + BOTTOM - TOP
                            ) {
                                // 右
                                // 上方需要全部画完
                                with(taskProgressTopRectF7) {
                                    top = TOP.toFloat()
                                    left = HORIZONTAL_SPACE.toFloat()
                                    right = (mWidth.toFloat() - HORIZONTAL_SPACE)
                                    bottom = TOP.toFloat() + 8.dpToPxInt()
                                }
                                taskProgressBottomRectF7.setEmpty()
                                // 减去上方长度
                                with(taskProgressRightRectF7) {
                                    top = TOP.toFloat()
                                    left = mWidth.toFloat() - 8.dpToPxInt() - HORIZONTAL_SPACE
                                    right = (mWidth.toFloat() - HORIZONTAL_SPACE)
                                    // Progress beyond the top run becomes the fill's downward
                                    // length. Example: mProgress 400 with the top run ending at
                                    // 334 gives bottom = 66 + 77 + 8 = 151.
                                    bottom = mProgress - (mWidth.toFloat() - HORIZONTAL_SPACE) + TOP + 8.dpToPxInt()
                                }
                            } else if (mProgress > mWidth.toFloat() - HORIZONTAL_SPACE + BOTTOM - TOP) {
                                // 下
                                // 上方需要全部画完
                                with(taskProgressTopRectF7) {
                                    top = TOP.toFloat()
                                    left = HORIZONTAL_SPACE.toFloat()
                                    right = (mWidth.toFloat() - HORIZONTAL_SPACE)
                                    bottom = TOP.toFloat() + 8.dpToPxInt()
                                }
                                // 右侧需要全部画完
                                with(taskProgressRightRectF7) {
                                    top = TOP.toFloat()
                                    left = mWidth.toFloat() - 8.dpToPxInt() - HORIZONTAL_SPACE
                                    right = (mWidth.toFloat() - HORIZONTAL_SPACE)
                                    bottom = BOTTOM.toFloat() + 8.dpToPxInt()
                                }
                                // 底部从右往左，减去上方和右侧长度
                                with(taskProgressBottomRectF7) {
                                    top = BOTTOM.toFloat()
                                    // Distance travelled past the end of the right side is
                                    // subtracted from the right edge, so the fill grows leftwards.
                                    // Example with mWidth 360, inset 26, TOP 77, BOTTOM 180:
                                    // mProgress 600 gives 334 − (600 − 26 − 411) = 171; at
                                    // maxProgress 745 it reaches 26, the left end.
                                    left =
                                        (mWidth.toFloat() - HORIZONTAL_SPACE) - (mProgress - HORIZONTAL_SPACE - (BOTTOM.toFloat() - TOP + (mWidth - HORIZONTAL_SPACE * 2f)))
                                    right = (mWidth.toFloat() - HORIZONTAL_SPACE)
                                    bottom = BOTTOM.toFloat() + 8.dpToPxInt()
                                }
                                "taskProgressBottomRectF7:${taskProgressBottomRectF7.left}".log("dbg")
                            }
                        }
                        invalidate()
                    }
                }
                start()
            }
        }
    }

    fun refreshTaskViews() {
        // Rebinds the existing children in place without inflating. It expects child i for every
        // task, as populateTasks creates them, so populateTasks must run first and again whenever
        // the task count changes.
        layoutTaskPositions()
        val numTasks: Int = mTasks.size
        for (i in 0 until numTasks) {
            val actualView = this.getChildAt(i)
            val task: SignInTask = mTasks.get(i)
            val tvMoneyHint = actualView.findViewById<TextView>(R.id.tv_money_hint)
            val tvCoinNum = actualView.findViewById<TextView>(R.id.tv_coin_num)
            val ivCoinImg = actualView.findViewById<ImageView>(R.id.iv_coin_img)
            val tvDay = actualView.findViewById<TextView>(R.id.tv_day)

            // Uses the same binding rules as populateTasks.
            tvCoinNum.text = task.coinAmount.toString()
            if (task.claimTomorrow) {
                tvMoneyHint.visibility = View.VISIBLE
                tvMoneyHint.text = "明日领取"
            } else if (task.withdrawable) {
                tvMoneyHint.visibility = View.VISIBLE
                tvMoneyHint.text = "可提现" + formatFloat(task.withdrawAmount) + "元"
            } else {
                tvMoneyHint.visibility = View.INVISIBLE
                tvMoneyHint.text = ""
            }

            if (task.signedIn) {
                tvDay.text = "已签到"
                if (task.isToday) {
                    tvDay.setTextColor(getColor(R.color.color_signin_txt))
                    tvCoinNum.setTextColor(getColor(R.color.color_signin_txt))
                } else {
                    tvDay.setTextColor(Color.parseColor("#737373"))
                    tvCoinNum.setTextColor(Color.parseColor("#9A2A17"))
                }
                if (task.hasGift) {
                    ivCoinImg.setImageResource(R.mipmap.icon_daily_gift_ok)
                } else {
                    ivCoinImg.setImageResource(R.mipmap.icon_sign_in_coin_receive)
                }
                ivCoinImg.alpha = 0.6f
                tvCoinNum.alpha = 0.6f
            } else {
                tvDay.text = task.dayLabel
                if (task.isToday) {
                    tvDay.setTextColor(getColor(R.color.color_signin_txt))
                    tvCoinNum.setTextColor(getColor(R.color.color_signin_txt))
                } else {
                    tvDay.setTextColor(Color.parseColor("#737373"))
                    tvCoinNum.setTextColor(Color.parseColor("#9A2A17"))
                }
                if (task.hasGift) {
                    ivCoinImg.setImageResource(R.mipmap.icon_daily_gift)
                } else {
                    ivCoinImg.setImageResource(R.mipmap.icon_sign_in_coin_normal)
                }
                ivCoinImg.alpha = 1f
                tvCoinNum.alpha = 1f
            }
            // Margins are re-applied because the centres were just recomputed.
            actualView.post {
                layoutTaskViewDelayed(actualView, this@DailySignInProgressBar, i)
            }
        }
        invalidate()
    }

    companion object {
        /**
         * Places task item i at its node of [bar]; posted once the item is measured, since its
         * width centres it on the node.
         */
        @JvmStatic
        fun layoutTaskViewDelayed(actualView: View, bar: DailySignInProgressBar, i: Int) {
            // LayoutParams here resolves to RelativeLayout's, the type populateTasks passed to
            // addView.
            val params: MarginLayoutParams =
                actualView.layoutParams as LayoutParams
            // The left margin centres the item horizontally on its node; the top margin puts the
            // item's top 76 dp above the node centre.
            params.setMargins(
                bar.mTasks[i].centerX.toInt() - actualView.width / 2,
                bar.mTasks[i].centerY.toInt() - 76.dpToPxInt(),
                0,
                0
            )
            actualView.layoutParams = params
        }
    }
}
