package handlers

import android.view.View
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig

/**
 * Click listener picked by [index]; 3 is the common dialog's left (cancel) button, which hands the
 * dialog to the cancel button's handler.
 */
class IndexedClickListener(private val index: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            3 -> {
                val config = target as CommonDialogConfig
                val dialog = config.dialog ?: return
                config.cancelButton?.second?.invoke(dialog)
            }
        }
    }
}
