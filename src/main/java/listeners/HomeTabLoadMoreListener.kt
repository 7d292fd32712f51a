package listeners

import com.jz.jzdj.ui.fragment.HomeTabFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/** Loads the next page of the fragment's category, with the same page size as the first. */
class HomeTabLoadMoreListener(private val fragment: HomeTabFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val id = fragment.class2Id
        if (id == null || id == -1) {
            refreshLayout.finishLoadMore(false)
            return
        }
        fragment.page++
        fragment.viewModel.loadHomeTabData(id.toString(), fragment.page, 22)
    }
}
