/*
 * Click handler that opens the third-party personal information sharing list page in the in-app
 * web page with a fixed title.
 */
package app.listeners

import android.view.View
import com.lib.base_module.router.RouterJump
import util.AppContextProvider

class ThirdPartySharingClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        RouterJump.toWeb(
            AppContextProvider.getContext(),
            "https://policy.example/policy/xydj/SDK.html",
            false,
            "个人信息第三方共享清单"
        )
    }
}
