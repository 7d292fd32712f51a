package app.ui.callbacks

import android.content.DialogInterface
import com.jz.jzdj.ui.activity.WebviewJSBindHelper

/** Forgets the JS bridge's dialog once it has been dismissed, so the bridge no longer holds it. */
class JsDialogDismissListener(
    private val api: WebviewJSBindHelper.JSApi
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (api.dialog === dialog) api.dialog = null
    }
}
