package com.jz.dldj.system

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
import backend.BackendServer
import cn.jpush.android.api.NotificationMessage
import com.jz.dldj.R
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.app.config.ConfigPresenter
import app.notify.PlayerNotifier
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.push.OnlinePushService
import com.jz.jzdj.app.push.jpush.PushMessageService
import com.jz.jzdj.app.widgetprovider.RecommendWidgetProvider
import com.jz.jzdj.ui.activity.MiddleActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.junit.Before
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
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        System.setProperty("app.server.url", server.url)
        ConfigPresenter.setUmInitialized(true)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.server.url")
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun coverFile(): String = File.createTempFile("cover", ".png").also { f ->
        f.outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.absolutePath

    /** Puts a widget of [provider] on the desktop: the launcher binds an id and the provider gets its update broadcast. */
    private fun addWidget(provider: Class<*>): Int {
        val component = ComponentName(app, provider)
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(7, component)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        shadowOf(Looper.getMainLooper()).idle()
        return 7
    }

    @Test
    fun cancelReceiverRemovesThePlayerNotification() {
        val helper = PlayerNotifier(app)
        helper.continueId = 1; helper.title = "归来"; helper.episodeNum = 3; helper.coverUrl = coverFile()
        helper.showNotification()
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(1, nm.allNotifications.size)
        app.sendBroadcast(Intent("CONTINUE_NOTIFICATION_CANCEL").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, nm.allNotifications.size)
    }

    @Test
    fun onlinePushServiceUploadsTheNewClientId() {
        val token = runBlocking { AccountLoginManager.awaitAccountLogin() }!!.token!!
        Robolectric.buildService(OnlinePushService::class.java).create().get().onReceiveClientId(app, "gt-client-1")
        idleUntil { server.user(token)!!.pushSwitch != null }
        assertEquals(true, server.user(token)!!.pushSwitch)
    }

    @Test
    fun openingAJPushNotificationOpensItsScheme() {
        val message = NotificationMessage().apply {
            notificationTitle = "新剧上线"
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
        val activity = Robolectric.buildActivity(PushActivity::class.java, intent).create().get()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MiddleActivity::class.java.name, started.component!!.className)
        assertEquals("dldj://app/main", started.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pinWidgetCallbackEndsTheWaitForThePin() {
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
        val web = Robolectric.buildActivity(BaseWebActivity::class.java,
            Intent(app, BaseWebActivity::class.java).putExtra("url", "https://example.com/privacy.html")).setup().get()
        fun switch(): List<Fragment> {
            val view = web.findViewById<android.view.ViewGroup>(android.R.id.content)
            fun find(v: View): WebView? = v as? WebView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            val bridge = shadowOf(find(view)!!).getJavascriptInterface("_dsbridge")
            bridge.javaClass.getMethod("call", String::class.java, String::class.java).also { it.isAccessible = true }
                .invoke(bridge, "switchBasicSimpleModel", "{\"data\":\"\",\"_dscbstub\":\"cb\"}")
            shadowOf(Looper.getMainLooper()).idle()
            return web.supportFragmentManager.fragments
        }
        switch().filterIsInstance<SimpleModeDialog>().single().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        ConfigPresenter.kv.encode("is_simple_model", true)
        try {
            assertTrue(switch().any { it is FullModeDialog })
        } finally {
            ConfigPresenter.kv.encode("is_simple_model", false)
        }
    }
}
