package observers

import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.HomeTabItemBigBean
import com.jz.jzdj.ui.fragment.HomeTabFragment

/**
 * Shows a loaded page of a home category tab (type 7): the first page replaces the rows, later
 * pages are appended, and the load-more state of the refresh layout follows the result.
 */
class IndexedObserver(private val type: Int, private val owner: Any) : Observer<HomeTabItemBigBean?> {
    override fun onChanged(value: HomeTabItemBigBean?) {
        if (type != 7) return
        val fragment = owner as HomeTabFragment
        val list = value?.list.orEmpty()
        fragment.bigBean = value
        if (fragment.page == 1) {
            fragment.adapter?.setList(list)
        } else {
            fragment.adapter?.addData(list)
        }
        if (list.isEmpty()) {
            fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            fragment.binding.refreshLayout.finishLoadMore(true)
        }
    }
}
