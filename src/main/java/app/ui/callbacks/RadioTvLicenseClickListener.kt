/*
 * On click, passes the radio and television license page address and its title, with flag false,
 * to RouterJump.toWeb.
 */
package app.ui.callbacks

import android.view.View
import com.lib.base_module.router.RouterJump
import utils.getAppContext

internal class RadioTvLicenseClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        RouterJump.toWeb(
            getAppContext(),
            "https://app.example/policy/dldj/license/tv.html", false, "广播电视节目制作经营许可证"
        )
    }
}
