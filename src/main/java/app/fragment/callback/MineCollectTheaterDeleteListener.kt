/*
 * On confirmation, deletes all collected theaters when everything is selected, otherwise only the
 * selected ones.
 */
package app.fragment.callback

import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment

class MineCollectTheaterDeleteListener(val fragment: MineCollectTheaterFragment) : DeleteDialog.ConfirmListener {

    override fun onConfirm() {
        if (fragment.isAllSelected) {
            fragment.viewModel.deleteCollect(arrayListOf(), true)
        } else {
            val ids = arrayListOf<String>().apply {
                // The id passed to deleteCollect is taken from the third component of each
                // selected triple.
                addAll(fragment.getSelectedTheaters().map { it.third })
            }
            fragment.viewModel.deleteCollect(ids, false)
        }
    }
}
