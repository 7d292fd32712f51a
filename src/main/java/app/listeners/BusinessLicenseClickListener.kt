/*
 * Click handler that opens the business licence policy page in the in-app web page with a fixed
 * title, ignoring the clicked view.
 */
package app.listeners

import android.view.View
import com.lib.base_module.router.RouterJump
import util.AppContextProvider

class BusinessLicenseClickListener : View.OnClickListener {
    override fun onClick(p0: View?) {
        RouterJump.toWeb(
            AppContextProvider.getContext(),
            "https://policy.example/policy/dldj/license/business.html",
            false,
            "营业执照"
        )
    }
}
