/*
 * Another kind-dispatched click listener: kind selects the action and target is cast to the
 * matching type. Any kind other than 0 to 2 treats target as a LoginOneKeyActivity.
 */
package ui.click

import android.view.View
import com.jz.jzdj.app.vip.VipGiftsTipDialog
import com.jz.jzdj.search.view.SearchHomeFragment
import com.jz.jzdj.ui.activity.DebugActivity
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

internal class NavClickListener(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as VipGiftsTipDialog).dismiss()
            1 -> SearchHomeFragment.handleClick(target as SearchHomeFragment)
            2 -> (target as DebugActivity).run {
                // Blank input is ignored. Text starting with dlshortplay is routed as typed, and
                // anything else is first turned into a route URL by RouterJump.getRouteURL.
                binding.etRoutePath.text
                    ?.takeIf { it.isNotBlank() }
                    ?.toString()
                    ?.let { jumpUrl ->
                        if (jumpUrl.startsWith("dlshortplay")) {
                            jumpUrl.routerBy(this)
                        } else {
                            RouterJump.getRouteURL(jumpUrl).routerBy(this)
                        }
                    }
            }

            else -> (target as LoginOneKeyActivity).run { handleClick() }
        }
    }
}
