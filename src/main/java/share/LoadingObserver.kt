package share

import android.view.View
import com.jz.jzdj.share.model.ShareViewModel

/**
 * Download button of the share menu. Same dispatch scheme as RouteClickListener: type picks the
 * branch and target must match that branch's cast.
 */
class LoadingObserver(@JvmField val type: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Handed to the dialog as a state; tryEmit never suspends on this flow.
            0 -> (target as ShareViewModel).stateFlow.tryEmit("download")
        }
    }
}
