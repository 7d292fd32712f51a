/*
 * Hosts the app's main tabbed screen: a ViewPager2 of tabs driven by the view model's menu items,
 * switched only through switchTab. Incoming work arrives by routed intent fields, stored
 * out-links, the user's saved scheme and EventBus events, and each is handled once under its own
 * flag. After start-up it runs a suspending chain of dialogs that switching to the welfare tab can
 * cancel. It also runs a VIP purchase from the retrieve dialog through WeChat or Alipay, then
 * polls the open result with limited retries. A draggable float view is shown and wired only for
 * the benchmark HG test group.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import payment.AlipayResultHandler as AliPayHandler
import payment.AlipayPayTask as AliPayRunnable

import apputil.AppInstallUtil

import busevent.BusEvent

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.igexin.sdk.PushManager
import com.jz.dldj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.outlink.OutLinkReceiver
import com.jz.jzdj.app.outlink.loadOutLinkInfo
import com.jz.jzdj.app.outlink.outLinkInfoLd
import app.listener.dispatch.TagDispatchObserver
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.ADConfigPresent
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.jz.jzdj.app.presenter.OperationDialogPresent
import com.jz.jzdj.app.presenter.RedPackageOperaPresent
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.upgrade.UpgradeLauncher.checkUpgrade
import com.jz.jzdj.app.vip.retrieve.VipFinalRetrieveGoodsDialog
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.app.widgetprovider.WidgetType
import com.jz.jzdj.data.response.member.PayMethod
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.ActivityMainBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.reportEvent
import com.jz.jzdj.pay.PaymentBean
import com.jz.jzdj.setting.interest.InterestSettingDialogUseCase
import com.jz.jzdj.share.ShareUtils
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.data.response.OperationAdTimeBean
import com.jz.jzdj.ui.dialog.AdRewardDialog
import com.jz.jzdj.ui.dialog.IMEIPermissionTipsDialog
import com.jz.jzdj.ui.view.MainMenu
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import initjob.InitJob

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import login.LoginManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import page.PageNameHelper

import report.UserIdReporter

import tabevent.ChangeTabEvent

import util.AppContext
import util.LoadingDialogUtil
import util.LogUtil

import viewext.onSingleClick

import wechat.WeChatHelper

@Route(path = "/app/main")
class MainActivity : BaseFloatViewActivity<MainViewModel, ActivityMainBinding>(
    R.layout.activity_main
) {

    /**
     * Each type string is the value matched by switchTab and by the tab_type query parameter in
     * handleIntent. onMenuClick reports PAGE_THEATER as "home" and every other tab by its own type
     * string.
     */
    enum class MainTab(val type: String) {
        PAGE_THEATER("theater"),
        PAGE_FIND("find"),
        PAGE_WELFARE("welfare"),
        PAGE_COLLECT("collect"),
        PAGE_MINE("mine");

        companion object
    }

    /**
     * Routed argument that handleIntent opens once and then resets to empty.
     */
    @JvmField
    @Autowired(name = "exportUrl")
    var exportUrl = ""

    /**
     * Initial or routed tab; switchTab resets it to empty after any call that resolves a tab, and
     * leaves it unchanged when the type matches nothing.
     */
    @JvmField
    @Autowired(name = "tab_type")
    var tabType = ""

    /**
     * Sent with tabType through tabTypeChange in onNewIntent, then cleared.
     */
    @JvmField
    @Autowired(name = "sub_tab_type")
    var subTabType = ""

    /**
     * Lazy, so menuItems is read on first use rather than at construction; adapter positions
     * follow menuItems order, which onPageSelected indexes by position.
     */
    private val mainAdapter by lazy {
        MainAdapter(this, viewModel.menuItems.map { it.tab })
    }

    /**
     * Set when an export URL or an out-link targets the welfare tab; initData then shows only the
     * operation dialog and skips the rest of the start-up dialog chain.
     */
    private var welfareJumpPending = false
    /**
     * Keeps the user's saved scheme from being routed twice, once from onCreate and again from
     * event 1129.
     */
    private var schemeHandled = false
    /**
     * Set in onResumeSafely when a token exists, so event 1129 does not fetch the user config a
     * second time.
     */
    private var tokenRefreshed = false

    /** 标记是否已完成 token 初始化 */
    private var tokenInitDone = false

    /**
     * Once true, handleIntent no longer calls checkOutLinkJump, and initData skips registering the
     * default-data fallback.
     */
    var intentHandled = false

    /** An action waiting to run on this screen; any emission of its observer discards it. */
    @JvmField
    var pendingAction: (() -> Unit)? = null

    /** Set when an out-link is saved while this screen is up; it is then checked at once. */
    @JvmField
    var outLinkPending = false
    /**
     * The start-up dialog chain launched in initData; selecting the welfare tab cancels it, and
     * initData clears it after join returns.
     */
    private var welfareJob: Job? = null

    // 记录上次点击返回键时间
    private var lastBackPressTime: Long = 0

    // 微信支付时记录的订单
    private var pendingPayBean: VipPayBean? = null

    //开通会员数据重试
    var retryCount = 5
    /**
     * Order id of the last created VIP order; a non-empty value makes event 1112 start the
     * open-result check, and it is cleared on success or on event 1107.
     */
    var pendingOrderId = ""

    /**
     * Dismissed and set to null when event 1112 arrives.
     */
    var finallyRetrieveDialog: VipFinalRetrieveGoodsDialog? = null

    companion object {
        /** Activity 是否存活（在 onCreate 置 true，onDestroy 置 false） */
        @JvmField
        var isAlive = false

        /**
         * Set to false whenever onCreate or event 1129 routes no saved scheme.
         */
        @JvmField
        var showSplash: Boolean = true

        /** True while a play-detail page is open; the detail page sets it and clears it when it goes. */
        @JvmField
        var playDetailActive = false
    }

    /**
     * Keeps the dialog and installs its purchase handler. Each purchase creates a renewal order
     * when goods.autoRene is set and a normal order otherwise. A VipPayBean result is reported,
     * and a loading dialog is shown until event 1107 or 1112 dismisses it. The order is then paid
     * with Alipay when pay_way is 2 or WeChat when it is 1. Any other result calls the dialog's
     * onError.
     */
    fun setFinallyRetrieveDialogAction(dialog: VipFinalRetrieveGoodsDialog) {
        finallyRetrieveDialog = dialog
        dialog.purchaseListener = { goods, payType, userGroup, onError ->
            lifecycleScope.launch {
                val result = if (goods.autoRene) {
                    viewModel.createRenewOrder(payType, goods.productId)
                } else {
                    viewModel.createOrder(payType, goods.productId)
                }
                if (result is VipPayBean) {
                    pendingOrderId = result.order_id
                    reportEvent(
                        "pop_pay_page_confirm_click",
                        "not set",
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        // The amount field joins price and name with a literal " + ", so price 30
                        // and name Monthly give "30 + Monthly".
                        putValue("${goods.price} + ${goods.productName}", "amount")
                        putValue(result.order_id, "order_id")
                        putValue(goods.rechargeType, "type")
                        putValue(userGroup ?: "", "user_group")
                    }
                    LoadingDialogUtil.show(this@MainActivity, "支付中...", null)
                    if (result.pay_way == 2) {
                        val aliData = result.ali_pay_param
                        val handler = AliPayHandler()
                        // The Alipay task runs on a plain background thread and hands its result
                        // to the handler created just above.
                        Thread(AliPayRunnable(this@MainActivity, aliData, handler)).start()
                    } else if (result.pay_way == 1) {
                        // Kept so that event 1107 can report the order id of this WeChat payment.
                        pendingPayBean = result
                        WeChatHelper.instance.pay(result.wx_pay_param)
                    }
                } else {
                    onError()
                }
            }
        }
    }

    /**
     * Resolves the type to an (index, tab) pair. When the find tab is missing it falls back to
     * theater, and if that is also missing, or any other type matches nothing, it returns with no
     * change. Reselecting the current tab calls onUnselected only when resetTabType is true, which
     * is the case for menu taps. Fragments are looked up by the tag "f" plus the index, the form
     * FragmentStateAdapter uses when item ids equal positions.
     */
    private fun switchTab(type: String, resetTabType: Boolean) {
        val pair =
            viewModel.findTab(type)
                ?: if (type == MainTab.PAGE_FIND.type) {
                    viewModel.findTab(MainTab.PAGE_THEATER.type) ?: return
                } else {
                    return
                }
        val (index, tab) = pair
        val curSelectIndex = binding.viewPager.currentItem

        if (curSelectIndex == index) {
            if (resetTabType) {
                supportFragmentManager.findFragmentByTag("f$index")
                    .let { it as? MainAdapter.TabCallback }
                    ?.onUnselected()
            }
        } else {
            // When the page's fragment does not exist yet, the index is left in the adapter's
            // pendingPosition instead of calling onSelected.
            binding.viewPager.setCurrentItem(index, false)
            mainAdapter.let {
                supportFragmentManager.findFragmentByTag("f$index")
                    .let { fragment -> fragment as? MainAdapter.TabCallback }
                    ?.onSelected()
                    ?: run {
                        it.pendingPosition = index
                    }
            }
        }
        //清空tabType
        this.tabType = ""

        // 基准包 HG 组：tab 切换时同步拖拽浮窗显隐
        if (ABTestPresenter.isBenchmarkWithHg()) {
            viewModel.updateDragTab(tab)
            refreshDragView()
        }

        // Choosing welfare cancels any running start-up dialog chain. Choosing mine hides its red
        // dot.
        if (tab == MainTab.PAGE_WELFARE) {
            welfareJob?.takeIf { it.isActive }?.cancel()
            welfareJob = null
        } else if (tab == MainTab.PAGE_MINE) {
            binding.mineRedDot.visibility = View.GONE
        }
    }

    /**
     * Marks a pending continue from the key_continue_id extra, then tries a stored out-link before
     * the export URL. It re-registers the out-link observer and restarts through the splash screen
     * when key_action is 0. It always returns true.
     */
    override fun handleIntent(): Boolean {
        LogUtil.d("handleIntent", TAG)
        super.handleIntent()
        intent.let {
            PlayerNotificationManager.pendingContinue = it.hasExtra("key_continue_id")
        }
        // checkOutLinkJump runs only while intentHandled is false; when it routes, the export URL
        // is left for a later call.
        if (intentHandled || !checkOutLinkJump()) {
            if (exportUrl.isNotEmpty()) {
                intentHandled = true
                val uri = Uri.parse(exportUrl)
                val targetTab = uri.getQueryParameter("tab_type")
                // Only a URI whose path is exactly /app/main with tab_type=welfare marks a pending
                // welfare jump; any other URL is just routed.
                if (uri.path.equals("/app/main", ignoreCase = false)
                    && targetTab == MainTab.PAGE_WELFARE.type
                ) {
                    welfareJumpPending = true
                }
                exportUrl.routerBy(this)
                exportUrl = ""
            }

            LogUtil.d("handleIntent jumpUrl $exportUrl ", TAG)

            // Removing before observing keeps a single observer on this owner, however many times
            // onNewIntent calls this method.
            outLinkInfoLd.value.removeObservers(this)
            outLinkInfoLd.value.observe(this, TagDispatchObserver(4, this))
        } else {
            intentHandled = true
        }
        if (intent.getIntExtra("key_action", -1) == 0) protectApp()

        return true
    }

    override fun initData() {
        val userInfo = User.get()
        UserIdReporter.setUserId(userInfo?.user_id)

        // When no intent was handled, default data is loaded only if the first out-link data load
        // reports false.
        if (!intentHandled) {
            OutLinkReceiver.setAfterOutLinkFirstDataLoadSuccess {
                if (!it) {
                    viewModel.loadDefaultData()
                }
            }
        }

        viewModel.loadConfig()

        // Runs in order: the first-open report, the upgrade check, the start-up dialogs, and then
        // either the operation dialog alone or the longer dialog chain.
        lifecycleScope.launch {
            if (ConfigPresenter.getKV().decodeBool("is_first_open", true)) {
                ConfigPresenter.getKV().encode("is_first_open", false)
                viewModel.reportFirstOpen()
            }
            LogUtil.d("showUpgradeDialog", "suspendCancellableCoroutine")
            checkUpgrade(this@MainActivity, false, true)
            viewModel.showStartupDialogs(this@MainActivity)

            // Read after the suspending calls above, so it reflects the tab shown at that moment.
            val curPosition = binding.viewPager.currentItem
            if (viewModel.menuItems.getOrNull(curPosition)?.tab == MainTab.PAGE_WELFARE
                || welfareJumpPending
            ) {
                showOperationDialog(curPosition)
                return@launch
            }
            // Launched as a separate job so switchTab can cancel it through welfareJob. join
            // returns on completion or on cancellation, and the sticky event below is posted in
            // both cases.
            val job = lifecycleScope.launch {
                InterestSettingDialogUseCase.handlerPopInterest(this@MainActivity)
                LogUtil.d("isBenchMarkWithHG", "ab_test")
                IMEIPermissionTipsDialog.suspendTryShow(this@MainActivity, supportFragmentManager)
                AppMarketPresenter.checkShow(
                    this@MainActivity,
                    SPUtils.get(0, "detail_watch_video_time")
                )
                showOperationDialog(curPosition)
            }
            welfareJob = job
            job.join()
            welfareJob = null
            LogUtil.d("EventBusUtil SHOW_SWIPE_LEFT_DIALOG", "suspendCancellableCoroutine")
            // Sticky, so subscribers that register later still receive it.
            EventBus.getDefault().postSticky(BusEvent(1119, false))
        }
        viewModel.refresh(0)

        // 上报桌面 Widget 安装情况
        val installedInfo = WidgetType.values()
            .filter { WidgetManager.isInstalled(it) }
            .joinToString(",") { it.type }
        reportEvent(
            "pub_widget_install_report",
            "",
            ActionType.EVENT_TYPE_ACTION
        ) {
            putValue("action", "action")
            putValue("pub_widget", "block")
            putValue(installedInfo, "widget_install_info")
        }

        RedPackageOperaPresent.loadPagePositions()
        InitJob.start()
    }

    /**
     * The empty observers only subscribe to their LiveData and do not act on the values here.
     */
    override fun initObserver() {
        super.initObserver()

        viewModel.bottomMenuData.observe(this) { }

        ConfigPresenter.configData.observe(this) { }

        viewModel.maskVisible.observe(this) { isShow ->
            setDarkBg(isShow == true)
        }
        viewModel.findRedDot.observe(this) { }
        viewModel.collectRedDot.observe(this) { }
        viewModel.pageState.observe(this) { }

        // 基准包 HG 组：拖拽浮窗 UI 更新
        viewModel.everOffline.observe(this) {
            refreshDragView()
        }
        viewModel.oldUserIgnored.observe(this) {
            refreshDragView()
        }
        viewModel.restartApp.observe(this) {
            if (it) {
                protectApp()
            }
        }
        viewModel.dragOperateData.observe(this) { bindDragView(it) }
        viewModel.payParams.observe(this) { }
        // retryCount starts at 5 and is reset to 5 by event 1112. Each false result waits 1 s,
        // decrements it and checks again, so there are at most five rechecks after the first.
        // Later false results are ignored. A true result clears the order and reloads user info.
        viewModel.vipOpenResult.observe(this) {
            if (it) {
                pendingOrderId = ""
                viewModel.loadUserInfo()
            } else if (retryCount > 0) {
                // 1s 后重新查询开通结果
                lifecycleScope.launch {
                    delay(1000)
                    retryCount--
                    viewModel.checkVipOpen(pendingOrderId)
                }
            }
        }
        viewModel.messageData.observe(this) { }
        viewModel.operationAdTime.observe(this) { showAdRewardDialog(it) }
        viewModel.vipBox.observe(this, app.observer.VipObserver(1, this))
    }

    /**
     * Does nothing for a null or invisible bean. Otherwise it passes max_reward_duration to the
     * dialog, whose VIP callback opens the recharge page with fromPage 9.
     */
    fun showAdRewardDialog(bean: OperationAdTimeBean?) {
        if (bean != null && bean.visible) {
            val dialog = AdRewardDialog()
            val bundle = Bundle()
            bundle.putInt("max_reward_duration", bean.max_reward_duration)
            dialog.arguments = bundle
            dialog.vipCallback = {
                val args = Bundle()
                args.putInt("fromPage", 9)
                RouterJump.getRouteURL("/app/newVipRecharge")
                    .routerBy(this@MainActivity, args)
            }
            dialog.show(supportFragmentManager, "AdRewardDialog")
        }
    }

    override fun initView() {
        // With no stored user, the comparison with false fails, so auto-login runs only for a user
        // who exists and is logged out.
        if (User.get()?.isLogin == false) {
            LoginManager.autoLogin()
        }

        // isAlive is cleared on pause or stop only while the screen is finishing or destroyed, and
        // always on destroy, which also drops the out-link observers.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                isAlive = true
            }

            override fun onPause(owner: LifecycleOwner) {
                if (isFinishing || isDestroyed) {
                    isAlive = false
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                if (isFinishing || isDestroyed) {
                    isAlive = false
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                isAlive = false
                outLinkInfoLd.value.removeObservers(owner)
            }
        })

        // Every menu tap is reported and then switches with reset on, so tapping the current tab
        // makes its fragment run onUnselected.
        viewModel.onMenuClick = { _, data, _ ->
            val page = PageNameHelper.getPageName("")
            reportEvent("action_click_tab", page, ActionType.EVENT_TYPE_CLICK) {
                putValue("click", "action")
                putValue("tab", "element_type")
                putValue(
                    when (data.tab) {
                        MainTab.PAGE_THEATER -> "home"
                        MainTab.PAGE_FIND -> "find"
                        MainTab.PAGE_WELFARE -> "welfare"
                        MainTab.PAGE_COLLECT -> "collect"
                        MainTab.PAGE_MINE -> "mine"
                    },
                    "element_id"
                )
                putValue(
                    when (data.tab) {
                        MainTab.PAGE_THEATER -> "home"
                        MainTab.PAGE_FIND -> "find"
                        MainTab.PAGE_WELFARE -> "welfare"
                        MainTab.PAGE_COLLECT -> "collect"
                        MainTab.PAGE_MINE -> "mine"
                    },
                    "tab"
                )
            }
            switchTab(data.tab.type, true)
        }
        binding.setOwner(this)
        binding.setViewModel(viewModel)
        binding.viewPager.adapter = mainAdapter
        // Swiping is off, so pages change only through setCurrentItem in switchTab.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Exactly one menu item is marked as selected: the one at the page position.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.menuItems.forEach {
                    it.selected.value = false
                }
                viewModel.menuItems[position].selected.value = true
            }
        })
        // Opens the tab named by the routed tab_type argument, if it matches one.
        switchTab(tabType, false)

        if (!NetUrl.isProdEnvironment) {
            Toast.makeText(this, "测试环境，请注意", Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attach(this)
        // Third-party SDK set-up runs at most once per process: only in the main process, after
        // the config presenter reports initialised, and with isSdkInit set first.
        if (utils.isMainProcess(AppContext.get())
            && ConfigPresenter.isUmInitialized()
            && !AppInitHelper.isSdkInit
        ) {
            AppInitHelper.isSdkInit = true
            JCollectionAuth.enableAutoWakeup(AppContext.get(), false)
            JCollectionAuth.setAuth(AppContext.get(), true)
            JPushInterface.setDebugMode(false)
            JPushInterface.init(AppContext.get())
            JPushInterface.getRegistrationID(AppContext.get())
            PushManager.getInstance().initialize(AppContext.get())
            AppContext.get()
            val wxApi = WXAPIFactory.createWXAPI(AppContext.get(), "YOUR_WECHAT_APP_ID", false)
            WeChatHelper.instance.api = wxApi
            wxApi.registerApp("YOUR_WECHAT_APP_ID")
            ShareUtils.placeholderResId = R.mipmap.ic_launcher
            ShareUtils.appId = "YOUR_WECHAT_APP_ID"
            DouYinOpenApiFactory.init(DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY"))
        }
        // With a token already present, user info and config load now and tokenInitDone is set;
        // otherwise event 1129 does this later.
        if (!TextUtils.isEmpty(User.get()?.token)) {
            tokenInitDone = true
            viewModel.loadUserInfo()
            viewModel.loadUserConfig()
        }
        // The stored timestamp defaults to 0, so the first run always reports; after that, at most
        // one report per calendar day.
        val lastReportTime = ConfigPresenter.getKV().decodeLong("report_other_app_at_today", 0L)
        // 每天上报一次其他应用安装情况
        if (!TimeDateUtils.isSameDay(lastReportTime, System.currentTimeMillis())) {
            val hongguo = if (AppInstallUtil.isInstalled(this, "com.phoenix.read")) "1" else "0"
            val hema = if (AppInstallUtil.isInstalled(this, "com.dz.hmjc")) "1" else "0"
            val aliPay = if (!AppInstallUtil.isInstalled(this, "com.eg.android.AlipayGphone")) "0" else "1"
            reportEvent("pub_other_app_monitor", "not set", ActionType.EVENT_TYPE_ACTION) {
                putValue("action", "action")
                putValue(hongguo, "is_hongguo")
                putValue(hema, "is_hema")
                putValue(aliPay, "is_aliPay")
            }
            ConfigPresenter.getKV().encode("report_other_app_at_today", System.currentTimeMillis())
        }
        // Both install flags are written again on every onCreate.
        val aliPayInstalled = AppInstallUtil.isInstalled(this, "com.eg.android.AlipayGphone")
        ConfigPresenter.getKV().encode("user_install_AliPay", aliPayInstalled)
        val wechatInstalled = AppInstallUtil.isInstalled(this, "com.tencent.mm")
        ConfigPresenter.getKV().encode("user_install_wechat", wechatInstalled)
        // Routes a saved scheme only once. When there is no scheme, or it was already routed,
        // showSplash becomes false.
        if (!TextUtils.isEmpty(User.get()?.scheme) && !schemeHandled) {
            schemeHandled = true
            User.get()?.scheme.toString().routerBy(this)
        } else {
            showSplash = false
        }
    }

    /**
     * Only children that are MainMenu views change their look; the bar background switches between
     * the dark and white colours.
     */
    fun setDarkBg(isDark: Boolean) {
        if (isDark) {
            binding.mainMenu.children
                .mapNotNull { it as? MainMenu }
                .forEach { it.setDark(true) }
            binding.mainMenu.setBackgroundColor(ColorUtils.getColor(R.color.c_0d0e10))
        } else {
            binding.mainMenu.children
                .mapNotNull { it as? MainMenu }
                .forEach { it.setDark(false) }
            binding.mainMenu.setBackgroundColor(ColorUtils.getColor(R.color.white))
        }
    }

    /**
     * 根据 everOffline、旧用户忽略状态刷新拖拽浮窗
     */
    fun refreshDragView() {
        // Outside the benchmark HG group, the drag view is never updated.
        if (!ABTestPresenter.isBenchmarkWithHg()) return
        val everOffline = viewModel.everOffline.value == true
        val isOldIgnored = viewModel.oldUserIgnored.value == true
        binding.dragView.updateVisibility(everOffline, isOldIgnored)
    }

    // 按当前 tab 位置换算运营弹窗类型
    private suspend fun showOperationDialog(position: Int) {
        // Maps tab position to dialog type: 0 to 2, 2 to 3, 3 to 4, 4 to 5; position 1 and any
        // other value give 1.
        val dialogType = when (position) {
            0 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 1
        }
        // The showing flag is reset before every show request.
        OperationDialogPresent.isShowing = false
        OperationDialogPresent.show(supportFragmentManager, dialogType) { }
    }

    /** Binds the drag view (benchmark HG group) to the operate resource's link and id. */
    fun bindDragView(data: MainViewModel.DragOperateData) {
        // Does nothing outside the HG group or while the view model has no current tab.
        if (ABTestPresenter.isBenchmarkWithHg()) {
            val currentTab = viewModel.currentTab
            if (currentTab != null) {
                viewModel.updateDragTab(currentTab)
                val link = data.link
                val id = data.id
                LogUtil.d("showDragView", "zdg")
                // A click routes the operate link and reports the id, using -1 when the id is
                // null.
                binding.dragView.onSingleClick { view ->
                    link.routerBy(view.context, null, 0, 31)
                    val page = PageNameHelper.getPageName("")
                    reportEvent(
                        "page_theater-welfare_task-click",
                        page,
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putValue("click", "action")
                        putValue(PageNameHelper.getPageName(""), "page")
                        putValue("welfare_task", "element_type")
                        putValue(id ?: -1, "element_id")
                    }
                }
                binding.dragViewClose.onSingleClick {
                    viewModel.closeDragView()
                }
                // Posted, so the visibility refresh runs after the current message rather than in
                // the middle of binding.
                binding.dragLayout.post {
                    refreshDragView()
                }
            }
        }
    }

    /**
     * Returns true only when a stored out-link has a target. It reports an open event or marks a
     * pending welfare jump, clears the saved link_open_info entry, then routes the jump URL.
     */
    fun checkOutLinkJump(): Boolean {
        val outLinkInfo = loadOutLinkInfo()
        if (outLinkInfo.hasTarget) {
            // A non-positive welfarePageSource reports an open event; any other value marks a pending
            // welfare jump instead.
            if (outLinkInfo.welfarePageSource <= 0) {
                reportEvent(
                    "theater_open_action",
                    "not set",
                    ActionType.EVENT_TYPE_ACTION
                ) {
                    putValue(outLinkInfo.theaterParentId, "theater_id")
                    putValue(outLinkInfo.setId, "set_id")
                    putValue("link", "source")
                }
            } else {
                welfareJumpPending = true
            }
            val jumpUrl = outLinkInfo.getJumpUrl()
            SPUtils.put("link_open_info", "", false)
            jumpUrl.routerBy()
            return true
        }
        return false
    }

    /**
     * Runs on the main thread inside lifecycleScope. A null tabType is ignored, and any exception
     * is printed rather than thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventChangeFragmentTypeEvent(event: ChangeTabEvent) {
        lifecycleScope.launch {
            try {
                event.tabType?.let {
                    switchTab(it, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Back first hides the mask when it is shown. Otherwise a second press within 2500 ms finishes
     * the screen; for example, presses at t and t+2000 finish it, while t+3000 shows the toast
     * again. lastBackPressTime starts at 0, so the first press always shows the toast and returns
     * false.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewModel.maskVisible.value == true) {
                viewModel.maskVisible.value = false
            } else {
                if (System.currentTimeMillis() - lastBackPressTime > 2500) {
                    "再按一次退出".showToast()
                    lastBackPressTime = System.currentTimeMillis()
                    return false
                }
                finish()
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first so that handleIntent reads the new intent's extras.
        setIntent(intent)
        handleIntent()
        //外链走切换tab 刷新
        if (!tabType.isBlank()) {
            viewModel.tabTypeChange.value = tabType to subTabType
            //清空
            subTabType = ""
        }
        switchTab(tabType, false)
    }

    /**
     * Refreshes the gold-task float state each time the screen comes back from stopped.
     */
    override fun onRestart() {
        super.onRestart()
        FloatGoldJobPresent.updateState()
    }

    /**
     * On every resume it refreshes the push switch, ad config, server time, AB config, operation
     * data and drag operate data, and it fetches the user config when there is a token.
     */
    override fun onResumeSafely() {
        super.onResumeSafely()
        com.jz.jzdj.push.PushManager.syncPushSwitch()
        ADConfigPresent.updateAdConfig()
        if (!User.get()?.token.isNullOrEmpty()) {
            tokenRefreshed = true
            UserConfig.fetchUserConfig()
        }
        ServerTimePresent.requestServerTime()
        NewABTestRequester.updateNewABConfig()
        viewModel.refreshOperation()
        viewModel.requestDragOperate()
    }

    /**
     * Restarts the flow through SplashActivity and closes this screen.
     */
    override fun protectApp() {
        val intent = Intent(this, SplashActivity::class.java)
        startActivity(intent)
        this.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: BusEvent<Any>) {
        //生命周期判断
        if (!onEventLife()) return
        when (event.code) {
            1107 -> {
                // Code 1107 reports success with the WeChat order id, which is null if the last
                // payment did not go through WeChat. It clears pendingOrderId, so a later 1112
                // starts no open check.
                viewModel.reportPaySuccess(pendingPayBean?.order_id)
                LoadingDialogUtil.dismiss()
                if (!TextUtils.isEmpty(pendingOrderId)) {
                    pendingOrderId = ""
                }
            }

            1112 -> {
                // Code 1112 saves the last pay method, WECHAT when payType is 2 and ALIPAY
                // otherwise. If an order is still pending, it restarts the open-result polling
                // with five retries.
                pendingPayBean = null
                LoadingDialogUtil.dismiss()
                finallyRetrieveDialog?.dismissAllowingStateLoss()
                finallyRetrieveDialog = null
                val data = event.data
                if (data is PaymentBean) {
                    SPUtils.put(
                        "last_pay_way_select",
                        (if (data.payType == 2) PayMethod.WECHAT else PayMethod.ALIPAY).value,
                        false
                    )
                }
                if (!TextUtils.isEmpty(pendingOrderId)) {
                    LoadingDialogUtil.show(this, "开通中...", null)
                    retryCount = 5
                    viewModel.checkVipOpen(pendingOrderId)
                }
            }

            1122 -> {
                // Code 1122 only hides the mask when it is visible.
                if (viewModel.maskVisible.value == true) {
                    viewModel.maskVisible.value = false
                }
            }

            1129 -> {
                // Code 1129 repeats onCreate's scheme and token steps. schemeHandled,
                // tokenRefreshed and tokenInitDone keep each step from running twice.
                if (!User.get()?.scheme.isNullOrEmpty() && !schemeHandled) {
                    schemeHandled = true
                    User.get()?.scheme.toString().routerBy(this)
                } else {
                    showSplash = false
                }
                if (!User.get()?.token.isNullOrEmpty() && !tokenRefreshed) {
                    UserConfig.fetchUserConfig()
                }
                if (!User.get()?.token.isNullOrEmpty() && !tokenInitDone) {
                    tokenInitDone = true
                    viewModel.loadUserInfo()
                    viewModel.loadUserConfig()
                }
            }
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return null to null
    }
}
