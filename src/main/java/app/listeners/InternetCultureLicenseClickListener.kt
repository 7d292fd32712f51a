/*
 * Click handler that opens the internet culture business licence page in the in-app web page with
 * a fixed title, ignoring the clicked view.
 */
package app.listeners

import android.view.View
import com.lib.base_module.router.RouterJump
import util.AppContextProvider

class InternetCultureLicenseClickListener : View.OnClickListener {
    override fun onClick(p0: View?) {
        RouterJump.toWeb(
            AppContextProvider.getContext(),
            "https://policy.example/policy/dldj/license/internetCulture.html",
            false,
            "网络文化经营许可证"
        )
    }
}
