package listeners

import android.view.View
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.ui.fragment.AllFragment

/** Closes the last-watch popup: the flag goes false, so fitLastWatch no longer shows it. */
class LastWatchClickListener(val fragment: AllFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        VideoWatchPresent.lastWatchVisible.value = false
    }
}
