/*
 * Click listener whose type picks the action. Type 0 opens the user agreement page, and any other
 * type removes the clicked view's listener and hides the view, so it responds only once.
 */
package app.listeners

import android.view.View
import com.lib.base_module.router.RouterJump
import util.AppContextProvider
import util.ViewUtils

class PolicyClickListener(private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {

        when (type) {
            0 -> RouterJump.toWeb(
                AppContextProvider.getContext(),
                "https://policy.example/policy/dldj/agreement.html",
                false,
                "用户协议"
            )

            else -> {
                v.setOnClickListener(null)
                ViewUtils.hide(v)
            }
        }
    }
}
