package com.jz.jzdj.ui.viewmodel

import kotlin.jvm.internal.Ref
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.player.lastplay.LastPlayHelper
import com.jz.jzdj.app.player.lastplay.LastPlayInfo
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.vip.VipGiftsReceiver
import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.jzdj.data.response.DeliveryUserDialogBean
import com.jz.jzdj.data.response.OperationAdTimeBean
import com.jz.jzdj.data.response.RedCircleBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.VipBoxBean
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.data.response.member.VipPayBean
import app.api.VipApi
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.reportEvent
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.findtab.model.FindTabBean
import com.jz.jzdj.findtab.model.FindTabsConfigBean
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.theatertab.data.TheaterOperateItemData
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.MainActivity.MainTab
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import com.jz.jzdj.ui.utils.PublishLiveData
import com.jz.jzdj.ui.view.MainMenu
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.SPUtils
import com.jz.remote.config.rc.RemoteConfig
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import request.HttpRequest
import net.norderel.toAwait
import pc.WrappedResponseParser
import app.network.convert.TypeUtils
import rxhttp.async
import app.ui.events.discard
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MainViewModel : BaseViewModel() {
    var isPlayerVisible = false
    var currentTab: MainTab? = null

    //悬浮icon
    val showSuspension = MutableLiveData(false)
    val operateItem = MutableLiveData<TheaterOperateItemData?>()
    val isCollectTabVisible = MutableLiveData(false)
    val isFindTabShowing = MutableLiveData<Boolean>(false)
    // History edit mode, set by the history tab and observed by it to hide its footer.
    val editMode = MutableLiveData<Boolean>()
    val operationAdTime = MutableLiveData<OperationAdTimeBean?>()
    var onMenuClick: ((View, MainMenu.MenuData, Int)->Unit)? = null

    /**
     * Built once per view model, so a later change to the personalize flag only applies to a new
     * instance. The find tab comes first only when it is enabled, which shifts every later tab's
     * index by one.
     */
    val mainMenuItems: List<MainMenu.MenuData> =
        if (ConfigPresenter.isPersonalizeContentEnabled()) listOf(
            MainMenu.MenuData(MainTab.PAGE_FIND),
            MainMenu.MenuData(MainTab.PAGE_THEATER),
            MainMenu.MenuData(MainTab.PAGE_COLLECT),
            MainMenu.MenuData(MainTab.PAGE_MINE)
        ) else listOf(
            MainMenu.MenuData(MainTab.PAGE_THEATER),
            MainMenu.MenuData(MainTab.PAGE_COLLECT),
            MainMenu.MenuData(MainTab.PAGE_MINE)
        )

    val deliveryUserDialog = MutableLiveData<Resource<DeliveryUserDialogBean>>()
    val isDragViewShown : MutableLiveData<Boolean> = MutableLiveData()

    val redCircleData = MutableLiveData<RedCircleBean>()

    val tabJumpData = MutableLiveData<Pair<String, String>?>()
    /**
     * Falls back to a single recommend tab with id -1 when nothing is stored under
     * "find_tabs_config".
     */
    val findTabsConfig = MutableLiveData(
        SPUtils.getUser(
            FindTabsConfigBean(
                listOf(
                    FindTabBean(
                        -1,
                        FindFragment.FindTab.TAB_RECOMMEND.type,
                        "精选",
                        false
                    )
                ),
                -1
            ),
            key = "find_tabs_config"
        )
    )

    val lastPlayJumpData = PublishLiveData<Pair<String, LastPlayInfo>?>()

    val miniProgramHoldData = MutableLiveData<Any?>()

    fun onMainTabSelected(tab: MainTab) {
        currentTab = tab
        // While the player is visible the icon stays hidden, whatever the operate item says.
        if (isPlayerVisible) {
            showSuspension.value = false
        } else {
            // Only suspension-type items can show the icon, and a missing showPage flag counts as
            // hidden.
            if (operateItem.value?.subType == "DisplayPositionClass_Suspension") {
                when (tab.type) {
                    MainTab.PAGE_THEATER.type -> {
                        // 剧场
                        showSuspension.value = operateItem.value?.showPage?.pageTheater ?: false
                    }

                    MainTab.PAGE_COLLECT.type -> {
                        // 收藏
                        showSuspension.value = operateItem.value?.showPage?.pageCollect ?: false
                    }

                    MainTab.PAGE_MINE.type -> {
                        // 我的
                        showSuspension.value = operateItem.value?.showPage?.pageMe ?: false
                    }

                    else -> {
                        // 发现 隐藏悬浮icon
                        showSuspension.value = false
                    }
                }
            } else {
                // 不是悬浮icon 隐藏悬浮icon
                showSuspension.value = false
            }
        }
    }

    fun initData() {
        // The defaults apply when "vip_config" is absent from remote config. It is assigned before
        // the requests below start.
        VipGiftsReceiver.vipConfig = RemoteConfig.getValue(VipConfig(0, 0L, "", "", ""), "vip_config")

        PlayPageDrawAdSkipHelper.checkSkipValid()
        viewModelScope.launch {
            loadData()
        }
        // The drag view resource is only fetched in the benchmark-with-hg group.
        if (ABTestPresenter.isBenchmarkWithHg()) {
            // 获取拖拽资源位内容
            rxHttpRequest(dragViewOperatingRequest())
        }

    }

    /**
     * Null when the tab is not in the menu, for example PAGE_FIND when personalize content is off.
     */
    fun findMenuItem(mainTab: MainTab): MainMenu.MenuData? {
        return mainMenuItems.find { it.tab == mainTab }
    }

    /**
     * The index is the position in mainMenuItems, so the same tab type can give 1 or 0 depending
     * on the personalize flag. Returns null when no item has that type.
     */
    fun findTabPosition(tabType: String): Pair<Int, MainTab>? {
        val indexedItem = mainMenuItems.withIndex().firstOrNull { it.value.tab.type == tabType }
        return indexedItem?.let { it.index to it.value.tab }
    }

    fun loadFindTopTabsConfig(delayMills: Int) {
        // captured by the error callback, which may update it
        val remainingValue = Ref.IntRef().also { it.element = delayMills }
        rxHttpRequest {
            onRequest = {
                loadFindTopTabsConfigRequest()
            }
            onError = { onFindTopTabsConfigError(remainingValue, it) }
        }
    }

    fun loadPlayVipInfo() {
        rxHttpRequest(playVipInfoRequest)
    }


    fun reportDragViewClose() {
        rxHttpRequest {
            onRequest = {
                reportDragViewOperatingClose()
            }
            onError = reportDragViewOperatingCloseError()
        }
    }

    fun loadAdPopupInfo() {
        rxHttpRequest {
            onRequest = {
                loadAdPopupInfoRequest()
            }
            onError = ::onAdPopupInfoError
        }

    }

    fun loadVipBox() {
        rxHttpRequest {
            onRequest = {
                fetchVipBox()
            }
            onError = ::onVipBoxError
        }
    }

    fun checkDeliveryUserDialog() {
        rxHttpRequest {
            onRequest = {
                fetchDeliveryUserDialog()
            }
            onError = { onDeliveryUserDialogError(it) }
        }

    }

    val vipOrderStatus = MutableLiveData<VipOrderStatus>()
    val vipStatus = MutableLiveData<VipStatusBean?>()
    val waitOrderVisible = MutableLiveData<Boolean>()

    fun loadVipOrderStatus(orderId: String) {
        rxHttpRequest {
            onRequest = {
                fetchVipOrderStatus(orderId)
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/order/buy_status"
        }
    }

    fun loadVipStatus() {
        rxHttpRequest {
            onRequest = {
                fetchVipStatus()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/info"
        }
    }

    /**
     * The wait-pay query never surfaces errors: any failure, a null body or a missing flag leaves
     * waitOrderVisible false.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun checkWaitOrder() {
        viewModelScope.launch {
            val request = HttpRequest.get("v1/vip/order/wait_pay")
            request.prepare()
            val type = typeOf<VipOrderPayInfoBean>().javaType
            // When the bean type is a response wrapper, the parser reads the inner type and
            // WrappedResponseParser adds the wrapper back; otherwise the plain parser is used.
            val actualType = TypeUtils.getActualType(type) ?: type
            val parser = ResParser<VipOrderPayInfoBean>(actualType)
            val deferred = supervisorScope {
                request.toAwait(
                    if (actualType != type) WrappedResponseParser(parser) else parser
                ).async(this)
            }
            // hasOrder == true maps both null and false to false, so the value is never null.
            waitOrderVisible.value = runCatching {
                deferred.await()
            }.getOrNull()?.hasOrder == true
        }
    }

    fun cancelOrder(orderId: String?) {
        // A null or empty id skips the request.
        if (orderId.isNullOrEmpty()) return
        rxHttpRequest {
            onRequest = {
                cancelOrderRequest()
            }
        }
    }

    val vipBox = MutableLiveData<VipBoxBean>()

    fun checkLastPlayInfo() {
        LastPlayHelper.checkLastPlay { pair ->
            if (pair.first == "jump") {
                @Suppress("UNCHECKED_CAST")
                lastPlayJumpData.value = pair as Pair<String, LastPlayInfo>
            }
        }
    }
    fun startPlayerNotification(activity: MainActivity) {
        // The boot request runs asynchronously, so observe() starts without waiting for it.
        viewModelScope.launch {
            playerNotificationBoot(activity)
        }

        PlayerNotificationManager.boot()
    }
    /**
     * Suspends only when holdState is 0; any other state returns true at once without a request.
     */
    suspend fun awaitMiniProgramHold(activity: MainActivity): Any? {
        val needHold = AccountLoginManager.holdState == 0
        "小程序承接判定是否有任务执行：$needHold".discard()
        if (needHold) {
            // The continuation goes to showMiniProgramHoldRequest, and the caller stays suspended
            // until that request resumes it or the caller's scope is cancelled.
            return suspendCancellableCoroutine<Boolean> {
                viewModelScope.launch {
                    waitForMiniProgramHold(activity, it)
                }
            }
        }
        return true
    }
    suspend fun createVipOrder(
        productId: Int,
        inviteCode: String?
    ): Any? = suspendCancellableCoroutine {
        rxHttpRequest {
            createVipOrderRequest(productId, inviteCode, it)
        }
    }

    suspend fun createVipSignOrder(
        productId: Int,
        inviteCode: String?
    ): Any? = suspendCancellableCoroutine {
        rxHttpRequest {
            createVipSignOrderRequest(productId, inviteCode, it)
        }
    }

    /** The bottom menu items, in page order (the main pager's pages follow the same order). */
    val menuItems: List<MainMenu.MenuData>
        get() = mainMenuItems

    /** Index and tab of the menu item of that type, or null when the menu has none. */
    fun findTab(tabType: String): Pair<Int, MainTab>? = findTabPosition(tabType)

    /** Tab and sub tab asked for from outside (out-links, new intents). */
    val tabTypeChange: MutableLiveData<Pair<String, String>?>
        get() = tabJumpData

    /** One-off events for the main page's tabs; not replayed to a new observer. */
    val mainEvent = PublishLiveData<Int>()

    /** The dark cover over the page; while it shows, the menu turns dark and back hides it. */
    val maskVisible = MutableLiveData(false)

    val bottomMenuData = MutableLiveData<List<MainMenu.MenuData>>(mainMenuItems)
    val findRedDot = MutableLiveData(false)
    val collectRedDot = MutableLiveData(false)
    val pageState = MutableLiveData<Int>()
    val messageData: MutableLiveData<RedCircleBean>
        get() = redCircleData

    /** Drag view state of the benchmark-with-hg group: the resource went offline / an old user ignores it. */
    val everOffline = MutableLiveData(false)
    val oldUserIgnored = MutableLiveData(false)
    val restartApp = MutableLiveData<Boolean>()

    /** Link and id of the drag view resource. */
    class DragOperateData(val id: Int?, val link: String)

    /** Follows the operate item; only a loaded item gives drag view data. */
    val dragOperateData = MediatorLiveData<DragOperateData>().apply {
        addSource(operateItem) { item ->
            if (item != null) value = DragOperateData(item.id, item.jumpLinks)
        }
    }

    /** The last order created here. */
    val payParams = MutableLiveData<VipPayBean?>()

    /** Whether the VIP of the order being checked is open yet. */
    val vipOpenResult = MutableLiveData<Boolean>()

    /** Starts the player notification for the main page. */
    fun attach(activity: MainActivity) {
        startPlayerNotification(activity)
    }

    /** Config and data of the main page. */
    fun loadConfig() = initData()

    /** With no out-link to follow, the page offers to continue the last play. */
    fun loadDefaultData() = checkLastPlayInfo()

    /** Reloads the find tab's top tabs after [delayMills]. */
    fun refresh(delayMills: Int) = loadFindTopTabsConfig(delayMills)

    /** The dialogs the main page may show at start, one after another. */
    suspend fun showStartupDialogs(activity: MainActivity) {
        awaitMiniProgramHold(activity)
        checkDeliveryUserDialog()
        loadVipBox()
    }

    fun reportFirstOpen() {
        reportEvent("app_first_open", "not set", ActionType.EVENT_TYPE_ACTION) {
            putValue("action", "action")
        }
    }

    fun reportPaySuccess(orderId: String?) {
        reportEvent("pay_success", "not set", ActionType.EVENT_TYPE_ACTION) {
            putValue("action", "action")
            putValue(orderId ?: "", "order_id")
        }
    }

    /** Moves the drag view to [tab]; it shows only where the operate item allows. */
    fun updateDragTab(tab: MainTab) = onMainTabSelected(tab)

    fun closeDragView() = reportDragViewClose()

    /** Fetches the drag view resource again (benchmark-with-hg group only). */
    fun requestDragOperate() {
        if (ABTestPresenter.isBenchmarkWithHg()) {
            rxHttpRequest(dragViewOperatingRequest())
        }
    }

    fun refreshOperation() = loadAdPopupInfo()

    /** Reads the VIP state again, without a loading dialog; a failure keeps the old one. */
    fun loadUserInfo() {
        viewModelScope.launch {
            runCatching { fetchVipStatus() }
        }
    }

    fun loadUserConfig() = UserConfig.fetchUserConfig()

    /** A one-time VIP order; the pay bean, or null when it could not be created. */
    suspend fun createOrder(payWay: Int, productId: String?): VipPayBean? =
        runCatching { VipApi.createVipPay(payWay, productId, theaterId = null).await() }
            .getOrNull()?.also { payParams.value = it }

    /** An auto-renewal order; the pay bean, or null when it could not be created. */
    suspend fun createRenewOrder(payWay: Int, productId: String?): VipPayBean? =
        runCatching { VipApi.createSignPay(payWay, productId, theaterId = null).await() }
            .getOrNull()?.also { payParams.value = it }

    /** Asks whether the order's VIP is open; a failed query counts as not yet. */
    fun checkVipOpen(orderId: String) {
        viewModelScope.launch {
            vipOpenResult.value = runCatching {
                VipApi.getOrderBuyStatus(orderId).await().isSuccess
            }.getOrDefault(false)
        }
    }

}
