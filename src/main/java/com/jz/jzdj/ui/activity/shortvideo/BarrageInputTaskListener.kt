/*
 * Routes the barrage input dialog's task callbacks into the playback activity: unfinished tasks go
 * to its onNode, completed tasks get a toast plus a report that the toast was shown.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import kotlinx.coroutines.launch

class BarrageInputTaskListener(private val activity: ShortVideoActivity2) :
    BarrageInputDialog.BarrageTaskListener {
    override fun onTaskUnfinished(
        taskName: String,
        highlight: String
    ) {
        // The activity's lifecycleScope ends this call if the activity is destroyed first.
        activity.lifecycleScope.launch {
            activity.onNode(taskName, highlight)
        }
    }

    override fun onTaskCompleted(
        taskName: String,
        highlight: String
    ) {
        TaskCompleteHelper.showCompleteToast(taskName, highlight)
        TaskCompleteHelper.reportToastShow(
            taskName,
            "page_drama_detail"
        )
    }
}
