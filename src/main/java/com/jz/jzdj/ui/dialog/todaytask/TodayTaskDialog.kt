/*
 * Runs a daily-task bottom sheet where the user collects task coins, the new-user coin and the
 * piggy-bank coins, and reports show and click events. onCreateView creates the binding, and
 * onViewCreated then preloads a reward ad, links the status view to the view model's loading
 * state, calls refresh, sets the click handlers and observes the view model's LiveData. The
 * companion functions and updatePiggyBank handle some of those LiveData values. The fragment's own
 * state is the binding, which exists only while the view does, and the tasks list: the
 * actionLiveData observer marks items in it, and the collect button reads them.
 */
package com.jz.jzdj.ui.dialog.todaytask

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import ad.loader.RewardAdController
import ad.loader.RewardAdManager
import ad.loader.RewardAdParams
import viewext.setOnClick
import com.jz.dldj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.TodayTaskResult
import com.jz.jzdj.data.response.TodayTaskWatchAdResult
import com.jz.jzdj.databinding.DialogTodaytaskBinding
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.jzdj.ui.view.todaytaskview.TodayTaskView
import com.jz.jzdj.ui.viewmodel.TodayTaskViewModel
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.util.Toaster
import utils.getAppContext
import utils.getTopActivity
import utils.logWarn
import app.device.ChannelHelper
import status.onRetry as setRetryClick
import taskobserver.PiggyBankObserver
import taskobserver.TodayTaskBeanObserver
import app.log.PageSourceTracker

/**
 * 每日任务弹窗
 */
class TodayTaskDialog : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime;
     * code running later must read it again rather than keep an old reference.
     */
    var binding: DialogTodaytaskBinding? = null

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so
     * every observer and click handler here shares one instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(TodayTaskViewModel::class.java)
    }

    /**
     * Passes straight through to the base class; all close paths in this dialog end here.
     */
    override fun dismiss() {
        super.dismiss()
    }

    /**
     * With both flags off, outside taps and the back key do not close the sheet, so it closes only
     * where the code calls dismiss.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching, because the fragment adds the returned root itself; the
        // binding is stored before the root is returned so onViewCreated can read it.
        return DialogTodaytaskBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared before super so lambdas that read this.binding after the view is gone get null
        // instead of a dead view tree.
        binding = null
        super.onDestroyView()
    }

    companion object {
        // Read by the dispatchers into locals they never use.
        const val DEFAULT_VALUE = 0

        /** The rewardLiveData step: the reward's ad tip, its coin toast once the ad is watched, and the show report. */
        @JvmStatic
        fun onAdInfoChanged(dialog: TodayTaskDialog, pair: Pair<TodayTaskResult, List<TodayTaskView.TodayTaskItem>>) {
            // The callback can arrive when the fragment has no context, so all work is skipped in
            // that case.
            if (dialog.isAdded && dialog.context != null) {
                val result = pair.first
                // 广告奖励文案及金币数
                val adTip = when (result.adInfo.type) {
                    // Type 1 adds a fixed bonus: coinValue 100 and fixVal 50 give the text "看广告必赚
                    // 150 金币" and the number 150.
                    1 -> Pair(
                        "看广告必赚 ${result.coinValue + result.adInfo.fixVal} 金币",
                        result.coinValue + result.adInfo.fixVal
                    )
                    // Type 2 shows an upper bound: coinValue 100 and max 300 give 400.
                    2 -> Pair(
                        "看广告最高赚 ${result.coinValue + result.adInfo.max} 金币",
                        result.coinValue + result.adInfo.max
                    )
                    // Type 3 doubles: coinValue 80 gives 160.
                    3 -> Pair(
                        "看广告翻倍 ${result.coinValue * 2} 金币",
                        result.coinValue * 2
                    )
                    // Type 4 counts the base coins too: multiVal 2 and coinValue 100 give (2 + 1)
                    // * 100 = 300. Any other type gives an empty text and 0.
                    4 -> Pair(
                        "看广告翻${result.adInfo.multiVal}倍 ${(result.adInfo.multiVal + 1) * result.coinValue} 金币",
                        (result.adInfo.multiVal + 1) * result.coinValue
                    )
                    else -> Pair("", 0)
                }
                // Observers left by earlier emissions are removed first, so each reward result has
                // only one watch-ad observer and one toast.
                val watchAdLiveData = dialog.viewModel.watchAdResultLiveData
                watchAdLiveData.removeObservers(dialog.viewLifecycleOwner)
                // A new observer gets the LiveData's current value at once, so that value is
                // captured and compared by identity to skip a toast for an ad watched earlier.
                val staleResult = watchAdLiveData.value
                watchAdLiveData.observe(dialog.viewLifecycleOwner) { watchAdResult ->
                    if (watchAdResult !== staleResult) {
                        showCoinRewardToast(result, watchAdResult)
                    }
                }
                // Sent only when the caller passed a page id in the arguments; without it nothing
                // is reported.
                dialog.arguments?.getString("key_from_page_id")?.let { pageId ->
                    EventTracker.report(
                        "pop_daily_watch_drama_show",
                        pageId,
                        ActionType.EVENT_TYPE_SHOW,
                    ) {
                        // putValue takes the value first and the key second, the same order used
                        // by every report in this class.
                        putValue(1, "source")
                    }
                }
            }
        }

        /** Shows or hides the piggy bank (first) and puts its tip (second) when one is given. */
        @JvmStatic
        fun onPiggyBankChanged(binding: DialogTodaytaskBinding, state: Pair<Boolean, String?>) {
            // A null tip (second) leaves the current tip text as it is, and only the visibility
            // changes.
            binding.piggyBankLayout.visibility = if (state.first) View.VISIBLE else View.GONE
            state.second?.let { binding.tvPiggyBankTip.text = it }
        }

        @JvmStatic
        fun showCoinRewardToast(
            todayTaskResult: TodayTaskResult,
            todayTaskWatchAdResult: TodayTaskWatchAdResult
        ) {
            // Inflates with the application context, so the toast does not depend on this dialog
            // still being attached. Example: coinValue 100 plus coinVal 200 shows "+300".
            Toaster.showCustomView(false, Gravity.CENTER, null, {
                val toastBinding = ToastTodayTaskAdCompleteBinding.inflate(
                    LayoutInflater.from(getAppContext())
                )
                toastBinding.tvCoin.text =
                    "+${todayTaskResult.coinValue + todayTaskWatchAdResult.coinVal}"
                toastBinding.root
            })
        }
    }

    /**
     * The ad is preloaded before the binding check, so it starts loading even if the view is
     * already gone.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 预加载广告
        RewardAdManager.preloadAd(activity = getTopActivity())
        // Stops all setup if the view was not created.
        val binding = binding ?: return
        // Set before any showLoading call, so the loading screen always uses this dialog's own
        // layout.
        binding.statusView.mStatusConfig.loadingLayout =
            R.layout.layout_loading_today_task_dialog
        val loadingChange = viewModel.loadingChange
        // Only true shows the loading state; false is ignored because showSuccess switches the
        // view back.
        loadingChange.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.statusView.showLoading()
            }
        }

        loadingChange.showError.observe(viewLifecycleOwner) {
            // 加载失败时显示错误页并支持重试
            if (it.status == 2) {
                this.binding?.let { currentBinding ->
                    val statusView = currentBinding.statusView
                    statusView.showError(getString(R.string.helper_loading_error_tip))
                    // Retry calls refresh again, which drives the same loading, error and success
                    // observers.
                    statusView.setRetryClick {
                        viewModel.refresh()
                    }
                }
            }
        }

        loadingChange.showSuccess.observe(viewLifecycleOwner) {
            if (it) {
                binding.statusView.showSuccess()
            }
        }

        // Called after the loading observers are attached, so the states this load emits reach the
        // status view.
        viewModel.refresh()

        // 提现按钮
        binding.cash.setOnClick {
            // Login code 22. The callback routes to the young-mode home or to withdrawal, while
            // the dismiss below runs right away without waiting for it.
            LoginOneKeyActivity.openLogin(22, 1) {
                //如果是青少年模式，跳转到青少年模式首页
                if (YoungModeHelper.isYoungModeOn()) {
                    routerBy(RouterJump.getRouteURL("/app/young/main"))
                } else {
                    //跳转提现
                    routerBy(RouterJump.getRouteURL("/app/withDrawal", mapOf("fromPage" to "2")))
                }
            }
            dismiss()
        }
        // 关闭按钮
        binding.close.setOnClick {
            dismiss()
        }
        // 更多金币
        binding.moreCoin.setOnClick {
            // Opens the welfare page with page_source 11, then closes the sheet and reports the
            // click.
            routerBy(RouterJump.getRouteURL("/app/welfare", mapOf("page_source" to "11")))
            dismiss()
            arguments?.getString("key_from_page_id")?.let { pageId ->
                EventTracker.report(
                    "pendant_welfare_pendant-click",
                    pageId,
                    ActionType.EVENT_TYPE_CLICK,
                ) {
                    putValue("click", "action")
                    putValue(pageId, "page")
                    putValue("pendant_welfare_pendant", "block")
                    putValue("get_more_coin", "element_type")
                }
            }
        }
        // 领取按钮
        binding.todayTaskCoinCollection.setOnClick {
            // This local list shadows the property and keeps only items with status 2, the value
            // the actionLiveData observer sets. If nothing can be collected, the button just
            // closes the sheet.
            val tasks = tasks.filter { it.status == 2 }
            if (tasks.isEmpty()) {
                dismiss()
            } else {
                // A logged-in user collects directly, and the A/B flag chooses between divided and
                // whole rewards. Otherwise login code 23 runs first and collectCoin is called in
                // its callback.
                if (User.get()?.isLogin() == true) {
                    // 领取所有可领取的任务
                    if (tasks.isNotEmpty()) {
                        // A/B 测试决定领取方式
                        if (ABTestPresenter.isDividedRewards()) {
                            viewModel.collectDividedRewards(tasks)
                        } else {
                            viewModel.collectRewards(tasks)
                        }
                    }
                } else {
                    //跳转一键登录
                    LoginOneKeyActivity.openLogin(23, 1) {
                        logWarn(
                            "coinCollectionWithTodayTaskFinished",
                            "TodayTaskDialog"
                        )
                        // 领取金币
                        viewModel.collectCoin()
                    }
                }
            }
            // Reported on every tap, whichever branch ran; element_id is the button's current
            // text.
            arguments?.getString("key_from_page_id")?.let { pageId ->
                EventTracker.report(
                    "pendant_welfare_pendant-daily_task_get_coin-click",
                    pageId,
                    ActionType.EVENT_TYPE_CLICK,
                ) {
                    putValue("click", "action")
                    putValue(pageId, "page")
                    putValue("pendant_welfare_pendant", "block")
                    putValue("daily_task_get_coin", "element_type")
                    putValue(binding.todayTaskCoinCollection.text.toString(), "element_id")
                }
            }
        }
        //新人见面领取金币
        binding.newUserCoinCollection.setOnClick {
            // Does nothing until the task bean has loaded.
            viewModel.todayTaskBeanLiveData.value?.let {
                viewModel.collectNewUserCoin(it.newUserCoin, it.isCash)
            }
            arguments?.getString("key_from_page_id")?.let { pageId ->
                EventTracker.report(
                    "pendant_welfare_pendant-new_meet_get_coin-click",
                    pageId,
                    ActionType.EVENT_TYPE_CLICK,
                ) {
                    putValue("click", "action")
                    putValue(pageId, "page")
                    putValue("pendant_welfare_pendant", "block")
                    putValue("new_meet_get_coin", "element_type")
                    putValue(binding.newUserCoinCollection.text.toString(), "element_id")
                }
            }
        }

        // The observer gets both the binding and this dialog, so it can update the views through
        // dialog methods such as updatePiggyBank.
        viewModel.piggyBankCoinLiveData.observe(
            viewLifecycleOwner,
            PiggyBankObserver(binding, this@TodayTaskDialog)
        )

        // 观察奖励领取结果
        viewModel.rewardLiveData.observe(viewLifecycleOwner) { onAdInfoChanged(this@TodayTaskDialog, it) }

        // 观察动作，更新任务状态
        viewModel.actionLiveData.observe(viewLifecycleOwner) { action ->
            tasks.firstOrNull { it.action == action }?.let {
                // Only the first item with the matching action is marked collectable; it is
                // changed in place, so the collect button sees it on its next tap.
                it.status = 2
            }
        }

        // 存金币罐领取结果
        viewModel.statusLiveData.observe(viewLifecycleOwner) { onPairChanged(it) }

        // This observer also receives the binding and the dialog and draws the loaded task data.
        viewModel.todayTaskBeanLiveData.observe(
            viewLifecycleOwner,
            TodayTaskBeanObserver(binding, this@TodayTaskDialog)
        )

        // Reported once each time the view is created, and only when a page id was passed.
        arguments?.getString("key_from_page_id")?.let { pageId ->
            EventTracker.report(
                "pop_welfare_pendant_show",
                pageId,
                ActionType.EVENT_TYPE_SHOW,
            ) {
                putValue(1, "source")
                putValue("show", "action")
                putValue(pageId, "page")
                putValue("pendant_welfare_pendant", "element_type")
            }
        }
    }

    /**
     * Exposed as a read-only List, but it is mutable underneath; its items are changed in place
     * rather than replaced.
     */
    val tasks: List<TodayTaskView.TodayTaskItem> by lazy {
        mutableListOf<TodayTaskView.TodayTaskItem>()
    }

    /**
     * first says whether the piggy-bank claim succeeded and second is the coin amount. On false
     * nothing happens. On success a "+amount" toast shows and the progress bar restarts from 0.
     */
    fun onPairChanged(pair: Pair<Boolean, Int>) {
        if (pair.first) {
            Toaster.showCustomView(false, Gravity.CENTER, null, {
                val toastBinding = ToastTodayTaskAdCompleteBinding.inflate(
                    LayoutInflater.from(getAppContext())
                )
                toastBinding.tvCoin.text = "+${pair.second}"
                toastBinding.root
            })
            binding?.piggyBankProgress?.setStartPiggyBankProgress(0f)
        }
    }

    /**
     * The layout is shown only when the divided-rewards A/B flag and bAid are both true; otherwise
     * it is hidden and nothing else changes.
     */
    fun updatePiggyBank(
        binding: DialogTodaytaskBinding,
        curCoinValue: Int,
        targetCoinValue: Int,
        bAid: Boolean
    ) {
        if (!ABTestPresenter.isDividedRewards()) {
            binding.piggyBankLayout.visibility = View.GONE
            return
        }
        if (!bAid) {
            binding.piggyBankLayout.visibility = View.GONE
            return
        }
        binding.piggyBankLayout.visibility = View.VISIBLE
        binding.tvPiggyBankTarget.text = targetCoinValue.toString()

        // The progress bar is updated before the mode is chosen, so it reflects the current count
        // in both modes.
        binding.piggyBankProgress.updateProgress(curCoinValue, targetCoinValue)

        // Claim mode needs the bank full and a nonzero target: 120 of 100 enters it, while a
        // target of 0 always falls to the watch mode.
        if (curCoinValue >= targetCoinValue && targetCoinValue != 0) {
            binding.tvPiggyBankTip.text = "已存${curCoinValue}金币，看视频可领取${targetCoinValue}金币"
            binding.tvPiggyBankReceive.text = "立即领取"
            binding.tvPiggyBankReceive.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvPiggyBankReceive.background = ContextCompat.getDrawable(
                getAppContext(),
                R.drawable.bg_today_task_piggy_bank_receive
            )
            // Each call sets a new click handler, so the button follows the latest mode.
            binding.tvPiggyBankReceive.setOnClick {
                if (User.get()?.isLogin() == true) {
                    // A new controller is built on each tap and uses scene 22.
                    val adController = RewardAdController()
                    val sceneType = 22
                    adController.sceneType = sceneType
                    ConfigPresenter.getAdConfig()?.getAdConfigBeanByTrigger(sceneType)
                    // Closing the ad after the reward claims the coins through
                    // receivePiggyBankCoin. When the report limit is reached, the claim uses
                    // receiveCoinByPiggyBank with the device id, link id and user id, and the user
                    // id falls back to "0".
                    adController.onRewardedClose = {
                        logWarn("onRewardArrivedAndClose", null)
                        viewModel.receivePiggyBankCoin()
                    }
                    adController.onReportLimitReached = {
                        viewModel.receiveCoinByPiggyBank(
                            ChannelHelper.getDeviceId(),
                            User.get()?.link_id,
                            User.get()?.user_id ?: "0"
                        )
                    }

                    // The ad is shown with the fragment's context, so this must run while the
                    // fragment is attached.
                    adController.showRewardAd(
                        requireContext(),
                        RewardAdParams(30, 0),
                        null
                    )

                } else {
                    // Without login, the user logs in with code 23 and the data is refreshed
                    // afterwards, so the bank is drawn again for the logged-in user.
                    LoginOneKeyActivity.openLogin(23, 1) {
                        viewModel.refresh()
                    }
                }
                // Reported on every tap, whether the ad or the login branch ran.
                arguments?.getString("key_from_page_id")?.let { pageId ->
                    EventTracker.report(
                        "pendant_welfare_pendant-daily_task_saving_box_get_click",
                        pageId,
                        ActionType.EVENT_TYPE_CLICK,
                    ) {
                        putValue("click", "action")
                        putValue(pageId, "page")
                        putValue(PageSourceTracker.getSecondPageSource(), "last_page")
                        putValue("daily_task", "block")
                        putValue("jump_to_saving_box", "element_id")
                        putValue(30, "ad_task")
                    }
                }
            }
        } else {
            // 0 and 1 to target-1 set their own tips. Other counts, such as 5 with a target of 0,
            // leave the tip unchanged.
            if (curCoinValue == 0) {
                binding.tvPiggyBankTip.text = "完成看剧任务存金币，存满可领取"
            } else if (curCoinValue in 1..<targetCoinValue) {
                binding.tvPiggyBankTip.text = "已存${curCoinValue}金币，存满后可全部领取"
            }
            binding.tvPiggyBankReceive.text = "去看剧"
            binding.tvPiggyBankReceive.setTextColor(Color.parseColor("#FF0055"))
            binding.tvPiggyBankReceive.background = ContextCompat.getDrawable(
                getAppContext(),
                R.drawable.bg_today_task_piggy_bank_watch
            )
            // In watch mode the button only closes the sheet and reports the click; it does not
            // navigate anywhere.
            binding.tvPiggyBankReceive.setOnClick {
                dismiss()
                arguments?.getString("key_from_page_id")?.let { pageId ->
                    EventTracker.report(
                        "pendant_welfare_pendant-daily_task_saving_box_jump_click",
                        pageId,
                        ActionType.EVENT_TYPE_CLICK,
                    ) {
                        putValue("click", "action")
                        putValue(pageId, "page")
                        putValue(PageSourceTracker.getSecondPageSource(), "last_page")
                        putValue("daily_task", "block")
                        putValue("jump_to_saving_box", "element_id")
                        putValue(30, "ad_task")
                    }
                }
            }
        }
    }

}
