package share

import android.view.View
import com.jz.jzdj.share.model.ShareViewModel

/**
 * Report button of the share menu. Same dispatch scheme as RouteClickListener: type picks the
 * branch and target must match that branch's cast.
 */
class CloseClickListener(@JvmField val type: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // The dialog opens the report page for a "report" click and then closes.
            0 -> (target as ShareViewModel).clickFlow.tryEmit("report")
        }
    }
}
