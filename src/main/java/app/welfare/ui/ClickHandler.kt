/*
 * One click listener class serves three screens, chosen by kind: 0 dismisses a guide overlay as a
 * tap outside, 1 opens a fixed web page, and any other value dismisses a dialog fragment allowing
 * state loss. target must have the type that matches kind, or the cast throws ClassCastException.
 */
package app.welfare.ui

import android.view.View
import com.jz.dldj.R
import com.jz.jzdj.collectwelfare.ui.CollectWelfareGuideOverlayView
import com.jz.jzdj.ui.activity.AboutUsActivity
import com.jz.jzdj.ui.dialog.ScoreSimpleDialogFragment
import com.lib.base_module.router.RouterJump
import app.log2.getAppContext
import kotlin.jvm.JvmField

class ClickHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as CollectWelfareGuideOverlayView).dismiss(
                CollectWelfareGuideOverlayView.DismissReason.TAP_OUTSIDE
            )

            // The app context starts the jump; target is used only to read the page title string.
            1 -> RouterJump.toWeb(
                getAppContext(),
                "https://share.example/policy/app/license/icp.html",
                false,
                (target as AboutUsActivity).getString(R.string.ipc_license)
            )

            else -> (target as ScoreSimpleDialogFragment).dismissAllowingStateLoss()
        }
    }
}
