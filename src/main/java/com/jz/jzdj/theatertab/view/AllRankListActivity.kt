/*
 * Hosts the full ranking screen: a collapsing app bar with a tab indicator over a pager of ranking
 * pages. The router injects the entrance argument. `initData` then copies it into the view model
 * as the starting tab and loads the tabs. Observers on the view model's tabs and title drive the
 * pager and text. The status view shows loading, error and success states, and a retry reloads the
 * tabs. Page views and rule clicks are reported to the event tracker.
 */
package com.jz.jzdj.theatertab.view

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityAllRankListBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.theatertab.viewmodel.AllRankListViewModel
import com.jz.jzdj.ui.dialog.RankRuleDialog
import app.agreement.ViewClickHelper
import app.callbacks.AllRankListOffsetListener
import app.callbacks.IndicatorProvider
import app.observer.ActionObserver2
import app.observers.FragmentDataObserver
import statusbar.StatusBarHelper
import status.setRetryListener
import app.log2.ViewUtils
import kotlin.jvm.JvmField

@Route(path = "/app/theater/allRankList")
class AllRankListActivity :
    BaseActivity<AllRankListViewModel, ActivityAllRankListBinding>(R.layout.activity_all_rank_list),
    IndicatorProvider {
    /**
     * `type` holds the numeric code per kind, 1 or 2. The pager adapter switches on these
     * constants to build each page.
     */
    enum class RankListType(val type: Int) {
        /**
         * 短剧榜
         */
        THEATER(1),

        /**
         * 合集榜
         */
        COLLECTION(2),
    }

    companion object {
        const val initGuard = 0
        const val defaultTab: Int = 0
    }

    @JvmField
    @Autowired(name = "isNeedToHot")
    var needToHot: Int = 0

    @JvmField
    @Autowired(name = "entrance")
    var entranceIndex: Int = 0

    /**
     * The indicator reads the entrance through this property. Without an extra, it stays 0.
     */
    override val entrance: Int get() = entranceIndex

    override fun initData() {
        // The starting tab must be set before `loadTabs()` so the tab observer sees the intended
        // index when the tabs arrive.
        viewModel.currentTabIndex = entrance
        viewModel.loadTabs()
    }

    override fun initObserver() {
        viewModel.tabs.observe(this, FragmentDataObserver(2, this))
        viewModel.title.observe(this, ActionObserver2(1, this))
    }

    /**
     * Returns the view model's current tab index, which begins as the entrance value set in
     * `initData`.
     */
    override fun getCount(): Int = viewModel.currentTabIndex

    /** A tab title was tapped: the pager jumps to that page without the smooth-scroll animation. */
    fun switchTab(index: Int) {
        binding.viewPager.setCurrentItem(index, false)
    }
    override fun getNavigator() = viewModel.appBarState

    override fun initView() {
        ViewUtils.hide(mToolbar)
        //状态布局
        val statusViewConfig = binding.statusView.mStatusConfig
        // Replaces the default loading layout with one specific to this screen.
        statusViewConfig.apply {
            marginTop = -1
            loadingLayout = R.layout.status_layout_loading_all_rank_list
        }
        binding.statusView.apply {
            // Retry repeats the same load as `initData`, keeping the already set current tab
            // index.
            setRetryListener {
                viewModel.loadTabs()
            }
        }
        // The binding needs a lifecycle owner for its LiveData expressions to update. It binds
        // `appBarState`, not the whole view model.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel.appBarState
        binding.appBarLayout.addOnOffsetChangedListener(AllRankListOffsetListener(this))

        val statusBarHeight = screen.getStatusBarHeight(this)
        val toolbarHeight =
            resources.getDimensionPixelSize(R.dimen.all_rank_list_nav_bar_height) + statusBarHeight
        // The content area is kept at least as tall as the nav bar plus the status bar. For
        // example, a 44 px bar plus a 24 px status bar gives 68 px.
        binding.contentLayout.minimumHeight = toolbarHeight

        ViewClickHelper.click(binding.backButton) {
            onBackPressed()
        }
        ViewClickHelper.click(binding.rankRuleText) {
            // The click is reported before the dialog opens.
            EventTracker.report("page_rank_list_rule_click", "page_rank_list", ActionType.EVENT_TYPE_CLICK, null)
            RankRuleDialog(this).apply {
                show()
                // The text is set after `show()`. The safe call skips it if `contentText` is null,
                // and a not-yet-loaded title shows as empty text.
                contentText?.text = viewModel.title.value ?: ""
            }
        }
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

    override fun getLabel(): String = "page_rank_list"

    override fun onResume() {
        super.onResume()
        // This fires on every resume, including returns from other screens, not only the first
        // display. The entrance is sent as a string.
        EventTracker.report("page_rank_list-page_view", "page_rank_list", ActionType.EVENT_TYPE_SHOW) { val param = this
            param.putValue("page_view", "action")
            param.putValue("$entrance", "entrance")
            param.putValue("page_rank_list", "page")
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean> {
        return false to true
    }

    /**
     * Opts this screen out of event bus registration.
     */
    override fun registerEventBus(): Boolean {
        return false
    }
}
