/*
 * Rechecks exposure with a null argument after every global layout of the observed view tree.
 */
package expose

import android.view.ViewTreeObserver
import com.jz.jzdj.log.expose.ExposeEventHelper

class ExposeGlobalLayoutListener(val helper: ExposeEventHelper) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        helper.checkExposure(null)
    }
}
