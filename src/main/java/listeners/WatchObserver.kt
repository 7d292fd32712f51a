package listeners

import androidx.lifecycle.Observer
import com.jz.jzdj.ui.fragment.AllFragment

/** Re-fits the last-watch popup whenever the observed record ([type] 0) changes. */
class WatchObserver(val fragment: AllFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.fitLastWatch()
    }
}
