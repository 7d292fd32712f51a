/*
 * Drives a floating circular progress badge that switches between a progress mode, with a rotated
 * progress ring and an animation, and an idle mode. setProgressState decides which child views
 * show. The choice between the floatTip and floatTipBenchMark layouts follows an A/B flag that is
 * read once and kept for the view's lifetime. In the benchmark layout, a coin label appears while
 * the user's daily task reward is pending. When the window hides, the active tip's animation is
 * undone and the animation view is rewound.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.jz.dldj.R
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.databinding.WelfareCircleBinding
import com.lib.base_module.User
import ext.logWarn
import app.preload.ConfigHolder

class WelfareCircleView : RelativeLayout {
    lateinit var binding: WelfareCircleBinding

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Both constructors call this, so binding is set before any other method runs. The ring is
     * turned 90 degrees and three views start hidden.
     */
    fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.welfare_circle,
            this,
            true
        )
        binding.progressView.rotation = 90f
        binding.initHiddenFirst.visibility = View.INVISIBLE
        binding.initHiddenSecond.visibility = View.INVISIBLE
        binding.initHiddenThird.visibility = View.INVISIBLE
    }


    var showProgress: Boolean = false
    var toasting = false

    /**
     * Reads windowVisibility rather than the argument. On INVISIBLE or GONE only the tip of the
     * current layout is reset to full alpha and no offset, and the animation is rewound to frame 0
     * so it does not resume partway through.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (windowVisibility) {
            View.INVISIBLE, View.GONE -> {
                if (isBenchMarkWithHG) {
                    binding.floatTipBenchMark.clearAnimation()
                    binding.floatTipBenchMark.alpha = 1f
                    binding.floatTipBenchMark.translationY = 0f
                } else {
                    binding.floatTip.clearAnimation()
                    binding.floatTip.alpha = 1f
                    binding.floatTip.translationY = 0f
                }
                binding.animView.cancelAnimation()
                binding.animView.frame = 0
            }
        }
    }

    fun setMaxProgress(max: Int) {
        binding.progressView.setMax(max)
    }

    fun setProgress(process: Int) {
        binding.progressView.setProgress(process)
    }

    /**
     * The flag is stored in showProgress before any views are switched. In both modes the
     * benchmark layout hides floatTip.
     */
    fun setProgressState(flag: Boolean) {
        this.showProgress = flag
        val log = "setProgressState $flag"
        // Print straight to logcat while the log switch is on, otherwise go through the app logger
        if (LogSwitch.logSwitchStatus) {
            Log.e("FloatGoldJobPresent", log)
        } else {
            log.logWarn("FloatGoldJobPresent")
        }
        if (showProgress) {
            binding.progressView.visibility = View.VISIBLE
            binding.animView.visibility = View.VISIBLE
            if (isBenchMarkWithHG) {
                binding.floatTip.visibility = View.GONE
                // False when there is no signed-in user.
                val isTaskFlag = (User.get()?.user_daily_is_receive ?: false || false)
                if (isTaskFlag) {
                    //未领取完
                    val coin =  User.get()?.user_daily_task_coin
                    // The coin label is hidden only when the task coin is exactly 0.
                    if (coin != 0) {
                        binding.tvCoin.visibility = View.VISIBLE
                        binding.tvCoin.text = "领${coin}金币"
                    } else {
                        binding.tvCoin.visibility = View.GONE
                    }
                } else {
                    binding.tvCoin.visibility = View.GONE
                }
            } else {
                if (ConfigHolder.pendingItems.isEmpty()) {
                } else {
                }
            }
            binding.idleView.visibility = View.INVISIBLE
        } else {
            if (!isBenchMarkWithHG) {
                binding.progressView.visibility = View.INVISIBLE
                binding.animView.visibility = View.INVISIBLE
                binding.floatTip.visibility = View.INVISIBLE
                binding.idleView.visibility = View.VISIBLE
                binding.tvCoin.visibility = View.GONE
            } else {
                binding.floatTip.visibility = View.GONE
                val isTask =
                    (User.get()?.user_daily_is_receive ?: false)
                if (isTask) {
                    binding.idleView.visibility = View.INVISIBLE
                    binding.progressView.visibility = View.INVISIBLE
                    binding.animView.visibility = View.VISIBLE
                    val coin =  User.get()?.user_daily_task_coin
                    if (coin != 0) {
                        binding.tvCoin.visibility = View.VISIBLE
                        binding.tvCoin.text = "领${coin}金币"
                    } else {
                        binding.tvCoin.visibility = View.GONE
                    }
                } else {
                    binding.tvCoin.visibility = View.GONE
                    binding.idleView.visibility = View.VISIBLE
                    binding.progressView.visibility = View.INVISIBLE
                    binding.animView.visibility = View.INVISIBLE
                }
                binding.floatTipBenchMark.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Computed on first access and never rechecked, so a later change in the A/B result does not
     * switch this view's layout.
     */
    private val isBenchMarkWithHG by lazy {
        ABTestPresenter.isBenchmarkWithHg()
    }


}
