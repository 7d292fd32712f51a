/*
 * Routes a click by kind to one of three actions, casting target to the type that branch needs.
 * Kind 0 toggles a BindingAdapter, kind 1 runs the young mode introduce screen's "not open"
 * button, and any other kind reports a decline to a ChoiceView's listener.
 */
package app.ui.callbacks

import android.view.View
import choice.ChoiceView
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.ActivityYoungIntroduceBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.young.YoungModeIntroduceActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

/**
 * Click listener shared by several screens, chosen by [kind]:
 *   0 - history list adapter action,
 *   1 - young mode introduce "not open" button,
 *   else - tells the choice view's listener that it was declined.
 */
class MultiActionClickListener(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = target as BindingAdapter
                adapter.toggle()
            }
            1 -> {
                val activity = target as YoungModeIntroduceActivity
                // The click is reported before the selection check, so each tap is tracked, even
                // one that only shows the tip.
                EventTracker.report(
                    "page_adolescent_not_open_button_click",
                    "page_adolescent",
                    ActionType.EVENT_TYPE_CLICK,
                    null
                )
                // If selectView is not selected, the tip is shown and the user stays on the
                // screen.
                if (!(activity.binding as ActivityYoungIntroduceBinding).selectView.isSelected) {
                    (activity.binding as ActivityYoungIntroduceBinding).unselectedTip.visibility = View.VISIBLE
                } else {
                    // Opens the set password route, then finishes this activity so it is no longer
                    // on the back stack.
                    RouterJump.getRouteURL("/app/young/setPwd").routerBy()
                    activity.finish()
                }
            }
            else -> {
                val view = target as ChoiceView
                // The listener is nullable, so nothing happens if none is set; false means
                // declined.
                view.listener?.onChoice(false)
            }
        }
    }
}
