package observers

import androidx.lifecycle.Observer
import com.jz.jzdj.findtab.view.SquareFragment

/** Ends the pull-to-refresh of the page when its refresh result arrives (null: it failed). */
class RefreshResultObserver(private val type: Int, private val owner: Any) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (type == 0) {
            (owner as SquareFragment).binding.refreshLayout.finishRefresh(value == true)
        }
    }
}
