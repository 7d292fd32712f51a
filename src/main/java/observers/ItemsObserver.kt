package observers

import androidx.lifecycle.Observer
import com.drake.brv.utils.models
import com.jz.jzdj.findtab.view.SquareFragment

/** Shows a freshly loaded first page: the list's rows are replaced by it. */
class ItemsObserver(private val type: Int, private val owner: Any) : Observer<List<Any>?> {
    override fun onChanged(value: List<Any>?) {
        if (type == 0) {
            (owner as SquareFragment).binding.rv.models = value
        }
    }
}
