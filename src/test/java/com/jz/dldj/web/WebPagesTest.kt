/*
 * Robolectric tests that open the app's web pages the way the router does, then check the URL each
 * page loaded and drive its WebView as a page script would. For routed pages, `routerBy` leaves a
 * started intent behind. `startedActivity` builds that intent's activity, and `webViewOf` finds
 * its WebView. `callBridge` then calls the `_dsbridge` interface and reads the JavaScript the app
 * sent back. Work is posted to the main looper, so each step idles it before anything is asserted.
 * The `backend` rule and `consent` run around every test.
 */
package com.jz.dldj.web

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.jzdj.ui.activity.CommonWebActivity
import com.jz.jzdj.ui.activity.MealWebActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The web pages load their url and answer the page through the JS bridge. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The backend stand-in; at the end it takes down what launch() opened. */
    @get:org.junit.Rule val backend = com.jz.dldj.host.Backend()

    @Before
    fun consent() = ConfigPresenter.setUmInitialized(true)

    /**
     * This advances the main looper's clock by one second and runs every task due in that window.
     * A reply posted later than that stays queued and is not seen.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Calls a bridge method as the page does (`_dsbridge.call`), with a callback named cb. */
    private fun callBridge(web: WebView, method: String): String {
        // The bridge object's type is not named here, so `call(String, String)` is found by
        // reflection. The argument is JSON with empty data and callback stub "cb". The app's
        // answer is read afterwards from `lastEvaluatedJavascript`, which holds only the most
        // recent script.
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).also { it.isAccessible = true }
            .invoke(bridge, method, "{\"data\":\"\",\"_dscbstub\":\"cb\"}")
        idle()
        return shadowOf(web).lastEvaluatedJavascript
    }

    private fun startedActivity(): Activity {
        // `nextStartedActivity` takes the oldest queued started intent, so each call uses up one.
        // With none queued, `intent` is null and the `component!!` fails.
        val intent = shadowOf(app).nextStartedActivity
        // The class comes from the intent's component name, so whichever activity the route chose
        // is the one built. `setup` takes it through create, start and resume.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get().also { idle() }
    }

    private fun webViewOf(activity: Activity): WebView {
        // This is a depth-first search in child order that returns the first WebView found. The
        // `!!` below fails when the window holds none.
        fun find(v: android.view.View): WebView? = v as? WebView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    @Test
    fun commonWebLoadsItsUrlAndTheBridgeClosesThePage() {
        val url = "https://example.com/activity.html"
        RouterJump.getRouteURL("/app/web/new", mapOf("url" to url, "title" to "活动")).routerBy(app, Bundle())
        val activity = startedActivity() as CommonWebActivity
        val web = webViewOf(activity)
        // The page must load the `url` route parameter unchanged.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // The page's `closePage` call must finish the activity.
        callBridge(web, "closePage")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aBlankPageTitleKeepsTheToolbarTitle() {
        RouterJump.getRouteURL("/app/web/new", mapOf("url" to "https://example.com/a.html", "title" to "活动")).routerBy(app, Bundle())
        val activity = startedActivity() as CommonWebActivity
        val web = webViewOf(activity)
        // A title of one space counts as blank, so the toolbar keeps the route's "活动". A real
        // title such as "春节活动" replaces it.
        shadowOf(web).webChromeClient!!.onReceivedTitle(web, " ")
        assertTrue(com.jz.dldj.host.findText(activity.window.decorView, "活动") != null)
        shadowOf(web).webChromeClient!!.onReceivedTitle(web, "春节活动")
        assertTrue(com.jz.dldj.host.findText(activity.window.decorView, "春节活动") != null)
    }

    @Test
    fun baseWebLoadsItsUrlAndAnswersTheAppId() {
        // as BaseWebActivity.Launcher.start("隐私政策", url, "") builds it
        val intent = android.content.Intent(app, BaseWebActivity::class.java)
            .putExtra("title", "隐私政策").putExtra("url", "https://example.com/privacy.html").putExtra("param", "")
        // This is built directly from the extras rather than through the router. An empty `param`
        // is passed the same way the launcher passes it.
        val activity = Robolectric.buildActivity(BaseWebActivity::class.java, intent).setup().get().also { idle() }
        val web = webViewOf(activity)
        assertEquals("https://example.com/privacy.html", shadowOf(web).lastLoadedUrl)
        assertTrue(callBridge(web, "getAppId").contains("104"))
    }

    @Test
    fun mealWebLoadsTheMealPage() {
        RouterJump.getRouteURL("/app/meal", mapOf("auto_sign" to "1", "source" to "push")).routerBy(app, Bundle())
        val activity = startedActivity() as MealWebActivity
        val loaded = shadowOf(webViewOf(activity)).lastLoadedUrl
        // `assertTrue`'s first argument is the failure message, so a mismatch prints the loaded
        // URL. The route's `auto_sign` and `source` must come back as `autoSign=1&source=push`
        // after `mealWebUrl`.
        assertTrue(loaded, loaded.startsWith(activity.mealWebUrl) && loaded.contains("autoSign=1&source=push"))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun aPageTakingImagesAndVideosOpensTheAlbumForBoth() {
        RouterJump.getRouteURL("/app/web/new", mapOf("url" to "https://example.com/upload.html", "title" to "上传")).routerBy(app, Bundle())
        val activity = com.jz.dldj.host.launch<CommonWebActivity>(com.jz.dldj.host.started(CommonWebActivity::class.java)!!).also { idle() }
        val web = webViewOf(activity)
        // the page's <input type="file" accept="image/*,video/*">, storage already allowed
        val params = object : android.webkit.WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*", "video/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = android.content.Intent(android.content.Intent.ACTION_GET_CONTENT)
        }
        // The permissions are granted before the chooser opens, so no request comes between it and
        // the pick-type sheet.
        shadowOf(app).grantPermissions(*com.jz.jzdj.mine.view.StoragePermissionDialog().permissions)
        // `true` means the client has taken the file request.
        assertTrue(shadowOf(web).webChromeClient!!.onShowFileChooser(web, { }, params))
        idle()
        // The sheet tagged `choose_img_pick_type` offers the album entry. Tapping it must start
        // the `ACTION_GET_CONTENT` intent.
        val choose = activity.supportFragmentManager.findFragmentByTag("choose_img_pick_type") as androidx.fragment.app.DialogFragment
        com.jz.dldj.host.touch(choose.requireView().findViewById(com.jz.dldj.R.id.tv_pick_album))
        val album = com.jz.dldj.host.nextStarted()!!
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, album.action)
        assertEquals("*/*", album.type)
        assertEquals(listOf("image/*", "video/*"), album.getStringArrayExtra(android.content.Intent.EXTRA_MIME_TYPES)!!.toList())
    }

    @Test
    fun permissionDialogExplainsThenRunsTheConfirmedAction() {
        // A bare AppCompatActivity hosts the dialog, so no app screen is involved.
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        var confirmed = false
        val dialog = com.lib.dsbridge.ui.dialog.PermisstionDialog(host).apply {
            title = "相机使用权限申请"
            message = "该权限用于意见反馈、上传/更换头像，便于用户拍照上传图片"
            confirmAction = { confirmed = true }
        }
        dialog.show()
        assertEquals("相机使用权限申请", dialog.binding.tvTitle.text.toString())
        // The OK click must run `confirmAction` and dismiss the dialog. The idle lets any posted
        // dismissal finish before the check.
        dialog.binding.tvOk.performClick()
        idle()
        assertTrue(confirmed && !dialog.isShowing)
    }
}
