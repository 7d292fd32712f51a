/*
 * Dispatches a click by its kind code: kind 0 passes the clicked view to the feed ad wrapper's
 * ignoreClick, and any other kind opens the user agreement page through the router.
 */
package app.click

import android.view.View
import com.jz.ad.provider.adapter.fusion.wrapper.FusionFeedNativeAdWrapper
import com.lib.base_module.router.RouterJump
import utils.getAppContext

class ViewClickListener(@JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                FusionFeedNativeAdWrapper.ignoreClick(view)
            }

            else -> {
                RouterJump.toWeb(getAppContext(), "https://share.example/policy/dldj/agreement.html", false, "用户协议")
            }
        }
    }
}
