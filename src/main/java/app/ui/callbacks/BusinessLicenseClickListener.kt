/*
 * On click, passes the business-license policy page address and its title, with flag false, to
 * RouterJump.toWeb.
 */
package app.ui.callbacks

import android.view.View
import com.lib.base_module.router.RouterJump
import utils.getAppContext

internal class BusinessLicenseClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        RouterJump.toWeb(
            getAppContext(),
            "https://app.example/policy/dldj/license/business.html", false, "营业执照"
        )
    }
}
