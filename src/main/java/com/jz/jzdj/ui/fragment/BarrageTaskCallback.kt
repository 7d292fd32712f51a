/*
 * Receives the results of a barrage task from the input dialog. A completed task shows a
 * completion toast and reports it under the preferred-theater page. An unfinished one is shown on
 * the current item's task tip view.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import kotlinx.coroutines.launch

class BarrageTaskCallback(private val fragment: VideoFragment) : BarrageInputDialog.BarrageTaskListener {
        override fun onTaskCompleted(text: String, highlight: String) {
            TaskCompleteHelper.showCompleteToast(text, highlight)
            fragment.javaClass
            TaskCompleteHelper.reportToastShow(text, "page_preferred_theater")
        }

        override fun onTaskUnfinished(text: String, highlight: String) {
            // 使用生命周期协程作用域启动协程
            fragment.lifecycleScope.launch {
                // 获取指定位置的绑定对象
                val binding = fragment.getCurrentBinding(fragment.currentIndex) ?: return@launch
                // 在绑定对象上显示文本和高亮
                binding.taskTipView.reportToastShow(text, highlight)
            }
        }
    }
