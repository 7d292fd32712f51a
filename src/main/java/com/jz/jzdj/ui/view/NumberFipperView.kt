/*
 * Shows a number with two decimals as a row of flip cells, one per character, and animates each
 * cell from an old digit to a new one. animateTo splits both values into position maps with
 * toDigitMap. It then rebuilds one NumberFipperViewItem per position, from most to least
 * significant, and sets each cell's texts and slide animations. startAnimations must be called
 * afterwards to start flipping. pendingAnimations counts running cells, onItemFinished lowers it,
 * and onAllAnimationsCompleted fires when it reaches zero.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import com.efs.sdk.base.core.util.Log
import app.filing.FlipEndListener
import app.filing.FlipStepListener
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.HashMap
import java.util.Locale
import kotlin.math.max

class NumberFipperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Number of cells that startAnimations counted as animating; onItemFinished lowers it and
     * never leaves it below zero.
     */
    private var pendingAnimations = 0
    var onAllAnimationsCompleted: (() -> Unit)? = null
    /**
     * When false, cells built by animateTo show flipper child 1 (the new side) instead of child 0;
     * it is set through setVisibleFromText.
     */
    var visibleFrom = true

    /**
     * Called once per finished cell, both by startAnimations for cells that already flipped and by
     * code holding a cell's parentFipperView; the callback fires each time the count drops to zero
     * or below.
     */
    fun onItemFinished() {
        pendingAnimations--
        if (pendingAnimations <= 0) {
            pendingAnimations = 0
            onAllAnimationsCompleted?.invoke()
        }
    }

    /**
     * Last non-empty inputs to animateTo, kept so that a call passing only one side reuses the
     * other.
     */
    var fromText: String = ""
    var toText: String = ""

    init {
        orientation = HORIZONTAL
        gravity = android.view.Gravity.CENTER_VERTICAL
    }

    companion object {
        /**
         * Splits a value into a map keyed by position from the right: 0 is the hundredths digit, 1
         * the tenths, 2 the dot, and 3 upward the integer digits from least significant. Trailing
         * zeros become null, so 12.50 gives {0:null, 1:"5", 2:".", 3:"2", 4:"1"} and 3.00 gives
         * {0:null, 1:null, 2:null, 3:"3"}; a zero fraction therefore shows no dot. Null-valued
         * keys still count in the map size.
         */
        fun toDigitMap(value: Float): HashMap<Int, String?> {
            val df = DecimalFormat("#.00")
            // US symbols make the decimal separator a dot in any device locale, so the split below
            // works.
            df.decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
            val formatted = df.format(value)
            val parts = formatted.split(".")
            if (parts.size != 2) {
                throw IllegalArgumentException("输入数据必须为两位小数格式")
            }
            val integerPart = parts[0]
            val decimalPart = parts[1]
            if (decimalPart.length != 2) {
                throw IllegalArgumentException("小数部分必须为两位")
            }
            val dotTag = "."
            val isZero = decimalPart == "00"
            val digitMap: HashMap<Int, String?> = HashMap<Int, String?>()
            digitMap[0] = if (decimalPart[1] == '0') null else decimalPart[1].toString() //小数点后二位
            digitMap[1] = if (isZero) null else decimalPart[0].toString() //小数点后一位
            digitMap[2] = if (isZero) null else dotTag
            var i = 0
            for (c in StringBuilder(integerPart).reverse().toString().toCharArray()) {
                digitMap[i++ + 3] = c.toString()
            }
            return digitMap
        }
    }

    /**
     * 按位生成翻牌子视图并设置翻转动画。
     */
    fun animateTo(from: String?, to: String?, isVideo: Boolean) {
        if (TextUtils.isEmpty(from) && TextUtils.isEmpty(to)) {
            return
        }
        if (!TextUtils.isEmpty(from)) {
            fromText = from.toString()
        }
        if (!TextUtils.isEmpty(to)) {
            toText = to.toString()
        }
        // toFloat throws NumberFormatException if either stored text is not a number, including an
        // empty one when the first call passes only one side.
        val fromMap = toDigitMap(fromText.toFloat())
        val toMap = toDigitMap(toText.toFloat())
        // Positions missing from the shorter map read as null below. For example, 9.50 to 12.50
        // (map sizes 4 and 5) gets five cells, and the leftmost flips from blank to 1.
        val size = max(fromMap.size, toMap.size)
        Log.e("NumberFipperView size: $size")
        Log.e("NumberFipperView from: $fromMap, to: $toMap")
        removeAllViews()
        // Walks from the highest key down, so the most significant character is added first and
        // ends up leftmost in the horizontal layout.
        var i = size - 1
        while (i >= 0) {
            val fromStr = fromMap[i]
            val toStr = toMap[i]
            val view = NumberFipperViewItem(context)
            // A dot in either value makes a static dot cell with no from/to digits and no
            // animation.
            if (TextUtils.equals(fromStr, ".") || TextUtils.equals(toStr, ".")) {
                view.binding.tvCurrent.text = "."
                view.binding.tvNext.text = "."
                view.binding.viewFlipper.displayedChild = 1
            } else {
                val fromNum = fromStr?.toInt()
                val toNum = toStr?.toInt()
                view.from = fromNum
                view.to = toNum

                view.binding.tvCurrent.isSelected = isVideo
                view.binding.tvNext.isSelected = isVideo

                if (!TextUtils.isEmpty("") && !TextUtils.isEmpty("")) {
                    view.binding.tvCurrent.text = ""
                    view.binding.tvNext.text = ""
                } else if (!TextUtils.isEmpty("")) {
                    view.binding.tvCurrent.text = ""
                    view.binding.tvNext.text = ""
                    view.binding.viewFlipper.displayedChild = 1
                    view.visibility = GONE
                } else if (!TextUtils.isEmpty("")) {
                    view.binding.tvCurrent.text = ""
                    view.binding.tvNext.text = ""
                    view.binding.viewFlipper.displayedChild = 1
                } else {
                    // When both sides are null, the cell gets neither texts nor animations. With
                    // one side missing, that side's text is blank. With both present, fromBig
                    // records whether the digit counts down; for example, 9 to 2 sets it true.
                    if (view.from != null || view.to != null) {
                        if (view.from == null) {
                            view.binding.tvCurrent.text = ""
                            view.binding.tvNext.text = view.to.toString()
                        } else if (view.to == null) {
                            view.binding.tvCurrent.text = (if (view.from == null) "" else view.from).toString()
                            view.binding.tvNext.text = ""
                        } else {
                            view.fromBig = view.from!! > view.to!!
                            view.binding.tvCurrent.text = (if (view.from == null) "" else view.from).toString()
                            view.binding.tvNext.text = (if (view.to == null) "" else view.to).toString()
                        }
                        // 设置补间动画
                        val inAnim = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
                        )
                        // The incoming child slides up into place from one height below, while the
                        // outgoing one slides up by one height. Both run over the cell's duration,
                        // which also sets the flip interval.
                        inAnim.duration = view.duration
                        view.binding.viewFlipper.inAnimation = inAnim

                        val outAnim = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
                        )
                        outAnim.duration = view.duration
                        view.binding.viewFlipper.outAnimation = outAnim
                        view.binding.viewFlipper.setFlipInterval(view.duration.toInt())
                    }
                }
            }

            // Applied after all branches, so dot and blank cells also show the new side when
            // visibleFrom is false.
            if (!visibleFrom) {
                view.binding.viewFlipper.displayedChild = 1
            }

            addView(view)
            i--
        }
    }

    /**
     * 启动当前已放置的所有字符动画。
     */
    fun startAnimations() {
        // Reset, then recounted below: cells with text on either side become visible and pending,
        // while cells blank on both sides are not counted and keep their visibility.
        pendingAnimations = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is NumberFipperViewItem) {
                val view = child as NumberFipperViewItem

                val binding: TextView = view.binding.tvCurrent
                if (binding.text.length > 0) {
                    view.visibility = VISIBLE
                    pendingAnimations++
                } else {
                    val visibleText: TextView = view.binding.tvNext
                    if (visibleText.text.length > 0) {
                        view.visibility = VISIBLE
                        pendingAnimations++
                    }
                }

                view.parentFipperView = this
                // A cell is started only once. A repeat call snaps cells that already flipped to
                // the new side without animation and reports them finished at once, which offsets
                // the count added for them above.
                if (!view.flipStarted) {
                    if (view.from != null && view.to != null) {
                        // Shows the first step toward the target rather than the target itself: 9
                        // to 2 shows 8, 2 to 9 shows 3, and equal digits show the same digit.
                        view.binding.tvNext.text =
                            (if (view.fromBig) view.from!! - 1 else (if (view.from == view.to) view.from else view.from!! + 1)).toString()
                    }

                    view.binding.viewFlipper.startFlipping()
                    if (view.from == null || view.to == null) {
                        view.binding.viewFlipper.setItemChangeListener(FlipEndListener(view))
                    } else {
                        view.binding.viewFlipper.setItemChangeListener(FlipStepListener(view))
                    }
                    view.flipStarted = true
                } else {
                    view.binding.viewFlipper.inAnimation = null
                    view.binding.viewFlipper.outAnimation = null
                    view.binding.viewFlipper.displayedChild = 1

                    view.parentFipperView?.onItemFinished()
                }
            }
        }
        // Covers the case where no cell was counted, such as all cells blank, so the callback
        // still fires.
        if (pendingAnimations <= 0) {
            onAllAnimationsCompleted?.invoke()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Returns early before any value was set. The flag is stored for cells built by later
     * animateTo calls. For current cells it shows child 0 or 1 and hides cells whose shown side is
     * empty, but it never makes a cell visible again; startAnimations does that.
     */
    fun setVisibleFromText(visibleFrom: Boolean) {
        if (TextUtils.isEmpty(fromText) && TextUtils.isEmpty(toText)) {
            return
        }
        this.visibleFrom = visibleFrom
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is NumberFipperViewItem) {
                val view = child as NumberFipperViewItem
                if (visibleFrom) {
                    if (view.binding.tvCurrent.text.length == 0) {
                        view.visibility = GONE
                    }
                    view.binding.viewFlipper.displayedChild = 0
                } else {
                    if (view.binding.tvNext.text.length == 0) {
                        view.visibility = GONE
                    }
                    view.binding.viewFlipper.displayedChild = 1
                }
            }
        }
    }
}
