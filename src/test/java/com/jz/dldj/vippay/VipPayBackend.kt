package com.jz.dldj.vippay

import android.app.Activity
import backend.BackendServer
import com.jz.dldj.host.Backend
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

    companion object {
        /** The shared idleUntil, giving the backend's thread real time to answer between steps. */
        fun idleUntil(seconds: Int = 5, done: () -> Boolean): Boolean =
            com.jz.dldj.host.idleUntil(seconds) { done().also { if (!it) Thread.sleep(20) } }

        /** Builds and sets up the activity the app started last. */
        fun <T : Activity> startedActivity(cls: Class<T>): T = launch(checkNotNull(started(cls)) { "${cls.name} not started" })

        fun <T : Activity> startedController(cls: Class<T>): ActivityController<T> =
            Robolectric.buildActivity(cls, checkNotNull(started(cls)) { "${cls.name} not started" }).setup()
    }
}
