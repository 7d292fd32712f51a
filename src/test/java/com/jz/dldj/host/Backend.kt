package com.jz.dldj.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.UserApi
import backend.BackendServer
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The backend stand-in for a test, the app pointed at it; and what the tests of this part share. */
class Backend : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        com.jz.jzdj.app.config.ConfigPresenter.setUmInitialized(true)
        // as after the splash, which the app's start always passes (a page opened before it restarts the app)
        app.init.AppConfig.instance.maxCount = 101
        // a sign-in that an earlier test left waiting on its looper's clock is gone too (a new process has none)
        com.jz.jzdj.app.AccountLoginManager::class.java.getDeclaredField("loginDeferred").apply { isAccessible = true }
            .set(com.jz.jzdj.app.AccountLoginManager, null)
        server = BackendServer.start(0)
        System.setProperty("app.server.url", server.url)
    }

    override fun after() {
        // Robolectric leaves the test's activities up; the app's activity stack outlives the test.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        server.stop()
        System.clearProperty("app.server.url")
    }

    /** Logs in by phone as the app's SMS login does, and keeps the account as the app does. */
    fun loginByPhone(mobile: String): UserBean = runBlocking {
        UserApi.sendSmsCode(mobile).await()
        UserApi.loginBySms(mobile, server.smsCode(mobile)!!).await()
    }.also { User.set(it) }

    /** The app's visitor login by device, as on start. */
    fun loginByDevice(): UserBean = runBlocking {
        UserApi.loginByDevice(app.device.ChannelHelper.getDeviceId(), "").await()
    }.also { User.set(it) }

    fun me() = server.user(User.get()!!.token!!)!!
}

/** Runs the main looper until [done]: [seconds] of the app's clock, and as long again on the wall clock for the
 *  backend's and ARouter's threads on a loaded machine (three times as long there: the whole run loads CI). */
fun idleUntil(seconds: Int = 5, done: () -> Boolean): Boolean {
    val end = System.nanoTime() + seconds * 3_000_000_000L
    var ticks = 0
    while (!done()) {
        if (ticks >= seconds * 10 && System.nanoTime() > end) return false
        if (ticks++ < seconds * 10) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        else shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return true
}

/** Pulls [refresh] down as a person does: it starts refreshing, then ends (its header back up) once [loaded]. */
fun pullToRefresh(refresh: SmartRefreshLayout, loaded: () -> Boolean) {
    assertTrue(refresh.autoRefresh() && refresh.state != RefreshState.None)
    assertTrue(idleUntil { refresh.state == RefreshState.None && loaded() })
}

/** The next activity the app asked for (routes go through ARouter's interceptors on other threads). */
fun nextStarted(): Intent? {
    var next: Intent? = null
    idleUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
    return next
}

fun nextClass(): String? = nextStarted()?.component?.className

/** The first activity of this class that the app asks for next; the ones before it are passed over. */
fun started(cls: Class<out Activity>): Intent? {
    while (true) {
        val next = nextStarted() ?: return null
        if (next.component?.className == cls.name) return next
    }
}

private val opened = ArrayList<org.robolectric.android.controller.ActivityController<out Activity>>()

@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).also { opened.add(it) }.setup().get()

/** The app's own sign-in of its start has answered. The splash asks for the main page after 2 s of its clock, while
 *  the sign-in waits 5 s of it for an OAID (none here): a main page made before it sends its first requests without
 *  an account, and the stand-in refuses them. */
fun appSignedIn(): Boolean = idleUntil(10) { User.get()?.token != null }

/** The controller that [launch] made for [activity], to take it through its lifecycle as the system does. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> controllerOf(activity: T): org.robolectric.android.controller.ActivityController<T> =
    opened.first { it.get() === activity } as org.robolectric.android.controller.ActivityController<T>

/** [activity] made anew from its saved state, as the system does after the phone turns; the new one goes at the test's end too. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> recreate(activity: T): T {
    val state = android.os.Bundle()
    controllerOf(activity).saveInstanceState(state).pause().stop().destroy()
    return Robolectric.buildActivity(activity.javaClass as Class<T>, activity.intent).also { opened.add(it) }
        .create(state).start().restoreInstanceState(state).postCreate(state).resume().visible().get()
}

fun host(): androidx.fragment.app.FragmentActivity =
    launch(Intent(RuntimeEnvironment.getApplication(), androidx.fragment.app.FragmentActivity::class.java))

fun findText(view: View, text: String): View? {
    if (view is TextView && view.text.toString() == text) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
    return null
}

/** A finger's tap through the window (DOWN then UP) at ([x], [y]) of [view], its middle unless told, after the
 *  buttons' tap throttle and on what is drawn (a list that changed under the finger is laid out first). */
fun touch(view: View?, x: Float? = null, y: Float? = null) {
    val v = checkNotNull(view) { "nothing to tap" }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    idleUntil(2) { !v.rootView.isLayoutRequested }
    check(v.isShown && v.width > 0 && v.height > 0) { "$v is not on screen" }
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val time = android.os.SystemClock.uptimeMillis()
    for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
        val event = android.view.MotionEvent.obtain(time, time + 50, action, at[0] + (x ?: v.width / 2f), at[1] + (y ?: v.height / 2f), 0)
        v.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}
