/*
 * Flips auto-buy for an episode: it asks the view model for the opposite of isAutoBuy, and each
 * value the returned LiveData sends either updates the unlock view with a tip or shows a failure
 * tip.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.Observer
import com.jz.jzdj.ui.view.TheaterUnlockView

val ShortVideoActivity2.switchAutoClickCallback: Function3<TheaterUnlockView, Int, Boolean, Unit>
    get() = { view, position, isAutoBuy ->
        val liveData = viewModel.switchAutoConfig(position, !isAutoBuy)
        liveData?.observe(this, Observer { // 监听状态更新
            when (it) {
                is String -> { // the live data is set only when the request succeeded
                    // isAutoBuy is the old state, so !isAutoBuy is the value that was just saved.
                    view.detail?.setAutoBuy(!isAutoBuy)
                    view.refreshView()
                    val tip = if (!isAutoBuy) "自动购买已开启" else "自动购买已关闭"
                    toastTip(tip)
                }

                else -> {
                    toastTip("更新失败")
                }
            }
        })
    }
