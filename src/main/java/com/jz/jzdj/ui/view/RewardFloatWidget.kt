/*
 * Draggable floating reward button that shows a circular countdown, an optional pulsing label and
 * a separate tip bubble placed in its parent. The main layout is inflated into this frame through
 * data binding. The tip is inflated without a parent and only joins the widget's parent when
 * attachTipView is called after the widget itself has been added. startProgress resets the
 * progress bar and subscribes a CountdownObserver to FloatGoldJobPresent.kbDailyProgress through
 * the view tree's lifecycle owner. Touch handling turns a short press into onWidgetClick and a
 * drag into free movement inside the parent, then snaps the widget to the nearer side edge.
 */
package com.jz.jzdj.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.room.PulseShrinkRunnable
import androidx.room.TipRemoveRunnable
import app.filing.CountdownObserver
import app.filing.RewardFloatAnimator
import com.jz.dldj.R
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.databinding.WidgetRewardFloatBinding
import kotlin.math.abs
import ranges.MathUtils
import utils.dpToPxInt

class RewardFloatWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: WidgetRewardFloatBinding
        private set
    /**
     * Inflated with a null parent, so it has no layout params until attachTipView adds it beside
     * this widget; it starts out GONE.
     */
    var tipView: View ?=null
        private set
    private var tipText: TextView ?=null
    /**
     * Countdown length in seconds, copied to the progress bar's max by startProgress and handed to
     * each new CountdownObserver.
     */
    @JvmField var maxProgress = 0
    @JvmField var isCollecting = false
    /**
     * Updated at the end of every drag to the side the widget snaps to; a plain click leaves it
     * unchanged.
     */
    @JvmField var isOnLeftSide = false
    var onWidgetClick: (() -> Unit)? = null
    var onListenerEnd: (() -> Unit)? = null

    /**
     * Volatile so a write here is visible to reads made on another thread; set true in init and
     * again by startProgress.
     */
    @Volatile
    @JvmField var isActive = false
    private var downRawX = 0f
    private var downRawY = 0f
    private var downViewX = 0f
    private var downViewY = 0f
    private var isDragging = false
    private var countdownObserver: CountdownObserver? = null
    private val touchSlop = 10 // 像素，判定为拖拽的最小移动距离
    companion object{
        const val INITIAL_VALUE = 0
    }
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_reward_float,
            this,
            true
        )
        tipView = LayoutInflater.from(context).inflate(R.layout.widget_reward_float_tip, null)
        tipText = tipView?.findViewById(R.id.tvTip)
        tipView?.visibility = GONE
        isActive = true
    }

    fun attachTipView(){
        // Does nothing until this widget has a ViewGroup parent; the parent check on the tip
        // prevents a second addView, which Android rejects for a view that already has a parent.
        val parent =this.parent as? ViewGroup ?:return
        // 防止重复添加
        if (tipView?.parent == null) {
            val tipParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                dpToPxInt(56)
            )
            parent.addView(tipView, tipParams)
        }
    }
    /**
     * Scales the button icon up to 105%.
     */
    fun startPulseAnimation() {
        binding.ivIcon.animate()
            .scaleX(1.05f)
            .scaleY(1.05f)
            .setDuration(500)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction(PulseShrinkRunnable(4,this))
            .start()
    }

    /**
     * 初始化并开始这个进度控件。
     *
     * @param durationInSeconds 进度的总时长。
     */
    fun startProgress(durationInSeconds: Int) {
        isActive = true
        // 1. 设置并初始化进度条
        maxProgress = durationInSeconds
        isCollecting = false
        binding.circleProgress.max = maxProgress
        binding.circleProgress.progress = 0

        // 2. 观察进度数据
        countdownObserver?.let { FloatGoldJobPresent.kbDailyProgress.removeObserver(it) }
        countdownObserver = null
        findViewTreeLifecycleOwner()?.let { lifecycleOwner -> CountdownObserver(this@RewardFloatWidget,maxProgress).also { countdownObserver = it; FloatGoldJobPresent.kbDailyProgress.observe(lifecycleOwner, it) } }

    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Tip removal is posted through the tip view itself rather than run inside this detach
        // callback.
        tipView?.let { it.post(TipRemoveRunnable(1,it)) }
    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The start position comes from x/y, which include translation, and is paired with
                // screen coordinates, because raw coordinates stay stable while the view moves
                // under the finger.
                downViewX = x
                downViewY = y
                downRawX = event.rawX
                downRawY = event.rawY
                isDragging = false
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY

                // Dragging begins once either axis passes 10 pixels and stays on until the next
                // ACTION_DOWN. Example: down rawX 500 and move rawX 530 give dx 30, so dragging
                // starts and newX is downViewX + 30.
                if (!isDragging && (Math.abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    isDragging = true
                }

                if (isDragging) {
                    val parentView = parent as? ViewGroup ?: return true

                    // 拖拽时实时更新位置
                    val newX = downViewX + dx
                    val newY = downViewY + dy

                    // Upper bounds keep the whole widget inside the parent; a parent 1080 wide
                    // with a widget 200 wide gives maxX 880.
                    val maxX = (parentView.width - width).toFloat()
                    val maxY = (parentView.height - height).toFloat()
                    val limitedX = MathUtils.clamp(newX, maxX)
                    val limitedY = MathUtils.clamp(newY, maxY)

                    x = limitedX
                    y = limitedY
                    
                    // 同时更新气泡视图的位置
                    tipView?.let {
                        if (it.visibility == VISIBLE) {
                            it.y = y
                        }
                    }
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // CANCEL without a drag is handled like UP, so it also invokes onWidgetClick.
                if (!isDragging) {
                    // 这是一次点击
                    onWidgetClick?.invoke()
                } else {
                    // 这是一次拖拽结束
                    val parentView = parent as? ViewGroup ?: return true

                    // The snap side compares centers: with parent 1080 and widget 200, x 400 gives
                    // center 500 < 540 and target 0 on the left, while x 500 gives center 600 and
                    // target 880 on the right.
                    val widgetCenterX = x + width / 2f
                    val parentCenterX = parentView.width / 2f

                    val targetX: Float
                    if (widgetCenterX < parentCenterX) {
                        // 靠左
                        targetX = 0f
                        isOnLeftSide = true
                    } else {
                        // 靠右
                        targetX = (parentView.width - width).toFloat()
                        isOnLeftSide = false
                    }

                    // 执行平移动画
                    ValueAnimator.ofFloat(x, targetX).apply {
                        duration = 200
                        interpolator = AccelerateDecelerateInterpolator()
                        addUpdateListener(RewardFloatAnimator(this@RewardFloatWidget))
                        start()
                    }
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }
    fun setBtnLabel(text: String) {
        if (text.isEmpty()) {
            binding.tvBtnLabel.visibility = GONE
        } else {
            binding.tvBtnLabel.visibility = VISIBLE
            binding.tvBtnLabel.text = text
            // Each non-empty label restarts the pulse; an empty one hides the label without
            // animating.
            startPulseAnimation()
        }
    }
    fun setTipText(text:String){
        tipText?.text = text
    }
    fun setVisibleCircleProgress(isVisible:Boolean){
        // INVISIBLE keeps the bar's space in the layout, unlike GONE.
        binding.circleProgress.visibility = if (isVisible)VISIBLE else INVISIBLE
    }

    fun setVisibleWidget(isVisible:Boolean){
        visibility =  if (isVisible)VISIBLE else INVISIBLE
        // Hiding also hides the tip, but showing again leaves the tip's visibility as it was.
        if (!isVisible) {
            tipView?.visibility = INVISIBLE
        }
    }
}
