/*
 * Shows a three-column staggered grid of items for one second-level category, whose id and name
 * come from the fragment arguments. initView reads the arguments and wires up the adapter, the
 * item click handler and the load-more listener. initData then requests the first page, unless no
 * id was given. The view model's item list is observed only after a request succeeds. A failed
 * request ends the refresh layout's load-more with failure.
 */
package com.jz.jzdj.ui.fragment

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jz.dldj.R
import com.jz.jzdj.data.response.HomeTabItemBean
import com.jz.jzdj.data.response.HomeTabItemBigBean
import com.jz.jzdj.databinding.FragmentHomeTabBinding
import com.jz.jzdj.ui.adapter.HomeTabAdapter
import com.jz.jzdj.ui.view.ExpandStaggeredManager
import com.jz.jzdj.ui.viewmodel.AllViewModel
import com.jz.jzdj.ui.viewmodel.HomeTabViewModel
import listeners.HomeTabLoadMoreListener
import observers.IndexedObserver
import app.loading.model.LoadStatusEntity as LoadStatus

class HomeTabFragment :
    BaseFragment<HomeTabViewModel, FragmentHomeTabBinding>(R.layout.fragment_home_tab) {

    /**
     * Scoped to the parent fragment, so tab fragments under the same parent share one
     * AllViewModel; it is first resolved in initView, and requireParentFragment throws if there is
     * no parent fragment.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(AllViewModel::class.java)
    }
    var adapter: HomeTabAdapter? = null
    var bigBean: HomeTabItemBigBean? = null

    private var adNative: TTAdNative? = null

    var lastSelectedItem: HomeTabItemBean? = null

    var itemClickListener: ItemClickListener? = null
    var class2Id: Int? = -1
        private set
    var class2Name: String? = ""
        private set
    var page = 1
    private var pageSize = 20


    interface ItemClickListener {
        fun onItemClick(item: HomeTabItemBean)
    }


    override fun initView() {
        // Without arguments, class2Id stays -1 and class2Name stays empty.
        arguments?.let { bundle ->
            class2Id = bundle.getInt("class2_id", -1)
            class2Name = bundle.getString("class2_name", "")
        }
        binding.viewModel = parentViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        adapter = HomeTabAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = ExpandStaggeredManager(3)
        adapter?.setOnItemClickListener(HomeTabItemClickHandler(this@HomeTabFragment))
        binding.refreshLayout.setOnLoadMoreListener(HomeTabLoadMoreListener(this))
        adNative = TTAdSdk.getAdManager()
            .createAdNative(context)

        // top margin scales with the screen width
        binding.recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // For a 1080 px wide screen: 1080 * 0.368 = 397.44, then 397.44 * 194 / 138 ≈ 558.7,
            // which truncates to a 558 px margin.
            topMargin =
                (requireContext().applicationContext.resources.displayMetrics.widthPixels * 0.368f
                        * 194.0f / 138.0f
                        ).toInt()
        }
    }

    override fun initData() {
        // -1 is the default for a missing class2_id, so a fragment without a category id never
        // requests data.
        if (class2Id == -1) {
            return
        }
        // Resets paging so that a reload starts again from the first page.
        page = 1
        val id = class2Id?.toString() ?: ""
        viewModel.loadHomeTabData(id, page, 22)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Registered with the fragment itself, not the view lifecycle, as the owner.
        viewModel.homeTabItems.observe(this, IndexedObserver(7, this))
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        super.onRequestError(loadStatus)
        binding.refreshLayout.finishLoadMore(false)
    }
}
