/*
 * On confirmation, deletes all history entries when everything is selected, otherwise only the
 * checked theater ids.
 */
package app.fragment.callback

import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment

class HistoryDeleteListener(val fragment: HomeVideoHistoryFragment) : DeleteDialog.ConfirmListener {

    override fun onConfirm() {
        if (fragment.allSelected) {
            // The id list is empty here because the true flag already selects every entry.
            fragment.viewModel.deleteCollect(arrayListOf(), true)
        } else {
            fragment.viewModel.deleteCollect(fragment.getCheckedTheaterIds(), false)
        }
    }
}
