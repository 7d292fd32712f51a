package app.ui.callbacks

import com.jz.jzdj.ui.activity.MineHistoryActivity
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.viewmodel.MineHistoryViewModel

/**
 * Dialog callback for MineHistory deletion confirmation.
 *
 * Delegates to MineHistoryViewModel.deleteCollect() with either all items or selected items.
 */
class MineHistoryDeleteListener(
    val activity: MineHistoryActivity,
) : DeleteDialog.ConfirmListener {

    override fun onConfirm() {
        // Deleting everything passes an empty id list with true; ids are sent only when part of
        // the list is selected.
        if (activity.allSelected) {
            (activity.viewModel as MineHistoryViewModel).deleteCollect(arrayListOf(), true)
        } else {
            (activity.viewModel as MineHistoryViewModel).deleteCollect(activity.getCheckedTheaterIds(), false)
        }
    }
}
