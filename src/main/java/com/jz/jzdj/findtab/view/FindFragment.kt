/*
 * Shows the find screen: a tab strip over a ViewPager2 whose page for each entry in tabs is picked
 * by that entry's type string, plus a floating reward widget added to the activity's window.
 * initView builds the widget, pager adapter, tab mediator and listeners. viewModelDetail is only
 * set there, so initObserver must run after it. initObserver then moves tab lists and jump
 * requests from the activity-scoped MainViewModel into tabs and the pager. tabs is the state
 * shared by the adapter, mediator, click report and visibility checks, and lookups match on tab
 * type rather than position.
 */
package com.jz.jzdj.findtab.view

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.dldj.R
import com.jz.jzdj.app.presenter.OperationConfigPresent
import com.jz.jzdj.app.util.SaturationManager
import com.jz.jzdj.data.response.WelfareParamBean
import com.jz.jzdj.databinding.FragmentFindBinding
import com.jz.jzdj.findtab.model.FindTabBean
import com.jz.jzdj.findtab.viewmodel.FindViewModel
import com.jz.jzdj.findtab.widget.FindTabLayout
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.fragment.AiVideoFragment
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.jz.jzdj.ui.fragment.VideoFragment
import com.jz.jzdj.ui.view.RewardFloatWidget
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.common.util.SPUtils
import app.observers.FindRecommendTouchListener
import app.observers.FindTabSelectedListener
import app.observers.FindViewModelRefresh
import app.listener.LiveDataObserver
import app.observers.LoginRecommendObserver
import app.misc.WelfareNavigator
import utils.PagerAttachListener
import utils.dpToPx
import utils.findRecyclerView
import utils.getAppContext
import viewext.onClick

/**
 * 发现、片库 Fragment
 */
class FindFragment : BaseFragment<FindViewModel, FragmentFindBinding>(R.layout.fragment_find),
    MainAdapter.TabCallback {
    companion object {
        /**
         * Index of the tab whose left edge sets the first arrow state once the tab strip has been
         * laid out.
         */
        const val initialTab = 0
    }
    /**
     * Each type string is compared against FindTabBean.tab to pick the page class and the special
     * cases below.
     */
    enum class FindTab(val type: String) {
        TAB_RECOMMEND("FIND_TAB_PREFER_THEATER"),
        TAB_HOT_LIST("FIND_TAB_HOT_PLAY"),
        TAB_AI_THEATER("FIND_TAB_AI_THEATER"),
        TAB_SQUARE("FIND_TAB_SQUARE"),
        TAB_BOOK("FIND_TAB_BOOK"),
        TAB_RANKING("FIND_TAB_RANKING"),
    }

    /**
     * Lives in the activity's decor view rather than this fragment's view, so onDestroy must
     * remove it by hand.
     */
    var rewardWidget: RewardFloatWidget? = null
    lateinit var viewModelDetail: ShortVideoViewModel
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Read by the adapter, mediator and every tab lookup; it is replaced whole when a new config
     * arrives, followed by a data-set change.
     */
    var tabs = emptyList<FindTabBean>()

    val indicatorDrawable: Drawable? =
        ContextCompat.getDrawable(getAppContext(), R.drawable.shape_gradient_common_tab_indicator)

    override fun onSelected() {
        // Waits until the fragment is resumed before requesting operation config with this
        // fragment's child manager.
        lifecycleScope.launchWhenResumed {
            // fails fast if the fragment is no longer attached
            requireContext()
            OperationConfigPresent.requestOperationConfig(
                childFragmentManager,
                2,
                null
            )
        }
    }

    override fun onUnselected() {
        // Returns before the binding is used if the view is not prepared yet.
        if (isPrepared.not()) return
        val currentItem = binding.pager.currentItem
        if (tabs.getOrNull(currentItem)?.tab == FindTab.TAB_RECOMMEND.type
            || tabs.getOrNull(currentItem)?.tab == FindTab.TAB_AI_THEATER.type
        ) {
            // Leaving the recommend or AI theater tab sets loadingState to true.
            viewModel.loadingState.value = true
        }
    }

    override fun initObserver() {
        /**
         * 初始化奖励控件数据
         */
        // The reward data goes to the widget's tip, label and progress (LiveDataObserver kind 1).
        viewModelDetail.welfareWidget.observe(this, LiveDataObserver(1, this))
        mainViewModel.findTabsConfig.observe(viewLifecycleOwner, Observer {
            if (isPrepared.not()) return@Observer
            // The selected tab's type is saved before tabs is replaced, because after the swap the
            // same index may hold another tab.
            val currentTab = tabs.getOrNull(binding.pager.currentItem)?.tab
            tabs = it.list
            binding.pager.adapter?.notifyDataSetChanged()
            val indexOf = tabs.indexOfFirst { it.tab == currentTab }
            if (indexOf >= 0) {
                // 如果之前选中的标签tab类型没有变化,则重新选中标签
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(indexOf), false)
            }
        })
        // A jump request names a tab type; an unknown type (-1) or the tab already shown is
        // ignored, and the switch has no smooth scroll.
        mainViewModel.tabJumpData.observe(viewLifecycleOwner, Observer {
            val index = tabs.indexOfFirst { tab -> tab.tab == it?.first }
            if (index != -1 && binding.pager.currentItem != index) {
                binding.pager.setCurrentItem(index, false)
            }
        })
        viewModel.errorState.observe(
            this,
            LoginRecommendObserver()
        )
    }

    /**
     * Shows the more-tabs arrow while scrolling can still go further right. The first child of the
     * tab layout is the tab strip, so strip width minus layout width minus 16dp is the threshold.
     * For example, a 1000px layout and a 1500px strip at 16dp = 48px give 452, so position 0 shows
     * the arrow and 460 hides it. A width of 0 (not laid out yet) or a strip narrower than the
     * layout always hides it.
     */
    fun updateScrollState(position: Int) {
        val tabLayoutWidth = binding.tabLayout.width
        val allTabsWidth = (binding.tabLayout.children.firstOrNull()?.width ?: 0)
        val visibleTabsWidth = allTabsWidth - tabLayoutWidth - 16.dpToPx()
        viewModel.showMoreTabArrow = tabLayoutWidth > 0 && position < visibleTabsWidth
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        viewModelDetail = ViewModelProvider(this).get(ShortVideoViewModel::class.java)

        // The widget is created once, and only while the activity is still alive.
        if (rewardWidget == null && activity != null && activity?.isFinishing == false && activity?.isDestroyed == false) {
            rewardWidget = activity?.let { RewardFloatWidget(it) }
            // The handler clears itself before running, so the refresh is posted only once, 1500
            // ms after the first end event.
            rewardWidget?.onListenerEnd = {
                rewardWidget?.onListenerEnd = null
                Handler(Looper.getMainLooper()).postDelayed(FindViewModelRefresh(this), 1500)
            }

            // A click reports the event, stores the welfare display parameter and then opens the
            // welfare center.
            rewardWidget?.onWidgetClick = {
                EventTracker.report("builder", "not set", ActionType.EVENT_TYPE_CLICK) {
                    putValue("click", "action")
                    putValue("not set", "page")
                }
                SPUtils.put(
                    "welfare_show_param",
                    WelfareParamBean(null, "1"),
                    false
                )
                activity?.let { it1 ->
                    WelfareNavigator.openWelfareCenter(
                        it1,
                        "1",
                        2
                    )
                }
            }
            (activity?.window?.decorView as FrameLayout).addView(
                rewardWidget, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.END or Gravity.CENTER_VERTICAL }
            )

            rewardWidget?.attachTipView()
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.ivSearch.setOnClickListener(
            FindSearchClickListener(
                this
            )
        )
        binding.ivMoreTabs.onClick {
            val width = binding.tabLayout
                .children
                .firstOrNull()
                ?.width
                ?: return@onClick
            // Targets the full strip width; HorizontalScrollView clamps this to its farthest
            // scroll position.
            binding.tabLayout.smoothScrollTo(width, 0)
        }
        binding.tabLayout.setScrollChangedListener(object : FindTabLayout.ScrollListener {
            override fun onScrolled(position: Int) {
                updateScrollState(position)
            }
        })
        // Posted so the tab widths are measured before the arrow state is first worked out.
        binding.tabLayout.post {
            updateScrollState(
                binding.tabLayout.getTabAt(initialTab)?.view?.left ?: 0
            )
        }
        binding.pager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            // A type that matches no FindTab case throws IllegalStateException through error().
            override fun createFragment(position: Int): Fragment = when (tabs[position].tab) {
                FindTab.TAB_RECOMMEND.type -> {
                    VideoFragment()
                }

                FindTab.TAB_HOT_LIST.type -> {
                    HotVideoListFragment()
                }

                FindTab.TAB_SQUARE.type -> {
                    SquareFragment()
                }

                FindTab.TAB_AI_THEATER.type -> {
                    AiVideoFragment()
                }

                FindTab.TAB_BOOK.type -> {
                    FindBookFragment()
                }

                FindTab.TAB_RANKING.type -> {
                    FindRankingFragment()
                }

                else -> error("下发未支持的tab类型无需处理，前面会做过滤")
            }

            override fun getItemCount(): Int {
                return tabs.size
            }

            // Item ids let FragmentStateAdapter keep each page's fragment when tabs is reordered
            // or replaced.
            override fun getItemId(position: Int): Long {
                val type = tabs[position].tab
                // The recommend tab always gets this fixed id instead of its own id, so its
                // fragment survives config changes to that id.
                if (type == FindTab.TAB_RECOMMEND.type) {
                    // stable id for the recommend tab
                    return 2131362397L
                }
                return tabs[position].id.toLong()
            }

            // Must give the same ids as getItemId, or the adapter would drop and recreate
            // fragments that are still in tabs.
            override fun containsItem(itemId: Long): Boolean {
                return tabs
                    .indices
                    .map { getItemId(it) }
                    .any { it == itemId }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(
            FindTabSelectedListener(this)
        )
        // The title goes on the custom view's text and on the tab's own text.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.setCustomView(R.layout.custom_tab_indicator_maintab_find)
            tab.customView?.findViewById<android.widget.TextView>(R.id.tab_title)?.text = tabs[position].title
            tab.text = tabs[position].title
        }.attach()
        binding.pager.findRecyclerView()?.setOnTouchListener(
            FindRecommendTouchListener(this)
        )
        binding.pager.findRecyclerView()?.addOnAttachStateChangeListener(
            PagerAttachListener()
        )

    }

    override fun onPause() {
        super.onPause()
        // The widget sits outside this fragment's view, so it has to be hidden explicitly when the
        // fragment pauses.
        rewardWidget?.setVisibleWidget(false)
    }

    override fun onDestroy() {
        (rewardWidget?.parent as? ViewGroup)?.removeView(rewardWidget)
        rewardWidget?.onListenerEnd = null
        rewardWidget = null
        // Removing the widget from its parent keeps it from staying on the activity's window after
        // this fragment is gone.
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Visibility is set before the widget data is requested again, so the ranking tab never
        // shows it after a resume.
        updateWidgetVisibility()
        Log.e("getWelfareWidget...", "3333")
        viewModelDetail.getWelfareWidget()
        val requireActivity = requireActivity()
        SaturationManager.resetSaturation(requireActivity)
        LogUtils.i("DXC find onResume")
    }

    /**
     * Also read by FindClickReport to decide whether a ranking page should be searched.
     */
    fun isRankingTabSelected(): Boolean {
        return tabs.getOrNull(binding.pager.currentItem)?.tab == FindTab.TAB_RANKING.type
    }

    fun applyScrollOffset(
        offset: Float,
        moreTabsVisible: Boolean,
    ) {
        // Fades and slides the header by offset: for example 0.5 gives alpha 0.5 and a 2dp drop.
        // The arrow is only moved while it is meant to be shown.
        binding.tabLayout.alpha = 1f - offset
        if (viewModel.showMoreTabArrow) {
            binding.ivMoreTabs.alpha = 1f - offset
        }
        binding.ivSearch.alpha = 1f - offset
        val translationY = 4.dpToPx() * offset
        binding.tabLayout.translationY = translationY
        if (viewModel.showMoreTabArrow) {
            binding.ivMoreTabs.translationY = translationY
        }
        binding.ivSearch.translationY = translationY
        // The search icon keeps its layout space while hidden, so the tabs don't shift.
        binding.ivSearch.isInvisible = moreTabsVisible
    }

    fun updateWidgetVisibility() {
        // The reward widget is shown on every tab except the ranking tab.
        val isRankingTab = tabs.getOrNull(binding.pager.currentItem)?.tab == FindTab.TAB_RANKING.type
        rewardWidget?.setVisibleWidget(!isRankingTab)
    }

}
