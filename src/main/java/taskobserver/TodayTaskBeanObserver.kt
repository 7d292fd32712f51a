/*
 * Copies one loaded TodayTaskBeanVM onto the today-task sheet: coin text, the new-user button, the
 * task track and its bubbles, then the piggy bank through the dialog's updatePiggyBank, as
 * PiggyBankObserver does.
 */
package taskobserver

import android.view.View
import androidx.lifecycle.Observer
import app.signin.model.TodayTaskBeanVM
import com.jz.jzdj.databinding.DialogTodaytaskBinding
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog

/** Fills the today-task sheet from a loaded bean: coins, new-user button, the task track. */
class TodayTaskBeanObserver(
    private val binding: DialogTodaytaskBinding,
    private val dialog: TodayTaskDialog
) : Observer<TodayTaskBeanVM> {
    override fun onChanged(value: TodayTaskBeanVM) {
        binding.coinText.text = value.coin
        binding.newUserCoinCollection.visibility = if (value.isNewUser) View.VISIBLE else View.GONE
        binding.newUserCoinCollection.text = value.newUserTaskStatus.buttonText
        binding.newUserCoinCollection.isEnabled = !value.newUserTaskStatus.isDone
        binding.todayTaskCoinCollection.text = value.todayCurTaskStatus.buttonText
        (dialog.tasks as? MutableList<com.jz.jzdj.ui.view.todaytaskview.TodayTaskView.TodayTaskItem>)?.let {
            // Reached only when dialog.tasks is a MutableList, whose contents are then replaced in
            // place; otherwise the dialog keeps its old list while the track below still gets the
            // new tasks.
            it.clear()
            it.addAll(value.tasks)
        }
        binding.todayTaskView.tasks = value.tasks
        binding.todayTaskView.setBubblesCoin(value.todaySavedCoin)
        dialog.updatePiggyBank(
            binding, value.piggyBankCoinSaved, value.piggyBankCoinTarget, value.isPiggyBankShow
        )
    }
}
