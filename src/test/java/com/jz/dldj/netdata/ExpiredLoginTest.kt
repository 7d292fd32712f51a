package com.jz.dldj.netdata

import app.api.PushTokenApi
import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.lib.base_module.User
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.wrapper.exception.ParseException

/** A login the server no longer knows: the parser hands on the server's code and message, and the app logs in again. */
@RunWith(RobolectricTestRunner::class)
class ExpiredLoginTest {
    @get:Rule val backend = Backend()

    @Test
    fun aTokenReplacedByALoginElsewhereIsRefusedAndTheDeviceLogsInAgain() {
        val mobile = "13800000041"
        val old = backend.loginByPhone(mobile).token!!
        // The same number logs in on another phone: the server hands out a new token, the app's one is stale.
        val http = OkHttpClient()
        fun post(path: String, vararg form: Pair<String, String>) = http.newCall(Request.Builder().url(backend.server.url + path)
            .post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()).build()).execute().close()
        post("user/v1/sms/code", "mobile" to mobile)
        post("user/v1/account/sms/login", "mobile" to mobile, "code" to backend.server.smsCode(mobile)!!)
        assertEquals(null, backend.server.user(old))

        val error = runCatching { runBlocking { PushTokenApi.updatePushSwitch(true).await() } }.exceptionOrNull()
        assertTrue(error.toString(), error is ParseException)
        assertEquals("Unauthorized", (error as ParseException).errorCode)
        assertEquals("请先登录", error.message)
        // The app's handler drops the stale account and logs the device in again.
        assertTrue(idleUntil(10) { User.get()?.token.let { it != null && it != old && backend.server.user(it) != null } })
        assertNotEquals(old, User.get()!!.token)
    }
}
