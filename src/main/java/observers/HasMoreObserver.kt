package observers

import androidx.lifecycle.Observer
import com.jz.jzdj.findtab.view.SquareFragment

/** Ends a load-more and turns loading more on while the list has further pages. */
class HasMoreObserver(private val type: Int, private val owner: Any) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (type == 0) {
            val refreshLayout = (owner as SquareFragment).binding.refreshLayout
            refreshLayout.finishLoadMore()
            refreshLayout.setEnableLoadMore(value == true)
        }
    }
}
