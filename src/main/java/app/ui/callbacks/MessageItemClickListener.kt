/*
 * Handles a tap on a message center item: it logs a verbose event, then opens the item's url with
 * its title only when the url is non-null and non-empty. The item must be a MessageItemVM, or the
 * cast throws.
 */
package app.ui.callbacks

import android.view.View
import com.jz.jzdj.data.response.MessageItemVM
import com.jz.jzdj.ui.activity.MessageCenterActivity
import com.lib.base_module.router.RouterJump
import app.log2.logVerbose

class MessageItemClickListener(val item: Any, val activity: MessageCenterActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        logVerbose("item点击统计","会员检查")
        (item as MessageItemVM).apply {
            if (null != url && url!!.isNotEmpty()) {
                RouterJump.toWeb(activity, url, false, title)

            }
        }

    }

}
