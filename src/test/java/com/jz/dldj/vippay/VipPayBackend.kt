package com.jz.dldj.vippay

import android.app.Activity
import backend.BackendServer
import com.jz.dldj.host.Backend
import com.jz.dldj.host.findText
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** What the vip-pay tests add to the shared backend rule [Backend]: the user's backend state, and forms posted as the user. */
class VipPayBackend(private val rule: Backend) {
    val server: BackendServer get() = rule.server

    init {
        // Frames only as the test's clock moves: the pages' endless animations would else keep idle() busy.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    }

    /** Logs in by device as the app does on start; returns the backend's user. */
    fun login(): BackendServer.UserState = rule.loginByDevice().let { rule.me() }

    /** Posts a form to the backend as [user], for the state a test starts from. */
    fun post(user: BackendServer.UserState, path: String, vararg form: Pair<String, String>): String =
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.url + path).header("Authorization", user.token)
            .post(okhttp3.FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()).build())
            .execute().body!!.string()

    /** The app's start as a person goes through it: the launcher, 同意 on its privacy dialog, the main page; then a
     *  tap on the tab [tab] (我的 by default). With [mobile], the user signed in by that phone on an earlier start. */
    fun startApp(tab: String = "我的", mobile: String? = null): com.jz.jzdj.ui.activity.MainActivity {
        // the account a test before this one held is gone with its backend
        com.lib.common.util.SPUtils.remove("user_token", false)
        com.lib.base_module.User.clear()
        if (mobile != null) rule.loginByPhone(mobile)
        // A first start: the privacy terms not yet agreed to (the shared rule marks them agreed).
        com.jz.jzdj.app.config.ConfigPresenter.setUmInitialized(false)
        launch<Activity>(android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.jz.jzdj.ui.activity.SplashActivity::class.java))
        // The splash shows it as it is made; another dialog may have come up after it (a pay SDK's thread of an
        // earlier test posts its loading dialog late on a loaded machine), so it is looked for among the shown ones.
        var consent: android.app.Dialog? = null
        check(idleUntil(10) { consent = shown<privacy.PrivacyDialog>(); consent != null }) { "no privacy dialog: ${org.robolectric.shadows.ShadowDialog.getShownDialogs()}" }
        tap(findText(consent!!.window!!.decorView, "同意"))
        // the main page is made once the app's sign-in answered (its first requests, the VIP box among them, need it)
        check(com.jz.dldj.host.appSignedIn()) { "the app did not sign in" }
        val main = startedActivity(com.jz.jzdj.ui.activity.MainActivity::class.java)
        check(idleUntil(10) { findText(main.window.decorView, tab) != null })
        tap(findText(main.window.decorView, tab))
        return main
    }

    /** From the app's start to the episode player of the theater tab's drama [title]. */
    fun startPlayer(mobile: String? = null, title: String = "城中灯火"): ActivityController<com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2> {
        val main = startApp("剧场", mobile)
        var drama: android.view.View? = null
        check(idleUntil(10) { drama = findText(main.window.decorView, title); drama?.isShown == true })
        tap(drama)
        val player = startedController(com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2::class.java)
        check(idleUntil(10) { player.get().theaterDetail != null })
        return player
    }

    companion object {
        /** Taps [view] as a finger does: the nearest clickable view that holds it, after the buttons' tap throttle. */
        fun tap(view: android.view.View?) {
            var v = checkNotNull(view) { "nothing to tap" }
            while (!v.isClickable) v = v.parent as android.view.View
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            check(v.isShown && v.width > 0 && v.height > 0) { "$v is not on screen" }
            v.performClick()
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }

        /** The shared idleUntil, giving the backend's thread real time to answer between steps. */
        fun idleUntil(seconds: Int = 5, done: () -> Boolean): Boolean =
            com.jz.dldj.host.idleUntil(seconds) { done().also { if (!it) Thread.sleep(20) } }

        /** The latest dialog of type [T] that is showing. */
        inline fun <reified T : android.app.Dialog> shown(): T? =
            org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }

        /** Builds and sets up the activity the app started last. */
        fun <T : Activity> startedActivity(cls: Class<T>): T = launch(checkNotNull(started(cls)) { "${cls.name} not started" })

        fun <T : Activity> startedController(cls: Class<T>): ActivityController<T> =
            Robolectric.buildActivity(cls, checkNotNull(started(cls)) { "${cls.name} not started" }).setup()
    }
}
