/*
 * On confirmation, deletes all collected books when everything is selected, otherwise only the
 * selected book ids.
 */
package app.fragment.callback

import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.fragment.MineCollectBookFragment

class MineCollectBookDeleteListener(val fragment: MineCollectBookFragment) : DeleteDialog.ConfirmListener {

    override fun onConfirm() {
        if (fragment.allSelected) {
            fragment.viewModel.deleteCollect(arrayListOf(), true)
        } else {
            val ids = arrayListOf<Long>().apply {
                // The selected ids are converted with toLong before they are passed to
                // deleteCollect.
                addAll(fragment.getSelectedBookIds().map { it.toLong() })
            }
            fragment.viewModel.deleteCollect(ids, false)
        }
    }
}
