/*
 * On click, passes the third-party sharing list page address and its title, with flag false, to
 * RouterJump.toWeb.
 */
package app.ui.callbacks

import android.view.View
import com.lib.base_module.router.RouterJump
import utils.getAppContext

internal class ThirdPartySharingClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        RouterJump.toWeb(
            getAppContext(),
            "https://app.example/policy/xydj/SDK.html", false, "个人信息第三方共享清单"
        )
    }
}
