/*
 * Hosts the theater tab of the main screen: it watches the view model's tab config, hot words,
 * refresh state, last-play data and VIP gift state, and builds a ViewPager2 of child fragments
 * chosen by each tab's showType. onTabsConfig filters the config to the TheaterTab types, feeds
 * the tab indicator and installs a FragmentStateAdapter whose list fragments are gathered in
 * subFragments. A bottom continue-watching panel is driven by showBottom, onLastPlayEvent and
 * hideContinueWatching, which share bottomShowRequested, lastPlayInfo and bottomJob. onResume and
 * onPause store the page's show and hide times in PageDayExposureMaxHelper to keep a per-day
 * exposure value. initObserver must set tabObserver before onTabsConfig runs.
 */
package com.jz.jzdj.theatertab.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.children
import androidx.core.view.doOnAttach
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import theaterui.HotWordItemClickListener as u0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import busevent.BusEvent
import click.clicks as onceClick
import com.jz.dldj.R
import com.jz.jzdj.app.player.barrage.MultiTargetObserver
import com.jz.jzdj.app.player.lastplay.LastPlayHelper
import com.jz.jzdj.app.player.lastplay.LastPlayInfo
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.app.presenter.OperationConfigPresent
import com.jz.jzdj.app.util.SaturationManager
import com.jz.jzdj.data.response.PageExposeBean
import com.jz.jzdj.databinding.FragmentTheaterBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.mine.view.SwitchObserver
import com.jz.jzdj.search.view.SearchActivity
import com.jz.jzdj.setting.event.UserPreferencesEvent
import com.jz.jzdj.theatertab.model.TheaterTabBean
import com.jz.jzdj.theatertab.model.TheaterTabsConfigBean
import com.jz.jzdj.theatertab.view.ContinueWatchingView.Companion.CWPhase
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel
import com.jz.jzdj.theatertab.widget.TheaterTabLayout
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.lib.base_module.User
import com.lib.common.ext.showToast
import com.lib.common.util.TimeDateUtils
import com.lib.common.util.Toaster
import exposure.PageDayExposureMaxHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.log.PageSourceTracker
import app.listener.LiveDataObserver
import pageui.PageInfoProvider
import app.observers2.DispatchObserver
import status.setRetryListener
import app.theater.tab.TabData
import app.observers.MultiTargetUpdater
import tabui.OperateUpdateObserver
import tabui.TabPageConfig
import app.callbacks.ActionObserver
import listener.FragmentListener
import theaterui.TheaterClickListenerHolder2
import app.callbacks.TheaterDispatchingObserver
import app.callbacks.TheaterLoginObserver
import app.callbacks.VipGiftsObserver as VipGiftsObserver2
import com.jz.jzdj.theatertab.view.SwitchedLiveDataObserver
import uievent.TheaterClickListenerHolder
import viewutils.RecyclerAttachListener
import utils.findRecyclerView
import utils.logDebug as logD
import viewutils.logE
import utils.dpToPx as px

/**
 * Acts as a main-screen tab through MainAdapter.TabCallback (showDialog, onSelected, onUnselected)
 * and reports "page_theater" as its page name for every event logged here.
 */
class TheaterFragment :
    BaseFragment<TheaterViewModel, FragmentTheaterBinding>(R.layout.fragment_theater),
    MainAdapter.TabCallback, PageInfoProvider, TabPageConfig {

    /**
     * Each type string is compared with TheaterTabBean.showType in onTabsConfig, and tabs whose
     * showType matches no entry are dropped. Adding an entry without a matching branch in
     * createFragment makes that method throw IllegalStateException.
     */
    enum class TheaterTab(val type: String) {
        StaggeredFeeds2Col("StaggeredFeeds2Col"),           //瀑布流
        NormalFeeds3ColWithDes("NormalFeeds3ColWithDes"),   //普通3列
        NormalFeeds3ColNoDes("NormalFeeds3ColNoDes"),   //普通3列
        /**
         * The matched string is "Bookstore", not the constant's name.
         */
        Book("Bookstore"),                                  //书籍
        NormalFeeds3ColWithTOP("NormalFeeds3ColWithTOP"),
        PageModuleSetOnly("PageModuleSetOnly"),
        NormalFeeds1ColWithDes("NormalFeeds1ColWithDes"),   //普通1列带描述的样式
    }

    /** 根据tab.type筛选后的tab列表 **/
    lateinit var tabs: List<TheaterTabBean>

    /** tab渲染列表 **/
    private var renderTabs: List<TheaterTabBean> = emptyList()

    /**
     * Activity-scoped, so it is shared with the host activity; onTabsConfig observes its
     * tabJumpData with tabObserver.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Only createFragment adds to it, and only for TheaterSubListBaseFragment instances. It is
     * cleared whenever a new tab config installs a new adapter, and in onDestroyView.
     */
    val subFragments: ArrayList<TheaterSubListBaseFragment<*>> = arrayListOf()

    /**
     * Assigned at the start of initObserver. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabObserver: TheaterDispatchingObserver

    // 底部是否展示复用控制
    private var bottomShowRequested = false

    // 存储当次取到的LastPlayInfo
    private var lastPlayInfo: LastPlayInfo? = null

    // 底部续播浮层的Job
    private var bottomJob: Job? = null

    // tab配置中添加的attach监听
    private var tabAttachListener: RecyclerAttachListener? = null

    /**
     * EventBus delivers this on the main thread. Only code 1116 triggers a reload.
     * launchWhenResumed holds the reload until the fragment is resumed, so an event that arrives
     * while the page is in the background reloads on return.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: BusEvent<Any>) {
        if (event.code == 1116) {
            lifecycleScope.launchWhenResumed {
                viewModel.loadTabAndPageData()
            }
        }
    }

    /**
     * Any preference change reloads the tabs and first page. The reload is held until the fragment
     * is resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPreferencesChanged(event: UserPreferencesEvent) {
        lifecycleScope.launchWhenResumed {
            viewModel.loadTabAndPageData()
        }
    }

    /**
     * The operation-config request is sent only while OperationConfigPresent.enabled is false. It
     * waits for the resumed state, so no dialog is requested while the page is hidden.
     */
    override fun showDialog() {
        //vip弹窗
        lifecycleScope.launchWhenResumed {
            if (!OperationConfigPresent.enabled) {
                requireContext()
                OperationConfigPresent.requestOperationConfig(childFragmentManager, 1, null)
            }
        }
    }

    /** Coming to the front: the tab's pop-ups (operation config) as the other main tabs do. */
    override fun onSelected() {
        showDialog()
    }

    /**
     * isPrepared guards against touching binding before the view is set up. If the user leaves the
     * tab during a pull-to-refresh, the indicator is stopped, the app bar is expanded without
     * animation and refreshEvent is emitted, as the back-to-top button does.
     */
    override fun onUnselected() {
        if (!isPrepared) {
            return
        }
        if (viewModel.isRefreshing.value == true) {
            binding.refreshLayout.finishRefresh()
            binding.appBar.setExpanded(true, false)
            viewModel.refreshEvent.value = Unit
        }
    }

    override fun initData() {
        User.isVip.observe(viewLifecycleOwner, SwitchObserver(2, this))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initObserver() {
        // Must be created before tabsConfig is observed below, because onTabsConfig passes this
        // observer to mainViewModel.tabJumpData.
        tabObserver = TheaterDispatchingObserver(0, this)
        // Each emission waits for the resumed state, and only delivery users continue. The tip
        // dialog's result picks the path: 1 claims the new-user welfare directly, 2 claims it only
        // after a login succeeds, and any other result does nothing.
        DeliveryUserPresent.showDialogLiveData.observe(viewLifecycleOwner) {
            lifecycleScope.launchWhenResumed {
                if (DeliveryUserPresent.isDeliveryUser) {
                    // A plain launch, so the suspending dialog, login wait and network call keep
                    // running if the fragment leaves the resumed state. Only the success toast
                    // waits to be resumed again.
                    lifecycleScope.launch {
                        when (DeliveryUserPresent.showTipDialog(requireActivity())) {
                            1 -> {
                                val resource = viewModel.getNewWelfare()
                                if (resource.isSuccessful) {
                                    lifecycleScope.launchWhenResumed {
                                        Toaster.show("领取成功", false, R.mipmap.icon_toast_success, 17)
                                    }
                                } else {
                                    // On failure the server's message is shown right away, with no
                                    // wait for resume.
                                    showToast(resource.msg)
                                }
                            }
                            2 -> {
                                // Suspends until the login flow reports a result. A false result
                                // ends the flow without claiming anything.
                                val loginSuccess = DeliveryUserPresent.awaitLoginResult(requireActivity())
                                logE("loginSuccess$loginSuccess", "suspendCancellableCoroutine")
                                if (loginSuccess) {
                                    val resource = viewModel.getNewWelfare()
                                    if (resource.isSuccessful) {
                                        lifecycleScope.launchWhenResumed {
                                            Toaster.show("领取成功", false, R.mipmap.icon_toast_success, 17)
                                        }
                                    } else {
                                        showToast(resource.msg)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        viewModel.loading.observe(viewLifecycleOwner, TheaterClickListenerHolder(1, this))
        viewModel.isRefreshing.observe(viewLifecycleOwner, ActionObserver(0, this))
        viewModel.loginEvent.observe(viewLifecycleOwner, TheaterLoginObserver())
        // 热词
        viewModel.searchHotWords.observe(viewLifecycleOwner, LiveDataObserver(3, this))
        viewModel.tabsConfig.observe(viewLifecycleOwner, app.observers.MultiTargetObserver(1, this))
        // Keeps the tab indicator's selection in step with swipes between pages.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabIndicator.selectTab(position)
                User.isLogin()
            }
        })
        viewModel.suspensionVisible.observe(viewLifecycleOwner, MultiTargetUpdater(1, this))
        viewModel.lastPlayInfo.observe(viewLifecycleOwner, DispatchObserver(1, this))
        viewModel.lastPlayAction.observe(viewLifecycleOwner, MultiTargetObserver(2, this))
        viewModel.topRightOperate.observe(viewLifecycleOwner, OperateUpdateObserver(3, this))
        // One mutable holder passed to both VIP observers, so both read and write the same
        // DialogFragment slot.
        val backupTabIndexRef = Ref.ObjectRef<DialogFragment?>()
        viewModel.vipGiftsTip.observe(viewLifecycleOwner, VipGiftsObserver(backupTabIndexRef, this))
        viewModel.vipReceiveResult.observe(viewLifecycleOwner, VipGiftsObserver2(backupTabIndexRef, this))
        binding.backImage.setOnClickListener(TheaterClickListener(0, this))
        viewModel.bottomViewVisible.observe(viewLifecycleOwner, MultiTargetUpdater(1, this))
    }

    override fun initView() {
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.imageBack.setOnClickListener(TheaterClickListenerHolder2(0, this))
        binding.marqueeView.setOnItemClickListener(u0_2(this))
        // The bar area passes false. The hot word shown at tap time becomes the search keyword.
        binding.searchBar.onceClick { clickSearchBarArea(false) }
        binding.refreshLayout.setOnRefreshListener(FragmentListener(this))
        binding.viewPager.findRecyclerView()?.addOnAttachStateChangeListener(RecyclerAttachListener())
        // Expands the app bar instantly and emits refreshEvent, the same pair of steps
        // onUnselected uses.
        binding.vBackToTop.onceClick {
            binding.appBar.setExpanded(true, false)
            viewModel.refreshEvent.value = Unit
        }
        binding.statusView.mStatusConfig.loadingImageRes = R.drawable.loading_main_tab_theater
        // Retry from the error state reloads the tabs and first page. It does not call refresh, so
        // the loading state is not shown first.
        binding.statusView.setRetryListener { viewModel.loadTabAndPageData() }
        // Scrolls the indicator toward its end by using the last child's width as the target x
        // offset. Nothing happens when the indicator has no children.
        binding.ivMoreTabs.onceClick {
            val rightChild = binding.tabIndicator.children.lastOrNull()
            if (rightChild != null) {
                binding.tabIndicator.smoothScrollTo(rightChild.width, 0)
            }
        }
        // The "more tabs" arrow shows while content remains to the right. Example: a 1080 px
        // indicator with a 1600 px last child gives reservedOffset 520; an offset of 300 shows the
        // arrow and 520 hides it. A child narrower than the indicator gives a negative reserve, so
        // the arrow never shows. A width of 0 before layout also hides it.
        binding.tabIndicator.setScrollChangedListener(object : TheaterTabLayout.OnScrollChangedListener {
            override fun onScrolled(horizontalOffset: Int) {
                val parentViewWidth = binding.tabIndicator.width
                val rightChildWidth = binding.tabIndicator.children.lastOrNull()?.width ?: 0
                val reservedOffset = rightChildWidth - parentViewWidth
                val newShowMoreTab = parentViewWidth > 0 && horizontalOffset < reservedOffset
                viewModel.showMoreTabArrow = newShowMoreTab
            }
        })
        // The posted task runs 500 ms after view setup, once the first layout pass has had time to
        // finish.
        binding.root.postDelayed(androidx.room.LastPlayCheckRunnable(1, this), 500L)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references to child fragments whose views are gone. onTabsConfig refills the list
        // when the next config arrives.
        subFragments.clear()
    }

    /**
     * Ends the visible stretch begun in onResume. Work is done only when an entry exists and its
     * showTime is before now. The stored exposeTime is replaced only by a longer stretch. Example:
     * shown at 100, hidden at 400, stored 150: the duration is 300, so 300 is saved. If 350 were
     * stored, the duration would become 0 and nothing would be saved; hideTime would change only
     * in memory.
     */
    override fun onPause() {
        super.onPause()
        // 记录页面隐藏时间，并计算当日曝光时长
        val pageId = "page_theater"
        val pageHideTime: Long = System.currentTimeMillis()
        if (!TextUtils.isEmpty(pageId) && pageHideTime > 0L) {
            val exposeMap = PageDayExposureMaxHelper.pageExposeMap
            if (exposeMap.containsKey(pageId) && (exposeMap[pageId]?.showTime ?: 0L) < pageHideTime) {
                exposeMap[pageId]?.hideTime = pageHideTime
                val showTime = exposeMap[pageId]?.showTime ?: 0L
                var duration: Long
                if (!TextUtils.isEmpty(pageId) && showTime > 0L && pageHideTime > 0L && showTime < pageHideTime) {
                    // When the stretch began before this value and ended after it, only the part
                    // from this value on is counted.
                    val todayStart = TimeDateUtils.getCurrentMillis()
                    if (showTime + 1L <= todayStart && todayStart < pageHideTime) {
                        // 跨天时只统计当天的部分
                        exposeMap[pageId]?.showTime = todayStart
                        exposeMap[pageId]?.exposeDate = TimeDateUtils.formatDateTime(pageHideTime)
                        // Example: shown at 23:50 and hidden at 00:10, the duration is 10 minutes.
                        // The cross-day branch skips the comparison with the stored exposeTime.
                        duration = pageHideTime - todayStart
                    } else {
                        duration = pageHideTime - showTime
                        if (exposeMap.containsKey(pageId) && (exposeMap[pageId]?.exposeTime ?: 0L) >= duration) {
                            duration = 0L
                        }
                    }
                } else {
                    duration = 0L
                }
                // A saved duration also zeroes showTime and hideTime. A later onPause without a
                // new onResume then fails the showTime > 0 check and yields 0.
                if (duration > 0L) {
                    exposeMap[pageId]?.exposeTime = duration
                    exposeMap[pageId]?.showTime = 0L
                    exposeMap[pageId]?.hideTime = 0L
                    PageDayExposureMaxHelper.save()
                }
                logD("add page hide time:$pageId ,time:$pageHideTime,duration:$duration", "PageDayExposureMaxHelper")
            }
        }
    }

    /**
     * Applies the saturation setting to the activity window (onStop resets it) and logs a page
     * view. It then opens a new exposure stretch for onPause to close.
     */
    override fun onResume() {
        super.onResume()
        val mainActivity = requireActivity()
        with(SaturationManager) { mainActivity.window.applySaturation(true) }
        setStatusBarNavColorMode(true)
        EventTracker.report("page_theater_view", "page_theater", ActionType.EVENT_TYPE_SHOW) {
            putValue(PageSourceTracker.getSecondPageSource(), "from_page")
            putValue("page_view", "action")
            putValue(pageName(), "page")
            putValue(PageSourceTracker.getSecondPageSource(), "page_args-from_page")
        }
        // 记录页面展示时间，同一天沿用已记录的曝光时长
        val pageId = "page_theater"
        val pageShowTime: Long = System.currentTimeMillis()
        if (!TextUtils.isEmpty(pageId) && pageShowTime > 0L) {
            logD("add page show time:$pageId ,time:$pageShowTime", "PageDayExposureMaxHelper")
            val exposeDate = TimeDateUtils.formatDateTime(pageShowTime)
            val exposeMap = PageDayExposureMaxHelper.pageExposeMap
            var exposeTime = 0L
            // The stored exposeTime is kept only when the entry's date matches today's formatted
            // date. An entry from an earlier day restarts at 0, so each day keeps its own longest
            // stretch.
            if (exposeMap.containsKey(pageId) && exposeDate == exposeMap[pageId]?.exposeDate) {
                exposeTime = exposeMap[pageId]?.exposeTime ?: 0L
            }
            // Replaces the whole entry with showTime set to now and hideTime 0, then saves it at
            // once.
            exposeMap[pageId] =
                PageExposeBean(TimeDateUtils.formatDateTime(pageShowTime), pageId, exposeTime, pageShowTime, 0L)
            PageDayExposureMaxHelper.save()
        }
        // The welfare-task float is logged as shown only while it is visible. element_id falls
        // back to -1 when no suspension operate is loaded.
        if (viewModel.suspensionVisible.value == true) {
            EventTracker.report("page_theater-welfare_task-show", "page_theater", ActionType.EVENT_TYPE_SHOW) {
                putValue("show", "action")
                putValue(pageName(), "page")
                putValue("welfare_task", "element_type")
                putValue(viewModel.suspensionOperate.value?.id ?: -1, "element_id")
            }
        }
        // VIP gifts are checked again on every resume.
        viewModel.checkVipGifts()
    }

    override fun onStop() {
        // requireActivity throws once the fragment is detached, so the reset is skipped in that
        // case.
        if (isAdded) {
            SaturationManager.resetSaturation(requireActivity())
        }
        super.onStop()
    }

    /**
     * Uses the marquee's currently displayed index to choose the hot word that fills the search.
     * Example: with three hot words and displayedChild 1, the second word's title is passed. If
     * the words are missing or the index is past their end, search opens with an empty keyword and
     * the isSearchIcon flag is not passed.
     */
    fun clickSearchBarArea(isSearchIcon: Boolean) {
        val currentIndex = binding.marqueeView.displayedChild
        val hotWords = viewModel.searchHotWords.value
        EventTracker.report("page_theater_click_search", "page_theater", ActionType.EVENT_TYPE_CLICK) {
            putValue("click", "action")
            putValue(pageName(), "page")
            putValue("top_search", "element_type")
        }
        if (hotWords != null && currentIndex < hotWords.size) {
            SearchActivity.startSearch(requireContext(), hotWords[currentIndex].title, isSearchIcon)
        } else {
            SearchActivity.startSearch(requireContext(), "")
        }
    }

    /** Loads the tabs and the first page again; [showLoading] shows the loading state meanwhile. */
    fun refresh(showLoading: Boolean) {
        if (showLoading) showLoadingUi()
        viewModel.loadTabAndPageData()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun interceptBack(): Boolean {
        // Back presses are never consumed here.
        return false
    }

    override fun isTabPage(): Boolean {
        return true
    }

    override fun showFloatWindow(): Boolean {
        return false
    }

    override fun pageName(): String {
        return "page_theater"
    }

    /**
     * Positions the floating drag layout from both visibility flags. A flag that is null counts as
     * false.
     */
    fun updateDragFloatLayout() {
        binding.dragFloatLayout.adjustPosition(
            viewModel.suspensionVisible.value == true,
            viewModel.bottomViewVisible.value == true
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val initMarker = 0

        /**
         * Static helper that takes the fragment explicitly. Each new config rebuilds the tab list,
         * the indicator tabs and the pager adapter, and picks the start page.
         */
        @JvmStatic
        fun onTabsConfig(this_: TheaterFragment, tabsConfigBean: TheaterTabsConfigBean) {
            // 过滤掉目前不支持的type
            this_.tabs = tabsConfigBean.list.filter {
                TheaterTab.values().any { value -> value.type == it.showType }
            }
            val singleType: Int = tabsConfigBean.type
            this_.renderTabs = this_.tabs
            this_.mainViewModel.tabJumpData.observe(this_.viewLifecycleOwner, this_.tabObserver)
            // The indicator gets one TabData per filtered tab, in the same order as the pager
            // pages, so positions match between the two.
            this_.binding.tabIndicator.setTabs(
                this_.tabs.map { td ->
                    TabData(
                        td.id,
                        td.className,
                        td.checkImage,
                        td.redDot,
                        td.unCheckImage
                    )
                }
            )
            // Cleared before the new adapter replaces the old one, because the earlier fragments
            // belong to the previous adapter.
            this_.subFragments.clear()
            this_.binding.viewPager.adapter =
                object : FragmentStateAdapter(this_) {
                    // Reads tabs at call time, so it always follows the list installed alongside
                    // this adapter. Every type except Book gets the same base arguments: class id,
                    // class name, the config's single type and both category lists.
                    override fun createFragment(position: Int): TheaterSubBaseFragment<*, *> {
                        val tabBean = this_.tabs[position]
                        val classID = tabBean.id
                        val className = tabBean.className
                        val type = tabBean.showType
                        val fragment: TheaterSubBaseFragment<*, *>
                        if (type == TheaterTab.StaggeredFeeds2Col.type) {
                            fragment = TheaterSubListStaggered2cFragment()
                            fragment.arguments = Bundle().apply {
                                putInt("arg_class_id", classID)
                                putString("arg_class_name", className)
                                putInt("arg_single_type", singleType)
                                putParcelableArrayList("arg_top_hor_scroll_cates", tabBean.algClass)
                                putParcelableArrayList("arg_all_channel_cates", tabBean.daClass)
                            }
                        } else if (type == TheaterTab.NormalFeeds3ColNoDes.type ||
                            type == TheaterTab.NormalFeeds3ColWithDes.type
                        ) {
                            fragment = TheaterSubListNormal3cFragment()
                            fragment.arguments = Bundle().apply {
                                putInt("arg_class_id", classID)
                                putString("arg_class_name", className)
                                putInt("arg_single_type", singleType)
                                putParcelableArrayList("arg_top_hor_scroll_cates", tabBean.algClass)
                                putParcelableArrayList("arg_all_channel_cates", tabBean.daClass)
                            }
                        } else if (type == TheaterTab.PageModuleSetOnly.type) {
                            val operationFragment = TheaterSubListNormalOperationFragment()
                            fragment = operationFragment
                            fragment.arguments = Bundle().apply {
                                putInt("arg_class_id", classID)
                                putString("arg_class_name", className)
                                putInt("arg_single_type", singleType)
                                putParcelableArrayList("arg_top_hor_scroll_cates", tabBean.algClass)
                                putParcelableArrayList("arg_all_channel_cates", tabBean.daClass)
                            }
                            // Lets this child turn the pager's own swipe handling on or off.
                            operationFragment.touchCallback = { enabled: Boolean ->
                                this_.binding.viewPager.isUserInputEnabled = enabled
                            }
                        } else if (type == TheaterTab.NormalFeeds1ColWithDes.type) {
                            // The one-column ranking tab also gets the first-level ranking list
                            // and the rule text.
                            val allRankingList = tabBean.firstLevelRanking
                            val rankingRuleDesc = tabBean.rankRuleDesc
                            fragment = TheaterSubListNormal1cFragment()
                            fragment.arguments = Bundle().apply {
                                putInt("arg_class_id", classID)
                                putString("arg_class_name", className)
                                putInt("arg_single_type", singleType)
                                putParcelableArrayList("arg_top_hor_scroll_cates", tabBean.algClass)
                                putParcelableArrayList("arg_all_channel_cates", tabBean.daClass)
                                putParcelableArrayList("arg_first_all_ranking", allRankingList)
                                putString("arg_rank_rule_desc", rankingRuleDesc)
                            }
                        } else if (type == TheaterTab.Book.type) {
                            // Book pages are created without arguments.
                            fragment = TheaterBookFragment()
                        } else if (type == TheaterTab.NormalFeeds3ColWithTOP.type) {
                            fragment = TheaterSubListNormal3cWithTopFragment()
                            fragment.arguments = Bundle().apply {
                                putInt("arg_class_id", classID)
                                putString("arg_class_name", className)
                                putInt("arg_single_type", singleType)
                                putParcelableArrayList("arg_top_hor_scroll_cates", tabBean.algClass)
                                putParcelableArrayList("arg_all_channel_cates", tabBean.daClass)
                            }
                        } else {
                            throw IllegalStateException("不兼容的type会在tabsConfigBean.list.filter中过滤掉")
                        }
                        // Only list fragments are tracked. Other fragment types are returned but
                        // not added to subFragments.
                        if (fragment is TheaterSubListBaseFragment) {
                            this_.subFragments.add(fragment)
                        }
                        return fragment
                    }

                    override fun getItemCount(): Int {
                        return this_.tabs.size
                    }

                    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                        // The cache size equals the tab count, so pages that move offscreen keep
                        // their views instead of being rebound.
                        recyclerView.setItemViewCacheSize(this_.tabs.size)
                        super.onAttachedToRecyclerView(recyclerView)
                    }
                }
            // Opens on the tab whose id equals defaultSelectId, or on the first tab. Example: ids
            // [5, 8, 9] with default 8 give position 1; default 7 gives 0.
            val initialTabPosition =
                this_.tabs.indexOfFirst { it.id == tabsConfigBean.defaultSelectId }.takeIf { it != -1 } ?: 0
            this_.binding.viewPager.setCurrentItem(initialTabPosition, false)
            // Waits until the fragment is resumed, then 200 ms more, then scrolls without
            // animation once the indicator is attached, so the selected tab is brought into view
            // after the pager jump.
            this_.lifecycleScope.launchWhenResumed {
                delay(200)
                this_.binding.tabIndicator.doOnAttach {
                    this_.binding.tabIndicator.scrollToSelectedTab(false)
                }
            }
            val pagerRecycler = this_.binding.viewPager.findRecyclerView()
            // Removes the listener added by the previous config first, so repeated configs do not
            // stack listeners on the pager's RecyclerView.
            this_.tabAttachListener?.let { old -> pagerRecycler?.removeOnAttachStateChangeListener(old) }
            this_.tabAttachListener = RecyclerAttachListener().also { pagerRecycler?.addOnAttachStateChangeListener(it) }
        }

        /** A jump event (observer dispatch): the (action, data) pair handled as [onLastPlayEvent]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onPairChanged(this_: TheaterFragment, pair: Pair<*, *>) = onLastPlayEvent(this_, pair as Pair<String, Any?>)

        @JvmStatic
        fun onLastPlayEvent(this_: TheaterFragment, pair: Pair<String, Any?>) {
            val (action, data) = pair
            when (action) {
                "close", "auto_close" -> {
                    hideContinueWatching(this_)
                }
                "to_player" -> {
                    val info = data as LastPlayInfo
                    ShortVideoActivity2.routeToPlayDetail(
                        info.theaterId,
                        17,
                        theaterNum = info.theaterNum,
                        duration = info.duration,
                        forceSwitch = false
                    )
                    hideContinueWatching(this_)
                    EventTracker.report(
                        "page_theater_last_watch_click",
                        "page_theater",
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putValue(info.theaterId, "theater_id")
                        putValue("click", "action")
                        putValue(this_.pageName(), "page")
                        putValue("last_watch_theater", "element_type")
                        putValue(info.theaterId, "element_id")
                        // is_vip is added only when a user object exists.
                        val user = User.get()
                        if (user != null) {
                            putValue(user.vip_status, "is_vip")
                        }
                    }
                }
            }
        }

        /**
         * Cancels any pending show so it cannot reopen the panel. A panel in the WIDGET phase is
         * dismissed with an animation; in any other phase it is stopped, hidden and reset at once.
         * The back-to-top button then moves back to its resting offset, and the request flag is
         * cleared.
         */
        private fun hideContinueWatching(this_: TheaterFragment) {
            this_.bottomJob?.cancel(null)
            val view = this_.binding.continueWatchingView
            if (view.phase == CWPhase.WIDGET) {
                view.phase = CWPhase.DISMISSING
                view.startAnimation("dismiss")
            } else {
                view.stopAnimation()
                view.autoCollapseTask?.let { task -> view.removeCallbacks(task) }
                view.visibility = View.GONE
                view.phase = CWPhase.HIDDEN
                view.resetViews()
            }
            this_.viewModel.bottomViewVisible.value = false
            this_.binding.vBackToTop.animate().translationY(0f).setDuration(500L).start()
            // Once this is false, showBottom with theaterId 0 does nothing until a call with a
            // nonzero id arrives.
            this_.bottomShowRequested = false
        }

        @JvmStatic
        fun showBottom(this_: TheaterFragment, theaterId: Int, showType: Int = 1, lastPlayInfo: LastPlayInfo? = null) {
            if (theaterId != 0) {
                this_.bottomShowRequested = true
            }
            if (lastPlayInfo != null) {
                this_.lastPlayInfo = lastPlayInfo
            }
            if (this_.bottomShowRequested && this_.lastPlayInfo?.showType != 0) {
                // Each new show cancels the previous pending or running one, so only the latest
                // call updates the panel.
                this_.bottomJob?.cancel(null)
                this_.bottomJob = this_.lifecycleScope.launchWhenResumed {
                    if (theaterId == 0) {
                        delay(200)
                    }
                    val view = this_.binding.continueWatchingView
                    // Falls back to LastPlayHelper when nothing is stored. In that case the
                    // fallback is not kept in lastPlayInfo.
                    val info = this_.lastPlayInfo ?: LastPlayHelper.getLastPlayInfo()
                    if (info == null) {
                        view.visibility = View.GONE
                    } else {
                        // When info is the stored lastPlayInfo, this write changes the check
                        // above. For example, a call with showType 0 makes later calls skip until
                        // a new info is passed.
                        info.showType = showType
                        view.mode = showType
                        view.binding.setLastPlayInfo(info)
                        view.binding.executePendingBindings()
                        // showType 1 slides the banner up unless it is already a banner. Any other
                        // type changes an existing banner into the widget with a content fade, or
                        // shows the widget at once with its parts fully opaque.
                        if (showType == 1) {
                            if (view.phase != CWPhase.BANNER) {
                                view.stopAnimation()
                                view.autoCollapseTask?.let { task -> view.removeCallbacks(task) }
                                view.resetViews()
                                view.phase = CWPhase.SLIDING_UP
                                view.visibility = View.VISIBLE
                                view.binding.imageBackground.visibility = View.VISIBLE
                                view.binding.imagePlayIcon.visibility = View.GONE
                                view.post(androidx.room.g(2, view))
                            }
                        } else if (view.phase == CWPhase.BANNER) {
                            view.autoCollapseTask?.let { task -> view.removeCallbacks(task) }
                            view.stopAnimation()
                            view.phase = CWPhase.FADING_CONTENT
                            view.startAnimation("fade-content")
                        } else {
                            view.visibility = View.VISIBLE
                            view.binding.imageBackground.visibility = View.GONE
                            view.binding.imagePlayIcon.visibility = View.VISIBLE
                            view.binding.imagePlayIcon.alpha = 1f
                            view.binding.imagePlay.alpha = 1f
                            view.binding.imageChevron.alpha = 1f
                            view.binding.textLastEpisode.alpha = 1f
                            view.phase = CWPhase.WIDGET
                        }
                    }
                    // Set after every branch, including the one where the view was hidden for lack
                    // of info. The back-to-top button is raised by 72 dp to clear the panel.
                    this_.viewModel.bottomViewVisible.value = true
                    this_.binding.vBackToTop.animate().translationY((-72f).px).setDuration(500L).start()
                    // Only calls that carry a theater id are logged as a show.
                    if (theaterId != 0) {
                        EventTracker.report("page_theater_last_watch_view", "page_theater", ActionType.EVENT_TYPE_SHOW) {
                            putValue(theaterId, "theater_id")
                            putValue("show", "action")
                            putValue(this_.pageName(), "page")
                            putValue("last_watch_theater", "element_type")
                            putValue(theaterId, "element_id")
                        }
                    }
                }
            }
        }
    }
}
