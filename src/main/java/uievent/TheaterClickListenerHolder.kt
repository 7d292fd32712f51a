package uievent

import androidx.lifecycle.Observer
import com.jz.jzdj.theatertab.view.TheaterFragment
import com.jz.jzdj.theatertab.viewmodel.OnlyStatus

/**
 * Page-state observers of the theater page, by type. 1: the tab/page load state (OnlyStatus)
 * shows loading, content or the error on the fragment's status view.
 */
class TheaterClickListenerHolder(val type: Int, val owner: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            1 -> {
                val fragment = owner as TheaterFragment
                when (value) {
                    is OnlyStatus.Loading -> fragment.showLoadingUi()
                    is OnlyStatus.Success -> fragment.showSuccessUi()
                    is OnlyStatus.Error -> fragment.showErrorUi(value.message)
                    else -> {}
                }
            }
        }
    }
}
