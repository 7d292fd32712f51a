package com.jz.dldj.vippay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.api.UserApi
import app.device.ChannelHelper
import backend.BackendServer
import com.lib.base_module.User
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The backend stand-in for the vip-pay tests, and the app's device login against it. */
class VipPayBackend {
    val server: BackendServer = BackendServer.start(0)

    init {
        System.setProperty("app.server.url", server.url)
        com.jz.jzdj.app.config.ConfigPresenter.setUmInitialized(true)
        // Frames only as the test's clock moves: the pages' endless animations would else keep idle() busy.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    }

    /** Logs in by device as the app does on start; returns the backend's user. */
    fun login(): BackendServer.UserState = runBlocking {
        val bean = UserApi.loginByDevice(ChannelHelper.getDeviceId(), "").await()
        User.set(bean)
        server.user(bean.token!!)!!
    }

    /** Posts a form to the backend as [user], for the state a test starts from. */
    fun post(user: BackendServer.UserState, path: String, vararg form: Pair<String, String>): String =
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.url + path).header("Authorization", user.token)
            .post(okhttp3.FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()).build())
            .execute().body!!.string()

    fun stop() {
        server.stop()
        System.clearProperty("app.server.url")
    }

    companion object {
        /** Idles the main looper in short steps until [done] holds (at most [seconds]). */
        fun idleUntil(seconds: Int = 5, done: () -> Boolean): Boolean {
            repeat(seconds * 10) {
                if (done()) return true
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            return done()
        }

        /** Builds and sets up the activity the app started last. */
        fun <T : Activity> startedActivity(cls: Class<T>): T = startedController(cls).get()

        fun <T : Activity> startedController(cls: Class<T>): ActivityController<T> {
            shadowOf(Looper.getMainLooper()).idle()
            val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            check(intent.component!!.className == cls.name) { "started ${intent.component}" }
            return Robolectric.buildActivity(cls, intent).setup()
        }
    }
}
