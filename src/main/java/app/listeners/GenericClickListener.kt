/*
 * Click listener shared by two callers. Kind 0 opens the ICP filing site titled with the about-us
 * screen's ipc_1 string, and any other kind runs a dialog config's confirm action.
 */
package app.listeners

import android.view.View
import com.jz.dldj.R
import com.jz.jzdj.ui.activity.AboutUsActivity
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig
import com.lib.base_module.router.RouterJump
import util.AppContextProvider

/**
 * context is cast according to kind, so it must be an AboutUsActivity for 0 and a
 * CommonDialogConfig otherwise.
 */
class GenericClickListener(private val kind: Int, private val context: Any) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> {
                val context = this.context as AboutUsActivity
                RouterJump.toWeb(
                    AppContextProvider.getContext(),
                    "https://beian.miit.gov.cn",
                    false,
                    context.getString(R.string.ipc_1)
                )
            }

            else -> {
                // Nothing runs when there is no confirm button or no action. Otherwise the action
                // receives the config's dialog.
                val context = this.context as CommonDialogConfig
                (context.confirmButton?.second as Function1<Any?, Any?>?)?.invoke(context.dialog)
            }
        }
    }
}
