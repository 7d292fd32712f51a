/*
 * Shows barrage task progress to the user. An unfinished task puts its text and highlight into the
 * tip view of the holder at the fragment's current position. A completed task shows a completion
 * toast and reports that toast for the AI theater page.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import kotlinx.coroutines.launch

class AiVideoBarrageTaskListener(private val fragment: AiVideoFragment) : BarrageInputDialog.BarrageTaskListener {
    override fun onTaskUnfinished(text: String, highlight: String) {
        fragment.lifecycleScope.launch {
            // The lookup runs in the fragment's lifecycle scope; if there is no binding at the
            // current position, the coroutine returns and the tip is dropped.
            val pkg = fragment.getCurrBinding(fragment.currCurrPos) as HolderPlayVideoRecommendV2Binding? ?: return@launch
            pkg.taskTipView.setTip(text, highlight)
        }
    }

    override fun onTaskCompleted(text: String, highlight: String) {
        TaskCompleteHelper.showCompleteToast(text, highlight)
        TaskCompleteHelper.reportToastShow(text, "page_ai_theater")
    }

}
