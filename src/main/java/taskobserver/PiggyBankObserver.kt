package taskobserver

import androidx.lifecycle.Observer
import com.jz.jzdj.databinding.DialogTodaytaskBinding
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog

/** Redraws the today-task sheet's piggy bank from (saved, target, shown). */
class PiggyBankObserver(
    private val binding: DialogTodaytaskBinding,
    private val dialog: TodayTaskDialog
) : Observer<Triple<Int, Int, Boolean>> {
    override fun onChanged(value: Triple<Int, Int, Boolean>) {
        dialog.updatePiggyBank(binding, value.first, value.second, value.third)
    }
}
