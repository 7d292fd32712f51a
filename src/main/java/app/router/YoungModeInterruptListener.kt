package app.router

import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.router.RouterJump

/** Tells the router whether young mode is on, so it keeps young users to the allowed pages. */
class YoungModeInterruptListener : RouterJump.InterruptYoungModeListener {
    override fun isYoungMode(): Boolean = YoungModeHelper.isYoungModeOn()
}
