package observers

import androidx.lifecycle.Observer
import com.drake.brv.utils.addModels
import com.jz.jzdj.findtab.view.SquareFragment

/** Adds a further page of rows below the ones already shown. */
class AppendedItemsObserver(private val type: Int, private val owner: Any) : Observer<List<Any>?> {
    override fun onChanged(value: List<Any>?) {
        if (type == 0) {
            (owner as SquareFragment).binding.rv.addModels(value)
        }
    }
}
