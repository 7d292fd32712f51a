/*
 * A ranking page with a collapsing app bar, a horizontal row of primary tabs and one list page per
 * rank. initData sets the view model's count and loads the tabs. The tab and title LiveData are
 * handed to observer objects, and statusView shows the error or success state. The nested pager
 * adapter builds one list fragment per tab model. The page callback copies the selected tab's
 * title, background URL and rule text into appBarState and the rule button. It then calls
 * updatePrimaryTabSelection, which marks one tab selected and posts a task that scrolls that tab
 * toward the row's center.
 */
package com.jz.jzdj.findtab.view

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.IndicatorProvider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentFindRankingBinding
import com.jz.jzdj.databinding.ItemFindRankPrimaryTabBinding
import com.jz.jzdj.findtab.viewmodel.FindRankingViewModel
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.theatertab.model.AllRankListTabVM
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.dialog.RankRuleDialog
import com.jz.jzdj.ui.fragment.BaseFragment
import findrank.FindRankingPrimaryTabVm
import app.listener.EnabledCheck
import app.observers.FindRankingOffsetListener
import app.observers.FindRankingScrollTask
import app.observers.ViewUpdateObserver
import app.observers.RankingScrollTask
import app.observers.StatusBarModeProvider
import app.observers.ViewStateObserver
import app.theater.model.AllRankListState
import status.onRetry as setOnRetry
import utils.getStatusBarHeight
import utils.visible as setVisibility
import app.agreement.ViewClickHelper

class FindRankingFragment : BaseFragment<FindRankingViewModel, FragmentFindRankingBinding>(R.layout.fragment_find_ranking),
    EnabledCheck,
    StatusBarModeProvider,
    IndicatorProvider {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * This is a constant true, and it is what isStatusBarDark returns.
     */
    val immersiveFlag = true

    /** 一级 Tab 数据 */
    var tabItems: List<FindRankingPrimaryTabVm> = emptyList()


    override val isFindBookPage: Boolean get() = true

    override fun getCount(): Int = viewModel.count
    override fun getNavigator(): AllRankListState = viewModel.appBarState
    override val entrance: Int get() = defaultIndex

    override val isStatusBarDark: Boolean get() = immersiveFlag

    override fun initData() {
        // The count must be set before loadTabs, because getCount reads it back from the view
        // model.
        viewModel.count = 8
        viewModel.loadTabs()
    }

    override fun initObserver() {
        viewModel.tabsLiveData.observe(viewLifecycleOwner, ViewUpdateObserver(0, this))
        viewModel.titleLiveData.observe(viewLifecycleOwner, ViewStateObserver(0, this))
    }

    override fun initView() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel.appBarState
        val statusView = binding.statusView

        statusView.mStatusConfig.backgroundColor = Color.parseColor("#1C1C1C")
        // Retry from the error state repeats the same tab load that initData starts.
        statusView.setOnRetry { viewModel.loadTabs() }
        // 状态栏 + 顶部 TabBar (一级 Tab) 的总高度
        val statusBarHeight = getStatusBarHeight()
        // For example, a 24 px status bar plus a 44 px nav height gives 68 px as the minimum
        // height of the app bar content.
        val headerHeight = statusBarHeight + resources.getDimensionPixelSize(com.jz.dldj.R.dimen.find_tab_nav_height)
        binding.clAppBarContent.setMinimumHeight(headerHeight)

        binding.appBar.addOnOffsetChangedListener(FindRankingOffsetListener(this))

        // "榜单规则"按钮：点击时上报, 弹出规则弹窗并填入 titleLiveData 的当前值
        ViewClickHelper.setClickListener(binding.tvRankRule) {
            EventTracker.report("page_rank_list_rule_click", getLabel(), ActionType.EVENT_TYPE_CLICK, null)
            val ctx = requireContext()
            val dialog = RankRuleDialog(ctx)
            dialog.show()
            // A null title becomes an empty string. The text is set after show(), and the safe
            // call skips it if the dialog has no contentText view.
            val currentTitle = viewModel.titleLiveData.value.orEmpty()
            dialog.contentText?.text = currentTitle
        }
        initPrimaryTabRv()

    }

    /** 一级 Tab ViewPager2 的页面切换监听器
     *
     * 切换 rank 时:
     *  1) 同步更新 appBarState(title/背景图) 与"榜单规则"按钮
     *  2) 一级 Tab 联动选中并滚动到选中位置
     */
    class RankTabPageCallback(
        private val fragment: FindRankingFragment,
        private val tabVms: List<AllRankListTabVM>,
    ) : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Position indexes tabVms directly, so the list must cover every page the pager
            // reports.
            val tabVm = tabVms[position]

            // 1) 顶栏同步
            fragment.viewModel.appBarState.titleText.value = tabVm.title
            // subTitleText is given the top background image URL, not a subtitle string.
            fragment.viewModel.appBarState.subTitleText.value = tabVm.topBgImgUrl
            // 仅当 ruleDesc 非空才显示"榜单规则"按钮, 否则隐藏
            fragment.binding.tvRankRule.text = tabVm.ruleDesc
            // A null or empty ruleDesc hides the rule button; any other text shows it.
            val hasRule = !tabVm.ruleDesc.isNullOrEmpty()
            fragment.binding.tvRankRule.setVisibility(hasRule)

            // 2) 一级 Tab 联动
            fragment.updatePrimaryTabSelection(position, smooth = true)

        }
    }

    /** 每页绑定一个 [FindRankingListFragment] */
    class RankTabPagerAdapter(
        fragment: FindRankingFragment,
        private val tabVms: List<AllRankListTabVM>,
    ) : androidx.viewpager2.adapter.FragmentStateAdapter(fragment) {

        /**
         * The pager shows exactly one page per tab model.
         */
        override fun getItemCount(): Int = tabVms.size

        override fun createFragment(position: Int): androidx.fragment.app.Fragment {
            val tabVm = tabVms[position]
            return FindRankingListFragment().apply {
                arguments = Bundle().apply {
                    // Each page receives its tab model as a Parcelable under "arg_tab_vm".
                    putParcelable("arg_tab_vm", tabVm)
                }
            }
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            // 缓存所有页
            recyclerView.setItemViewCacheSize(tabVms.size)
            super.onAttachedToRecyclerView(recyclerView)
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(false)
        (activity as? MainActivity)?.setDarkBg(isDark = true)
        // 排行榜页面曝光上报
        EventTracker.report("page_rank_show", "page_rank", ActionType.EVENT_TYPE_SHOW) {
            putValue("show", "action")
        }
    }




    private fun initPrimaryTabRv() {
        val rv = binding.rvPrimaryTabs
        rv.linear(RecyclerView.HORIZONTAL)
        rv.setup {
            addType<FindRankingPrimaryTabVm>(R.layout.item_find_rank_primary_tab)
            onBind {
                // Binding the lifecycle owner lets item LiveData such as isSelected refresh the
                // row. Clicks go to a listener given the holder, this fragment and the item.
                val item = getModel<FindRankingPrimaryTabVm>()
                val itemBinding = getBinding<ItemFindRankPrimaryTabBinding>()
                itemBinding.item = item
                itemBinding.lifecycleOwner = viewLifecycleOwner
                itemBinding.root.setOnClickListener(RankTabClickListener(this, this@FindRankingFragment, item))
            }
        }
    }


    fun scrollPrimaryTabToCenter(position: Int, smooth: Boolean) {
        // The method does nothing unless the list uses a LinearLayoutManager.
        val lm = binding.rvPrimaryTabs.layoutManager as? LinearLayoutManager ?: return
        if (!smooth) {
            // A laid-out view is shifted by the gap between its center and the list's center. With
            // a width of 1080 the center is 540, and a view spanning 700 to 900 has center 800, so
            // scrollBy(260).
            val targetView = lm.findViewByPosition(position)
            if (targetView != null) {
                val center = binding.rvPrimaryTabs.width / 2
                val targetCenter = (targetView.left + targetView.right) / 2
                binding.rvPrimaryTabs.scrollBy(targetCenter - center, 0)
            } else {
                // An off-screen tab is first brought into layout, then a posted task repeats the
                // centering after layout.
                lm.scrollToPosition(position)
                binding.rvPrimaryTabs.post(FindRankingScrollTask(this, position))
            }
            return
        }
        val smoother = object : LinearSmoothScroller(requireContext()) {
            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int,
            ): Int {
                // This centers the target instead of the default edge alignment. With box 0 to
                // 1080 and view 700 to 900, it returns 540 - 800 = -260.
                val boxCenter = (boxEnd - boxStart) / 2 + boxStart
                val targetCenter = viewStart + (viewEnd - viewStart) / 2
                return boxCenter - targetCenter
            }
        }
        smoother.targetPosition = position
        lm.startSmoothScroll(smoother)
    }


    fun updatePrimaryTabSelection(position: Int, smooth: Boolean) {
        // Out-of-range positions, including any position while tabItems is empty, change nothing.
        if (position !in tabItems.indices) return
        // Exactly one tab ends up selected, and every other tab is cleared.
        tabItems.forEachIndexed { index, vm ->
            vm.isSelected.value = (index == position)
        }
        // Posting defers the scroll until after the current layout pass, so item positions are
        // current.
        binding.rvPrimaryTabs.post(RankingScrollTask(this, position, smooth))
    }



    /**
     * No loading state is drawn; statusView changes only on error or success.
     */
    override fun showLoadingUi() {
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun isEnabled(): Boolean = false

    override fun getLabel(): String =
        "page_find_recommend_rank"
}
