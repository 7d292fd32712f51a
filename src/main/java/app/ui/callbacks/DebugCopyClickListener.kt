/*
 * Copies the clicked view's text to the clipboard and toasts on completion. For a view that is not
 * a TextView, the ?. call yields null, whose toString() puts the text "null" on the clipboard.
 */
package app.ui.callbacks

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.jz.jzdj.ui.activity.DebugActivity
import com.lib.common.ext.showToast

class DebugCopyClickListener(val activity: DebugActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = (view as? TextView)?.text.toString()
        showToast("复制完成")
    }

}
