/*
 * Runs one of two click actions chosen by the action code given at construction. The activity is
 * cast to the type that action needs, so a mismatched pair throws ClassCastException.
 */
package app.ui.callbacks

import android.view.View
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.ui.activity.AboutUsActivity
import com.jz.jzdj.ui.activity.DebugActivity
import com.lib.base_module.router.RouterJump
import utils.getAppContext

internal class SettingsClickListener(private val activity: BaseActivity<*, *>, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // Action 0 sends the public security filing site address to RouterJump.toWeb, using
            // the security_backup string as the title.
            0 -> {
                val aboutUsActivity = activity as AboutUsActivity
                RouterJump.toWeb(
                    getAppContext(), "https://beian.mps.gov.cn",
                    false, aboutUsActivity.getString(R.string.security_backup)
                )
            }

            else -> {
                val debugActivity = activity as DebugActivity
                debugActivity.pickImageLauncher.launch("image/*");
            }
        }
    }
}
