package com.jz.dldj.welfare

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.jz.dldj.R
import com.jz.jzdj.app.gold.DailyGoldTipDialog
import com.jz.jzdj.app.widgetprovider.WelfareWidgetProvider
import com.jz.jzdj.ui.dialog.UnWithDrawalDialog
import com.jz.jzdj.ui.dialog.WithDrawalSuccessedDialog
import com.jz.jzdj.ui.WelfareWebViewPreinitHelper
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.activity.WelfareWebActivity
import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog
import com.jz.jzdj.ui.dialog.signIn.newuser.NewUserSignInDialog
import com.jz.jzdj.data.response.CoinNewUserSucceedBean
import com.jz.jzdj.ui.dialog.BankCardPaySuccessDialog
import com.jz.jzdj.ui.dialog.CoinNewUserSucceedDialog
import com.jz.jzdj.ui.fragment.WelfareWebFragment
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog
import com.jz.jzdj.ui.activity.BankCardManagerActivity
import com.jz.jzdj.ui.activity.SelectBankCardActivity
import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import app.widget.HistoryWidget
import unnamed.TheaterRedPackageDialog
import com.lib.base_module.api.NetUrl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.host
import com.jz.dldj.host.launch
import com.jz.dldj.host.nextStarted
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.jz.dldj.host.started
import com.jz.dldj.host.findText
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.DetailGlideWelfareDialog
import com.jz.dldj.host.pullToRefresh
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.jz.dldj.host.touch

/** The welfare tab: its page, the sign-in it opens, and the income page with coins and records. */
@RunWith(RobolectricTestRunner::class)
class WelfareTest {
    @get:Rule val backend = Backend()
    private val server get() = backend.server

    private fun login(): BackendServer.UserState = backend.loginByDevice().let { backend.me() }

    /** The user signs in on the backend (as the welfare page does). */
    private fun signIn(user: BackendServer.UserState) {
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.url + "v3/sign/do")
            .header("Authorization", user.token).post(okhttp3.FormBody.Builder().build()).build()).execute().close()
    }

    /** The visible texts under a view. */
    private fun texts(v: android.view.View): List<String> = when {
        v.visibility != android.view.View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private var mainController: org.robolectric.android.controller.ActivityController<com.jz.jzdj.ui.activity.MainActivity>? = null

    @org.junit.After
    fun closeMain() {
        listOfNotNull(selectController, playerController, mainController).forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** The app's start as a person makes it: the launcher, 同意 on the first start's consent, MainActivity; then its [tab]. */
    private fun startOnTab(tab: com.jz.jzdj.ui.activity.MainActivity.MainTab, login: () -> Unit = {}): androidx.fragment.app.Fragment {
        com.jz.jzdj.app.config.ConfigPresenter.setUmInitialized(false)
        // the account a test before this one held is gone with its backend: the app reads its own again
        com.lib.base_module.User.clear()
        launch<com.jz.jzdj.ui.activity.SplashActivity>(Intent(RuntimeEnvironment.getApplication(), com.jz.jzdj.ui.activity.SplashActivity::class.java))
        idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "同意")!!.performClick()
        mainController = Robolectric.buildActivity(com.jz.jzdj.ui.activity.MainActivity::class.java, started(com.jz.jzdj.ui.activity.MainActivity::class.java)!!).setup()
        val main = mainController!!.get()
        // a person looks a moment before tapping: the visitor account the start logs in with is in place (one that a
        // test before this one left in storage is unknown to this backend: the app's visitor login then)
        if (!idleUntil { com.lib.base_module.User.get()?.token?.let { server.user(it) } != null }) backend.loginByDevice()
        login()
        val index = (main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.mainViewPager).adapter as com.jz.jzdj.ui.adapter.MainAdapter).tabs.indexOf(tab)
        main.findViewById<ViewGroup>(R.id.tabContainer).getChildAt(index).performClick()
        var page: androidx.fragment.app.Fragment? = null
        idleUntil { page = main.supportFragmentManager.findFragmentByTag("f$index"); page?.isResumed == true }
        return page!!
    }

    private fun bridge() = WelfareWebViewPreinitHelper.activityWebHolder.jsBindHelper.JSApi()

    /** Taps a view as a finger does: the view, or the first of its parents that takes clicks; a moment after the
     *  last tap (the app's click guards drop a second tap within half a second). */
    private fun tap(view: android.view.View?) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        var v: android.view.View? = view!!
        while (v != null && !v.isClickable) v = v.parent as? android.view.View
        (v ?: view).performClick()
    }

    /** From the start to the welfare page as a person goes: 我的, then its 福利中心 entry (remote config's link). */
    private fun openWelfareFromMine(login: () -> Unit = {}): WelfareWebActivity {
        val me = startOnTab(com.jz.jzdj.ui.activity.MainActivity.MainTab.PAGE_MINE, login)
        var entry: android.view.View? = null
        idleUntil { entry = findText(me.requireView().findViewById(R.id.rv_operation), "福利中心"); entry != null }
        tap(entry)
        return launch(started(WelfareWebActivity::class.java)!!)
    }

    /** On to the income page: the welfare page's income link, through its bridge. */
    private fun openIncomeFromMine(login: () -> Unit = {}): MineIncomeActivity {
        openWelfareFromMine(login)
        bridge().openController("dlshortplay://jiuzhou/app/mineIncome", null)
        return launch(started(MineIncomeActivity::class.java)!!)
    }

    /** On to the withdrawal page: the income page's 提现. */
    private fun openWithdrawalFromMine(login: () -> Unit = {}): WithDrawalActivity {
        tap(openIncomeFromMine(login).binding.tvGetMoney)
        return launch(started(WithDrawalActivity::class.java)!!)
    }

    @Test
    fun welfareTabLoadsTheWelfarePage() {
        val activity = host()
        val fragment = WelfareWebFragment.Factory.newInstance("0", "0", true)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val web = WelfareWebViewPreinitHelper.tabWebHolder.webView
        assertSame(fragment.requireView().findViewById<ViewGroup>(R.id.webContainer), web.parent)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url.startsWith(NetUrl.URL_WELFARE_WEB))
        // The page's address carries its own query: the app's parameters join it.
        assertEquals(url, 1, url.count { it == '?' })
        assertTrue(url, "&timeStamp=" in url && "&needHiddenBack=1" in url)
    }

    @Test
    fun dailySignInShowsEachDaysCoinsOnItsBar() {
        login()
        val page = launch<WelfareWebActivity>(Intent(RuntimeEnvironment.getApplication(), WelfareWebActivity::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        bridge().openSignInDialog("{\"type\":0,\"newuser\":0}", null)
        var dialog: DailySignInDialog? = null
        idleUntil { dialog = page.supportFragmentManager.findFragmentByTag("DailySignInDialog") as DailySignInDialog?; dialog?.view != null && dialog!!.binding.progressBar.childCount > 0 }
        val bar = dialog!!.binding.progressBar
        val row = { i: Int, id: Int -> bar.getChildAt(i).findViewById<TextView>(id).text.toString() }
        // The backend's seven days: their coins on the bar, today first.
        assertEquals(listOf("10", "20", "30", "40", "50", "60", "100"), (0 until bar.childCount).map { row(it, R.id.tv_coin_num) })
        assertEquals("今日可领", row(0, R.id.tv_day))
        assertEquals("2天", row(1, R.id.tv_day))
        assertEquals("立即签到 +10金币", dialog!!.binding.tvButton.text.toString())
    }

    /** The welfare page's bridge opens the sign-in dialog [D] (a new user's or the daily one); its button signs in on the backend. */
    private inline fun <reified D : androidx.fragment.app.DialogFragment> signInFromTheWelfarePage(
        newUser: Int, crossinline ready: (D) -> Boolean, crossinline button: (D) -> android.view.View) {
        val user = login()
        val activity = launch<WelfareWebActivity>(Intent(RuntimeEnvironment.getApplication(), WelfareWebActivity::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        val helper = WelfareWebViewPreinitHelper.activityWebHolder.jsBindHelper
        helper.JSApi().openSignInDialog("{\"type\":0,\"newuser\":$newUser}", null)
        var dialog: D? = null
        idleUntil {
            dialog = activity.supportFragmentManager.findFragmentByTag(D::class.java.simpleName) as D?
            dialog?.let { ready(it) } == true
        }
        assertTrue(dialog!!.dialog!!.isShowing)
        button(dialog!!).performClick()
        idleUntil { user.coins > 0 }
        assertEquals(1, user.signDays)
        assertTrue(user.coins > 0)
    }

    @Test
    fun welfarePageOpensTheDailySignInWhichSignsIn() =
        signInFromTheWelfarePage<DailySignInDialog>(0, { it.viewModel?.clickLiveData?.value != null }) { it.binding.tvButton }

    @Test
    fun incomePageShowsCoinsAndCoinRecords() {
        // The person logs in by phone, and signs in on the welfare page.
        val activity = openIncomeFromMine { backend.loginByPhone("13800000004"); signIn(backend.me()) }
        val user = backend.me()
        val list = { activity.findViewById<RecyclerView>(R.id.rvGoldList) }
        idleUntil { list()?.childCount == 1 }
        // The records stand in their refresh layout, on screen.
        assertTrue(list()!!.isShown && list()!!.height > 0)
        assertEquals(user.coins.toString(), activity.findViewById<TextView>(R.id.tv_gold_num).text.toString())
        assertTrue("签到" in texts(list()!!.getChildAt(0)))
        assertTrue(activity.supportFragmentManager.fragments.any { it is com.jz.jzdj.ui.fragment.MineIncomeGoldFragment && it.isResumed })
        // a pull-to-refresh on the records ends once they are loaded again
        pullToRefresh(activity.supportFragmentManager.fragments.first { it is com.jz.jzdj.ui.fragment.MineIncomeGoldFragment }
            .requireView().findViewById(R.id.refreshLayout)) { list()?.childCount == 1 }
    }

    @Test
    fun leavingThePlayerShowsTheDailyGoldTipWhichOpensTheWelfarePage() {
        // The experiment's group B gets the tip (the app asks for its groups as it starts and as the player shows; a
        // new process has asked none yet).
        server.expGroups["divided_rewards"] = "B"
        com.jz.jzdj.app.presenter.NewABTestRequester.apply { launchRequestSucceeded = false; lastRequestTime = 0L; requesting = false }
        val player = openPlayer()
        val main = mainController!!.get()
        leavePlayer(player)
        var tip: DailyGoldTipDialog? = null
        assertTrue(idleUntil { tip = main.supportFragmentManager.findFragmentByTag("DailyGoldTipDialog") as DailyGoldTipDialog?; tip?.view != null })
        // Today's sign-in coins (day 1) are the tip's.
        assertEquals("10金币", tip!!.requireView().findViewById<TextView>(R.id.tv_coin).text.toString())
        tap(tip!!.requireView().findViewById(R.id.tv_get_coin))
        val next = started(WelfareWebActivity::class.java)!!
        assertEquals("17", next.getStringExtra("page_source"))
    }

    @Test
    fun withdrawalPageLoadsTheAmountsForTheBalanceAndItsStagesShowThem() {
        // The income page asks for a logged-in (not visitor) user.
        // The route asks for a logged-in (not visitor) user.
        backend.loginByPhone("13800000000")
        backend.me().apply { cashCents = 50; alipayAccount = "13800000000" }
        // As the today-task sheet's cash button opens it.
        RouterJump.getRouteURL("/app/withDrawal", mapOf("fromPage" to "2")).routerBy()
        val activity = launch<WithDrawalActivity>(nextStarted()!!)
        // The balance's answer asks for the amounts it can be withdrawn in.
        idleUntil(20) { activity.moneyInfos.isNotEmpty() && activity.binding.llAccountInfo.visibility == android.view.View.VISIBLE }
        activity.binding.tvWithDrawal.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.stageDialog!!
        assertEquals("0.3元提现档", dialog.binding!!.tvTitle.text.toString())
        val stages = dialog.binding!!.recycler
        assertEquals(3, stages.childCount)
        assertEquals("0.1", stages.getChildAt(0).findViewById<TextView>(R.id.tvAmount).text.toString())
        assertEquals("立即提现0.1元", dialog.binding!!.tvWithdraw.text.toString())
    }

    @Test
    fun withdrawalPageShowsATwoDecimalBalanceToTheCent() {
        // 0.29 has no exact binary value: times 100 it is just under 29.
        val page = openWithdrawalFromMine { backend.loginByPhone("13800000003"); backend.me().cashCents = 29 }
        idleUntil(20) { page.binding.tvPeas.text.toString() == "0.29" }
        assertEquals("0.29", page.binding.tvPeas.text.toString())
    }

    @Test
    fun withdrawalPageListsTheRulesUnderTheAmounts() {
        val page = openWithdrawalFromMine { backend.loginByPhone("13800000004") }
        val rules = page.binding.rvRules
        assertTrue(idleUntil(20) { rules.childCount == 2 })
        assertEquals(listOf("1.", "每个提现档每天可提现一次"), texts(rules.getChildAt(0)))
        assertTrue(rules.height > 0 && rules.getChildAt(1).height > 0)
    }

    @Test
    fun withdrawalFailureDialogShowsTheMessageUntilConfirmed() {
        login()
        val activity = launch<WithDrawalActivity>(Intent(RuntimeEnvironment.getApplication(), WithDrawalActivity::class.java))
        val failed = UnWithDrawalDialog(activity).apply { message = "提现失败，请稍后重试" }
        failed.show()
        assertEquals("提现失败，请稍后重试", failed.binding.tvMessage.text.toString())
        failed.binding.tvOk.performClick()
        assertTrue(!failed.isShowing)
    }

    @Test
    fun withdrawalSuccessDialogClosesOnItsButton() {
        login()
        val activity = launch<WithDrawalActivity>(Intent(RuntimeEnvironment.getApplication(), WithDrawalActivity::class.java))
        val done = WithDrawalSuccessedDialog(activity)
        done.show()
        assertTrue(done.isShowing)
        done.binding.b.performClick()
        assertTrue(!done.isShowing)
    }

    @Test
    fun welfareWidgetShowsTodaysSignIn() {
        login()
        // the account the app holds now signs in (a late call of the app's start may still renew it: then that one does)
        val signAppsAccount = { com.lib.base_module.User.get()?.token?.let { server.user(it) }?.let { signIn(it) } }
        idleUntil { signAppsAccount() != null }
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(android.appwidget.AppWidgetManager.getInstance(app))
        val provider = android.content.ComponentName(app, WelfareWidgetProvider::class.java)
        val id = 7
        manager.bindAppWidgetId(id, provider)
        // What the app sends each time it comes to the front (WelfareStateListener). Robolectric hands a launcher's
        // APPWIDGET_UPDATE to every widget provider, whatever its component, and the last one to answer drew id 7.
        val update = { app.sendOrderedBroadcast(Intent("com.jz.jzdj.UPDATE_WELFARE_STATE").setPackage(app.packageName), null) }
        update()
        val signed = { manager.getViewFor(id)?.findViewById<android.view.View>(R.id.iv_widget_signined)?.visibility }
        // A failed ask shows the unsigned state until the next update: one every second here, while the widget shows it.
        var checks = 0
        val shown = idleUntil(10) { signed() == android.view.View.VISIBLE || false.also { if (signed() == android.view.View.GONE && ++checks % 10 == 0) { signAppsAccount(); update() } } }
        val token = com.lib.base_module.User.get()?.token
        assertTrue("signed: ${signed()}, asked again: ${checks / 10}, app's account: ${token?.let { server.user(it)?.id }} signed on ${token?.let { server.user(it)?.lastSign }}", shown)
        assertEquals(android.view.View.GONE, manager.getViewFor(id).findViewById<android.view.View>(R.id.iv_widget_to_signin).visibility)
    }

    @Test
    fun incomeCashTabShowsTheCashRecords() {
        val user = login()
        user.cashRecords.add(mapOf("id" to 1, "sourceType" to "提现", "time" to System.currentTimeMillis() / 1000,
            "type" to 2, "amount" to 0.3, "withdrawalFailReasons" to listOf("支付宝账户异常")))
        val intent = Intent(RuntimeEnvironment.getApplication(), MineIncomeActivity::class.java).putExtra("index", 1)
        val activity = launch<MineIncomeActivity>(intent)
        val list = { activity.findViewById<RecyclerView>(R.id.rvMoneyList) }
        idleUntil { list()?.childCount == 1 }
        val texts = texts(list()!!.getChildAt(0))
        assertTrue(texts.toString(), "提现" in texts && texts.any { it.startsWith("-") } && "失败原因" in texts)
        assertTrue(activity.supportFragmentManager.fragments.any { it is com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment && it.isResumed })
        // a pull-to-refresh on the records ends once they are loaded again
        pullToRefresh(activity.supportFragmentManager.fragments.first { it is com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment }
            .requireView().findViewById(R.id.refreshLayout)) { list()?.childCount == 1 }
    }

    @Test
    fun welfarePageOpensTheNewUserSignInWhichSignsIn() =
        signInFromTheWelfarePage<NewUserSignInDialog>(1, { it.viewModel?.clickLiveData?.value != null }) { it.binding.tvButton }

    @Test
    fun playerBackShowsTheRedPacketWhichLeadsToTheWelfarePage() {
        // A new day: today's red-packet check is still to come (MMKV outlives a test).
        com.jz.jzdj.app.config.ConfigPresenter.getKv().removeValueForKey("today_play_red_packed")
        val player = openPlayer()
        player.onBackPressed()
        var dialog: TheaterRedPackageDialog? = null
        idleUntil { dialog = player.supportFragmentManager.fragments.firstOrNull { it is TheaterRedPackageDialog } as TheaterRedPackageDialog?; dialog?.binding != null }
        // Today's sign-in is still to take: its coins (day 1) are the packet's subtitle.
        assertEquals("今日签到可领10金币", dialog!!.binding!!.c.text.toString())
        dialog!!.binding!!.a.performClick()
        assertTrue(started(WelfareWebActivity::class.java) != null)
    }

    @Test
    fun coinRewardDialogShowsTheCoinsAndCloses() {
        val activity = host()
        val dialog = CoinNewUserSucceedDialog(CoinNewUserSucceedBean(88, null, false))
        dialog.show(activity.supportFragmentManager, "CoinNewUserSucceedDialog")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.binding!!.c.text.toString().contains("恭喜领取 88 金币"))
        dialog.binding!!.b.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!dialog.isAdded)
    }

    @Test
    fun bankCardPaySuccessShowsTheAmountUntilThePasswordIsSet() {
        val activity = host()
        val dialog = BankCardPaySuccessDialog(activity)
        dialog.show()
        dialog.showAmount("\uffe530.00")
        assertEquals("30.00", dialog.binding.tvAmount.text.toString())
        org.greenrobot.eventbus.EventBus.getDefault().post(app.util.holder.ValueHolder<Any>(1130))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun promotionPageOffersTheFirstWelfareWhichCloses() {
        startOnTab(com.jz.jzdj.ui.activity.MainActivity.MainTab.PAGE_MINE)
        backend.loginByDevice()
        // As a promotion's link opens it.
        RouterJump.getRouteURL("/app/vipBuyByPromotion").routerBy()
        val page = launch<com.jz.jzdj.ui.activity.SchemePageVipRechargeActivity>(started(com.jz.jzdj.ui.activity.SchemePageVipRechargeActivity::class.java)!!)
        var dialog: VipFirstWelfareOpenDialog? = null
        idleUntil { dialog = page.supportFragmentManager.findFragmentByTag("VipFirstWelfareOpenDialog") as VipFirstWelfareOpenDialog?; dialog?.binding != null }
        assertEquals("开通会员 畅看全部剧集", dialog!!.binding!!.titleText.text.toString())
        dialog!!.binding!!.btnClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!dialog!!.isAdded)
    }

    @Test
    fun historyWidgetShowsTheLastDramaWatched() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher places a widget by its receiver's provider info.
        for (cls in listOf(HistoryWidget::class.java, com.jz.jzdj.app.widgetprovider.RecommendWidgetProvider::class.java, WelfareWidgetProvider::class.java)) {
            val info = app.packageManager.getReceiverInfo(android.content.ComponentName(app, cls), android.content.pm.PackageManager.GET_META_DATA)
            val xml = app.resources.getXml(info.metaData.getInt("android.appwidget.provider"))
            while (xml.next() != org.xmlpull.v1.XmlPullParser.START_TAG) continue
            assertEquals("appwidget-provider", xml.name)
        }
        login()
        val manager = shadowOf(android.appwidget.AppWidgetManager.getInstance(app))
        val id = 9
        manager.bindAppWidgetId(id, android.content.ComponentName(app, HistoryWidget::class.java))
        // What the player records when an episode stops.
        com.jz.jzdj.app.presenter.VideoWatchPresent.recordLastVideoState(1, 101, 30, "城中灯火", server.url + "cover/1.png", 3, 20, false)
        val title = { manager.getViewFor(id)?.findViewById<TextView>(R.id.tv_title)?.text?.toString() }
        idleUntil { title() == "城中灯火" }
        assertEquals("城中灯火", title())
        assertEquals("观看至第 3 集", manager.getViewFor(id).findViewById<TextView>(R.id.tv_subtitle).text.toString())
    }

    @Test
    fun bankCardManagerListsTheCardsAndSetsTheDefault() {
        val user = login()
        user.bankCards.add(mutableMapOf("id" to 5, "bank_code" to "TB", "bank_name" to "测试银行", "card_no_last" to "1234",
            "bank_icon" to "", "card_type" to 1, "is_default" to false))
        val intent = Intent(RuntimeEnvironment.getApplication(), BankCardManagerActivity::class.java).putExtra("manager", true)
        val activity = launch<BankCardManagerActivity>(intent)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { list.childCount == 1 }
        assertTrue("测试银行" in texts(list.getChildAt(0)))
        list.getChildAt(0).findViewById<android.view.View>(R.id.tv_default).performClick()
        idleUntil { user.bankCards[0]["is_default"] == true }
        assertEquals(true, user.bankCards[0]["is_default"])
    }

    @Test
    fun todayTaskSheetShowsTheAccountsCoins() {
        val user = login()
        signIn(user)
        val activity = host()
        val dialog = TodayTaskDialog()
        dialog.show(activity.supportFragmentManager, "TodayTaskDialog")
        val coins = { dialog.binding?.coinText?.text?.toString() }
        idleUntil { coins() == user.coins.toString() }
        assertEquals(user.coins.toString(), coins())
        // the number stands under its word
        assertTrue(texts(dialog.binding!!.root).let { it.indexOf("我的金币") == it.indexOf(coins()) - 1 })
    }

    @Test
    fun selectBankCardListsTheBanksAndPicksOne() {
        login()
        val activity = launch<SelectBankCardActivity>(Intent(RuntimeEnvironment.getApplication(), SelectBankCardActivity::class.java))
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { list.childCount == 2 }
        assertTrue("工商银行" in texts(list.getChildAt(0)))
        list.getChildAt(0).performClick()
        idleUntil { activity.findViewById<TextView>(R.id.bank_name).text.isNotEmpty() }
        assertEquals("工商银行", activity.findViewById<TextView>(R.id.bank_name).text.toString())
    }

    /** From the start to the player as a person goes: the theater tab, a tap on the drama (the main page goes behind it). */
    private fun openPlayer(login: () -> Unit = {}): ShortVideoActivity2 {
        // Frames only as the test's clock moves: the player's and its VIP offer's endless animations would else keep idle() busy.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val main = startOnTab(com.jz.jzdj.ui.activity.MainActivity.MainTab.PAGE_THEATER, login).requireActivity()
        var drama: android.view.View? = null
        assertTrue(idleUntil(8) { drama = findText(main.window.decorView, "城中灯火"); drama?.isShown == true })
        tap(drama)
        val intent = started(ShortVideoActivity2::class.java)!!
        mainController!!.pause()
        playerController = Robolectric.buildActivity(ShortVideoActivity2::class.java, intent).setup()
        val player = playerController!!.get()
        // the visitor account the start logs in with is in place
        idleUntil(15) { player.playItems.isNotEmpty() && com.lib.base_module.User.get()?.token != null }
        return player
    }

    /** Back out of the player as a person does, closing what it puts up on the way (today's red packet, the drama's
     *  exit recommendation), until it closes; the main page comes to the front again. */
    private fun leavePlayer(player: ShortVideoActivity2) {
        for (i in 0 until 4) {
            if (player.isFinishing) break
            player.onBackPressed()
            val packet = { player.supportFragmentManager.fragments.filterIsInstance<TheaterRedPackageDialog>().firstOrNull { it.binding != null } }
            val recommend = { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? com.jz.jzdj.ui.dialog.RecommendVideoDialog)?.takeIf { it.isShowing } }
            idleUntil(3) { player.isFinishing || packet() != null || recommend() != null }
            packet()?.let { tap(it.binding!!.b) }
            recommend()?.let { tap(it.findViewById(R.id.ivClose)) }
        }
        assertTrue(player.isFinishing)
        playerController!!.pause()
        mainController!!.resume()
    }

    private var playerController: org.robolectric.android.controller.ActivityController<ShortVideoActivity2>? = null

    /** The back key as a person presses it: the player's top dialog takes it, else the player. */
    private fun pressBack(player: ShortVideoActivity2) {
        val top = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { d -> d.isShowing && generateSequence(d.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === player } }
        val window = top?.window ?: player.window
        for (action in intArrayOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP))
            window.decorView.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun playerBackAfterClosingTheVipOfferShowsTheWelfareDialog() {
        // Today's sign-in taken: no red packet on leaving.
        val player = openPlayer { signIn(backend.me()) }
        // A non-VIP closes the player's VIP offer: that arms the exit welfare popup.
        tap(player.binding.vipBg)
        assertTrue(idleUntil { player.vipRechargeDialog?.isShowing == true })
        tap(player.vipRechargeDialog!!.binding.ivClose)
        // One at a time: closing the offer brings the leaving coupon, which a back press closes before the exit popup.
        var coupon: com.jz.jzdj.app.widgetprovider.VipCouponDialog? = null
        assertTrue(idleUntil(10) { coupon = player.supportFragmentManager.findFragmentByTag("VipCouponDialog") as? com.jz.jzdj.app.widgetprovider.VipCouponDialog; coupon?.binding != null })
        val exitPopup = { org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<DetailGlideWelfareDialog>().lastOrNull { it.isShowing } }
        // the player's first-welfare offer, if it came (over the coupon or under it), is closed by its X
        idleUntil(4) { false }
        player.firstWelfareDialog?.binding?.btnClose?.takeIf { it.isShown }?.let { touch(it) }
        assertTrue(idleUntil { player.firstWelfareDialog?.dialog?.isShowing != true })
        // A back press closes the coupon alone, the VIP offer stays closed; the next back brings the exit popup.
        pressBack(player)
        assertTrue(idleUntil { coupon!!.dialog?.isShowing != true })
        idleUntil(2) { false }
        assertTrue(exitPopup() == null && player.vipRechargeDialog?.isShowing != true)
        pressBack(player)
        var dialog: DetailGlideWelfareDialog? = null
        assertTrue(idleUntil { dialog = exitPopup(); dialog != null })
        touch(dialog!!.findViewById(R.id.yes))
        // 去领取 closes it and opens the welfare centre, by its link in remote config "kb_welfare_config".
        assertTrue(!dialog!!.isShowing && !player.isFinishing)
        assertTrue(started(WelfareWebActivity::class.java) != null)
        // The backend counted the show; the next back leaves the player.
        assertEquals(1, backend.me().exitPopupsShown)
        pressBack(player)
        assertTrue(idleUntil { player.isFinishing })
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [ShadowAlipayAuth::class])
    fun withdrawalBindsAlipayThenPaysTheTierOut() {
        val page = openWithdrawalFromMine { backend.loginByPhone("13800000002"); backend.me().cashCents = 150 }
        assertTrue(idleUntil(20) { page.binding.rvZfb.childCount == 3 && page.binding.tvPeas.text.contains("1.5") })
        assertEquals(android.view.View.GONE, page.binding.llAccountInfo.visibility)
        // 5 yuan is more than the balance: its tier only says why, and stays unpicked.
        tap(page.binding.rvZfb.getChildAt(2).findViewById(R.id.ll_item))
        val toast = { org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        assertTrue(idleUntil { toast() == "余额不足" })
        assertTrue(!page.moneyInfos[2].checked)
        // The 1 yuan tier, then 立即提现: no account yet, so the tip asks to bind Alipay first.
        tap(page.binding.rvZfb.getChildAt(1).findViewById(R.id.ll_item))
        tap(page.binding.tvWithDrawal)
        val tip = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.jz.jzdj.ui.dialog.UnBindTipDialog
        assertEquals("绑定支付宝账号才可以提现", tip.binding.tvTitle.text.toString())
        assertEquals("去支付宝绑定", tip.binding.tvOk.text.toString())
        tap(tip.binding.tvOk)
        // Alipay answers its auth code; the app binds it on the backend and shows the account.
        assertTrue(idleUntil(20) { page.binding.llAccountInfo.visibility == android.view.View.VISIBLE })
        assertEquals(ShadowAlipayAuth.AUTH_CODE, backend.me().alipayAccount)
        assertTrue(page.binding.tvAccountInfo.text.contains(ShadowAlipayAuth.AUTH_CODE))
        // The account bound, the page's amounts come again: the 1 yuan tier, and 立即提现.
        idleUntil { page.binding.rvZfb.childCount == 3 }
        tap(page.binding.rvZfb.getChildAt(1).findViewById(R.id.ll_item))
        tap(page.binding.tvWithDrawal)
        val done = { org.robolectric.shadows.ShadowDialog.getLatestDialog() as? WithDrawalSuccessedDialog }
        assertTrue(idleUntil(20) { done()?.isShowing == true })
        assertEquals(50, backend.me().cashCents)
        assertTrue(texts(done()!!.binding.root).containsAll(listOf("提现申请已提交", "我知道了")))
    }


    @Test
    fun playerOffersTheFirstWelfareWhichCloses() {
        val player = openPlayer()
        // Its first episode ready, the player asks for the first-welfare offer: it pops for a user who is no VIP.
        var offer: VipFirstWelfareOpenDialog? = null
        assertTrue(idleUntil { offer = player.supportFragmentManager.findFragmentByTag("first_welfare_open") as VipFirstWelfareOpenDialog?; offer?.binding != null })
        assertEquals("开通会员 畅看全部剧集", offer!!.binding!!.titleText.text.toString())
        tap(offer!!.binding!!.btnClose)
        assertTrue(idleUntil { !offer!!.isAdded })
    }

    private var selectController: org.robolectric.android.controller.ActivityController<SelectBankCardActivity>? = null

    @Test
    fun cardManagerBindsANewCard() {
        openWelfareFromMine { backend.loginByPhone("13800000003") }
        // The welfare page's bank card link, through its bridge.
        bridge().openController("dlshortplay://jiuzhou/app/bankcardmanager", null)
        val manager = launch<BankCardManagerActivity>(started(BankCardManagerActivity::class.java)!!)
        tap(manager.binding.tvAddCard)
        selectController = Robolectric.buildActivity(SelectBankCardActivity::class.java, started(SelectBankCardActivity::class.java)!!).setup()
        val select = selectController!!.get()
        val banks = select.binding.recyclerView
        assertTrue(idleUntil { banks.childCount == 2 })
        tap(banks.getChildAt(0).findViewById(R.id.ll_root))
        assertTrue(idleUntil { select.binding.conChoose.isShown && select.binding.bankName.text.toString() == "工商银行" })
        tap(select.binding.llCard1)
        select.binding.etName.setText("张三")
        select.binding.etIdcard.setText("110101199001011234")
        tap(select.binding.checkBtn)
        tap(select.binding.tvNext)
        // The bank's signing page opens; back from it, the page asks whether the card is bound and closes.
        val signing = started(com.lib.dsbridge.ui.WebActivity::class.java)!!
        assertTrue(signing.getStringExtra("url")!!.contains("bankcard/signed"))
        selectController!!.pause().resume()
        assertTrue(idleUntil { select.isFinishing })
        assertEquals("工商银行", backend.me().bankCards.single()["bank_name"])
        // The card list shows the new card.
        val cards = manager.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(idleUntil { cards.childCount == 1 })
        assertTrue("工商银行" in texts(cards.getChildAt(0)))
    }

}

