/*
 * Exercises widgets, broadcast receivers, services, push handlers and several pages. Each is
 * reached by calling its entry point directly or by sending the broadcast or route that reaches
 * it. Results are checked in Robolectric's shadows and in the Backend rule's server. Several tests
 * first go through the real first start with startApp. Some log in by device to get a user token
 * and change that user's state on the server before the page under test loads it. idleUntil polls
 * the main looper until asynchronous work shows its result.
 */
package com.jz.dldj.system

import com.jz.jzdj.upload.UploadResultDialog
import android.view.KeyEvent
import com.jz.dldj.host.findText
import com.jz.dldj.homefeed.FeedApp.tap
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.view.statusview.IStatusView
import com.jz.jzdj.setting.interest.InterestSettingDialogFragment
import androidx.databinding.DataBindingUtil
import com.jz.dldj.host.nextStarted
import com.jz.dldj.host.started
import com.jz.jzdj.databinding.LayoutAutoBuyItemBinding
import com.jz.jzdj.databinding.DialogCommonBinding
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.activity.LoginActivity
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.activity.SettingActivity
import org.junit.Assert.assertFalse
import org.robolectric.annotation.Config
import com.jz.jzdj.upload.UploadWorkActivity
import com.jz.jzdj.ui.activity.AutoBuyRecordActivity
import app.signin.model.AutoBuyRecordItemVM
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.drake.brv.PageRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import app.signin.model.MineLikeitItemVM
import com.jz.jzdj.douyin.DouyinShareActivity
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.widget.HistoryWidget
import cn.jpush.android.api.NotificationMessage
import com.jz.dldj.R
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.app.config.ConfigPresenter
import app.notify.PlayerNotifier
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.push.OnlinePushService
import com.jz.jzdj.app.push.LinkAdjustmentService
import com.jz.jzdj.app.push.jpush.PushMessageService
import com.jz.jzdj.app.widgetprovider.RecommendWidgetProvider
import com.jz.jzdj.ui.activity.MiddleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.jz.jzdj.app.widgetprovider.FullModeDialog
import com.jz.jzdj.app.widgetprovider.PinWidgetCallbackReceiver
import com.jz.jzdj.app.widgetprovider.SimpleModeDialog
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.app.widgetprovider.WidgetType
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.jzdj.ui.activity.push.PushActivity
import org.junit.Rule
import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Widgets, receivers and push handlers run through their own callbacks. */
@RunWith(RobolectricTestRunner::class)
class SystemComponentsTest {
    @get:Rule val backend = Backend()
    /**
     * A getter, so each use reads the server of the rule running the current test.
     */
    private val server get() = backend.server
    /**
     * Read through a getter, so each use takes the application Robolectric set up for the current
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Writes a real 30 by 40 PNG to a temp file and returns its path. Code that decodes a cover
     * from a local file therefore gets a valid image.
     */
    private fun coverFile(): String = File.createTempFile("cover", ".png").also { f ->
        f.outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.absolutePath

    /** Puts a widget of [provider] on the desktop: the launcher binds an id and the provider gets its onUpdate. */
    private fun addWidget(provider: Class<out android.appwidget.AppWidgetProvider>): Int {
        // The widget id is fixed at 7, so each call puts that one id on the desktop. Binding it to
        // provider lets ShadowAppWidgetManager hand back the provider's views through
        // getViewFor(7).
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(7, ComponentName(app, provider))
        // The provider is created and its onUpdate called directly, as the launcher's broadcast
        // would. The idle then runs any work it posted.
        provider.getDeclaredConstructor().newInstance().onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(7))
        shadowOf(Looper.getMainLooper()).idle()
        return 7
    }

    @Test
    fun historyWidgetShowsTheLastWatchedDrama() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = addWidget(HistoryWidget::class.java)
        // Before any history is recorded, the widget shows its default image.
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById<View>(R.id.iv_history_default_img).visibility)
        // Records a last-watched state with the title 归来 and the cover file. The widget is then
        // refreshed by an UPDATE_LAST_DRAMA broadcast sent explicitly to HistoryWidget.
        VideoWatchPresent.recordLastVideoState(101, 1, 30, "归来", coverFile(), 3, 10, false)
        app.sendBroadcast(Intent("com.jz.jzdj.UPDATE_LAST_DRAMA").setComponent(ComponentName(app, HistoryWidget::class.java)))
        // The title is polled rather than read once, because the widget's views are replaced only
        // after the broadcast is handled. The null-tolerant chain allows for views that are not
        // set yet.
        idleUntil { widgets.getViewFor(id)?.findViewById<TextView>(R.id.tv_title)?.text == "归来" }
        assertEquals("观看至第 3 集", widgets.getViewFor(id).findViewById<TextView>(R.id.tv_subtitle).text)
    }

    @Test
    fun recommendWidgetShowsTheBackendsRecommendations() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = addWidget(RecommendWidgetProvider::class.java)
        idleUntil { widgets.getViewFor(id)?.findViewById<View>(R.id.container_widget_recommend)?.visibility == View.VISIBLE }
        // The expected title is the first entry of the dramas array in the dramas.json resource.
        // The test therefore follows that data rather than a fixed string.
        val first = com.google.gson.JsonParser.parseReader(javaClass.getResourceAsStream("/backend/dramas.json")!!.reader())
            .asJsonObject["dramas"].asJsonArray[0].asJsonObject["title"].asString
        assertEquals(first, widgets.getViewFor(id).findViewById<TextView>(R.id.tv_title_recommend_0).text.toString())
    }

    /** The notification's close button broadcasts to CancelReceiver, which PlayerNotifier registers. */
    @Test
    fun cancelReceiverRemovesThePlayerNotification() {
        // The fields are set before showNotification. The notification count is checked only once
        // coverBitmap has been loaded from the local cover file.
        val helper = PlayerNotifier(app)
        helper.continueId = 1; helper.title = "归来"; helper.episodeNum = 3; helper.coverUrl = coverFile()
        helper.showNotification()
        idleUntil { helper.coverBitmap != null }
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(1, nm.allNotifications.size)
        // setPackage keeps the broadcast inside the app, where PlayerNotifier's receiver takes it.
        // After the idle, no notification may remain.
        app.sendBroadcast(Intent("CONTINUE_NOTIFICATION_CANCEL").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, nm.allNotifications.size)
    }

    @Test
    fun linkAdjustmentServiceTakesThePushStartAndIsNotKeptAlive() {
        // Started as OnlinePushManager's push pre-init starts it; it hands the intent to the push SDK.
        val intent = Intent(app, LinkAdjustmentService::class.java)
        // startCommand(0, 1) runs the first start, as the push pre-init would. A second
        // onStartCommand with start id 2 then returns START_NOT_STICKY, so the system does not
        // restart the service after killing it.
        val service = Robolectric.buildService(LinkAdjustmentService::class.java, intent).create().startCommand(0, 1).get()
        assertEquals(android.app.Service.START_NOT_STICKY, service.onStartCommand(intent, 0, 2))
        // A null binder means the service can only be started, not bound.
        assertEquals(null, service.onBind(intent))
    }

    @Test
    fun onlinePushServiceUploadsTheNewClientId() {
        // The device login yields the token that finds this user on the server. The upload counts
        // as arrived once the user's pushSwitch is non-null.
        val token = backend.loginByDevice().token!!
        Robolectric.buildService(OnlinePushService::class.java).create().get().onReceiveClientId(app, "gt-client-1")
        idleUntil { server.user(token)!!.pushSwitch != null }
        assertEquals(true, server.user(token)!!.pushSwitch)
    }

    @Test
    fun openingAJPushNotificationOpensItsScheme() {
        val message = NotificationMessage().apply {
            notificationTitle = "新剧上线"
            // The extras are JSON holding scheme and ext_data. The handler must pass the scheme on
            // to MiddleActivity under its MIDDLE_SCHEME key.
            notificationExtras = """{"scheme":"dldj://app/main","ext_data":""}"""
        }
        PushMessageService().onNotifyMessageOpened(app, message)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MiddleActivity::class.java.name, started.component!!.className)
        assertEquals("dldj://app/main", started.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value))
    }

    @Test
    fun pushActivityOpensThePushedSchemeAndCloses() {
        val intent = Intent(app, PushActivity::class.java).putExtra("title", "新剧上线").putExtra("scheme", "dldj://app/main")
        // Only create is run, so the activity must forward the scheme and finish from onCreate
        // alone.
        val activity = Robolectric.buildActivity(PushActivity::class.java, intent).create().get()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MiddleActivity::class.java.name, started.component!!.className)
        assertEquals("dldj://app/main", started.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pinWidgetCallbackEndsTheWaitForThePin() {
        // Pin requests are reported as supported, so requestPinWidgetToDesk creates pinWidgetJob.
        // The callback broadcast carrying the same type string must then cancel that job.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        WidgetManager.requestPinWidgetToDesk(WidgetType.RECOMMEND.type)
        val wait = WidgetManager.pinWidgetJob!!
        app.sendBroadcast(Intent().setComponent(ComponentName(app, PinWidgetCallbackReceiver::class.java))
            .putExtra("widgetTypeStr", WidgetType.RECOMMEND.type))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(wait.isCancelled)
    }

    @Test
    fun theWebBridgeAsksToLeaveFullModeThroughSimpleModeDialogAndBackThroughFullModeDialog() {
        // Under Robolectric the WebView does not render the page. What the test uses is the
        // _dsbridge JavaScript interface the activity adds to it.
        val web = launch<BaseWebActivity>(Intent(app, BaseWebActivity::class.java).putExtra("url", "https://example.com/privacy.html"))
        // Finds the first WebView under the content view, searching depth first. It then calls the
        // bridge's call method as page script would, with switchBasicSimpleModel and a callback
        // stub, idles, and returns the fragments present afterwards.
        fun switch(): List<Fragment> {
            val view = web.findViewById<android.view.ViewGroup>(android.R.id.content)
            fun find(v: View): WebView? = v as? WebView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            val bridge = shadowOf(find(view)!!).getJavascriptInterface("_dsbridge")
            // setAccessible lets reflection invoke call even when the bridge's class is not
            // public.
            bridge.javaClass.getMethod("call", String::class.java, String::class.java).also { it.isAccessible = true }
                .invoke(bridge, "switchBasicSimpleModel", "{\"data\":\"\",\"_dscbstub\":\"cb\"}")
            shadowOf(Looper.getMainLooper()).idle()
            return web.supportFragmentManager.fragments
        }
        // With is_simple_model not yet set to true, the bridge call must add exactly one
        // SimpleModeDialog, as single() enforces. It is dismissed before the flag changes.
        switch().filterIsInstance<SimpleModeDialog>().single().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // Writing is_simple_model as true makes the same bridge call show FullModeDialog. The
        // finally block writes false back even when the assertion fails.
        ConfigPresenter.kv.encode("is_simple_model", true)
        try {
            assertTrue(switch().any { it is FullModeDialog })
        } finally {
            ConfigPresenter.kv.encode("is_simple_model", false)
        }
    }

    @Test
    fun likeItAppointmentListsTheLikedDramas() {
        val token = backend.loginByDevice().token!!
        // Dramas 3 and 5 are liked on the server before the page loads. The list must then hold
        // exactly those two parent ids; comparing sets ignores their order.
        server.user(token)!!.likes.addAll(listOf(3, 5))
        RouterJump.getRouteURL("/app/me/likeit_appointment", mapOf("extras_intent_type" to "0")).routerBy(app, Bundle())
        val activity = launch<LikeItAppointmentActivity>(shadowOf(app).nextStartedActivity)
        var list: RecyclerView? = null
        // The RecyclerView is looked up inside the poll, because it may not exist right after
        // launch. Once found it is kept, and its models are counted until there are two.
        idleUntil {
            list = list ?: activity.findViewById(R.id.rvVideoLikeit)
            list?.models?.size == 2
        }
        assertEquals(setOf(3, 5), list!!.models!!.map { (it as MineLikeitItemVM).theater_parent_id }.toSet())
    }

    @Test
    fun douyinShareClosesWhenDouyinIsMissing() {
        val activity = launch<DouyinShareActivity>(Intent(RuntimeEnvironment.getApplication(), DouyinShareActivity::class.java))
        // Within 600 simulated milliseconds the page must finish on its own, with no Douyin app
        // installed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun douyinEntryClosesOnTheShareResult() {
        val activity = launch<com.jz.jzdj.douyin.DouYinEntryActivity>(Intent(RuntimeEnvironment.getApplication(), com.jz.jzdj.douyin.DouYinEntryActivity::class.java))
        // the Douyin SDK hands the share's answer to the entry page
        activity.onResp(com.bytedance.sdk.open.aweme.share.Share.Response())
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun autoBuyRecordFromTheSettingsListsTheDramasWithAutoBuy() {
        // startApp goes through the splash and its consent first, so the app is set up as after a
        // real first start before the device login.
        startApp()
        val token = backend.loginByDevice().token!!
        // Drama 2 has auto-buy on and drama 4 off. The assertion below pins the list order as 4
        // then 2, with each isAuto matching what is set here.
        server.user(token)!!.autoBuy.apply { put(2, true); put(4, false) }
        RouterJump.getRouteURL("/app/setting").routerBy(app, Bundle())
        launch<SettingActivity>(started(SettingActivity::class.java)!!).binding.slAutoBuy.performClick()
        val activity = launch<AutoBuyRecordActivity>(started(AutoBuyRecordActivity::class.java)!!)
        val list = activity.findViewById<RecyclerView>(R.id.rvGoldList)
        idleUntil { list.childCount == 2 }
        assertEquals(listOf(4 to false, 2 to true), list.models!!.map { (it as AutoBuyRecordItemVM).let { r -> r.theaterId to r.isAuto } })
        // Row 1 is drama 2, the auto-buy one, so its switch must be checked and its text must be
        // the model's title. Nonzero heights show that the list and row were laid out.
        val row = DataBindingUtil.getBinding<LayoutAutoBuyItemBinding>(list.getChildAt(1))!!
        assertEquals((list.models!![1] as AutoBuyRecordItemVM).title, row.autoBuyText.text.toString())
        assertTrue(list.height > 0 && row.root.height > 0 && row.slb.isChecked)
        // the pull-to-refresh header stays out of sight above the rows, and shows while a refresh runs
        val refresh = activity.findViewById<PageRefreshLayout>(R.id.refreshLayout)
        val header = refresh.refreshHeader!!.view
        assertFalse(header.isShown)
        refresh.autoRefresh()
        // While refreshing, the header must be visible and its bottom, translation included, must
        // stay at or above the list's top, allowing 1 pixel of rounding. Afterwards the state
        // returns to None, the header hides, and both rows remain.
        assertTrue(idleUntil { header.isShown && header.bottom + header.translationY <= list.top + list.translationY + 1 })
        assertTrue(idleUntil { refresh.state == RefreshState.None && !header.isShown && list.childCount == 2 })
    }

    /** The upload page's publish, once the work is typed in, shows the success, which closes by itself. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun publishingAWorkShowsTheSuccessWhichClosesByItself() {
        // The publish button starts disabled. It is enabled only after the title, description and
        // episode count are filled in and the looper has idled.
        startApp()
        RouterJump.getRouteURL("/app/upload/work").routerBy(app, Bundle())
        val activity = launch<UploadWorkActivity>(started(UploadWorkActivity::class.java)!!)
        assertFalse(activity.binding.publishButton.isEnabled)
        activity.binding.etTitle.setText("归来")
        activity.binding.etDescription.setText("一部短剧")
        activity.binding.etEpisodeCount.setText("12")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.binding.publishButton.isEnabled)
        activity.binding.btnPublish.performClick()
        // The dialog's fragment is added before its view is created, so the poll waits for the
        // view before its title is read.
        idleUntil { (activity.supportFragmentManager.findFragmentByTag("upload_result_dialog") as? UploadResultDialog)?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("upload_result_dialog") as UploadResultDialog
        assertEquals("上传成功", dialog.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        // After 1600 simulated milliseconds with no tap, the dialog must have removed itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertTrue(activity.supportFragmentManager.findFragmentByTag("upload_result_dialog") == null)
    }

    /** Settings → 上传作品: its back arrow leaves the empty page; with a title typed, the system back asks first:
     *  取消 stays, 确定 discards the work and leaves. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theUploadPageFromTheSettingsIsLeftByBackAndByDiscardingTheTypedWork() {
        val main = startApp()
        backend.loginByDevice()
        // the interest sheet that a first start may put up over the page: a person skips it
        (main.supportFragmentManager.findFragmentByTag("interestSettingDialog") as InterestSettingDialogFragment?)?.let { tap(it.binding.tvSkip) }
        tap(findText(main.window.decorView, "我的")!!)
        var me: MeFragment? = null
        // Takes the first MeFragment that is resumed, the one now on screen.
        idleUntil { me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull { it.isResumed }; me != null }
        // its page shows once the watch history has answered (its loading layer covers the page till then)
        assertTrue(idleUntil { me!!.viewModel.historyList.value != null && me!!.binding.rlRoot.status == IStatusView.STATUS.SUCCESS })
        tap(me!!.binding.ivSetting)
        val settings = launch<SettingActivity>(started(SettingActivity::class.java)!!)
        // Each call taps the settings' ugc entry and launches the UploadWorkActivity that it
        // started, so every call gets a fresh page.
        fun open(): UploadWorkActivity = tap(settings.binding.ugc).let { launch(started(UploadWorkActivity::class.java)!!) }
        val empty = open()
        tap(empty.binding.ivBack)
        assertTrue(empty.isFinishing)
        val page = open()
        page.binding.etTitle.setText("归来")
        fun back(): DialogCommonBinding {
            // Sends a full back press, key down then up, through the page's decor view. The
            // discard dialog is then found by its tag, and its data binding is returned.
            for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) page.window.decorView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
            shadowOf(Looper.getMainLooper()).idle()
            val discard = page.supportFragmentManager.findFragmentByTag("discard_tip_dialog") as CommonDialog
            return DataBindingUtil.getBinding<DialogCommonBinding>(discard.requireView())!!
        }
        val stay = back()
        assertEquals("取消" to "确定", stay.tvLeftBtn.text.toString() to stay.tvRightBtn.text.toString())
        tap(stay.tvLeftBtn)
        // 取消 must keep the page open and close the dialog.
        assertFalse(page.isFinishing || stay.root.isShown)
        tap(back().tvRightBtn)
        assertTrue(page.isFinishing)
        // 确定 must leave the page and clear the typed title in the view model.
        assertEquals("", page.viewModel.pageVm.titleText.value)
    }

    /** WeChat sign-in from the login page goes to the WeChat SDK, which hands the request to the WeChat app. */
    @Test
    fun weChatSignInHandsTheRequestToWeChat() {
        startApp()
        // A package named com.tencent.mm is installed, so the sign-in has a WeChat app to hand its
        // request to. The next started activity must belong to that package.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        backend.loginByDevice()
        // openLogin with 7 and an empty callback starts LoginOneKeyActivity. The LoginActivity
        // that it goes on to start is launched next.
        LoginOneKeyActivity.openLogin(7) { }
        launch<LoginOneKeyActivity>(started(LoginOneKeyActivity::class.java)!!)
        val login = launch<LoginActivity>(started(LoginActivity::class.java)!!)
        login.binding.checkBtn.isSelected = true
        login.binding.wxLogin.performClick()
        assertEquals("com.tencent.mm", nextStarted()?.component?.packageName)
    }
}
