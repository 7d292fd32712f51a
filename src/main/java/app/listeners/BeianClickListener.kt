/*
 * Click handler on the about-us screen that opens the ICP filing site in the in-app web page,
 * titled with the activity's ipc_2 string resource.
 */
package app.listeners

import android.view.View
import com.jz.dldj.R
import com.jz.jzdj.ui.activity.AboutUsActivity
import com.lib.base_module.router.RouterJump
import util.AppContextProvider

class BeianClickListener(private val activity: AboutUsActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val context = activity
        RouterJump.toWeb(
            AppContextProvider.getContext(),
            "https://beian.miit.gov.cn",
            false,
            context.getString(R.string.ipc_2)
        )
    }
}
