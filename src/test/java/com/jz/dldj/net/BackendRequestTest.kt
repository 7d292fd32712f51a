package com.jz.dldj.net

import android.app.Application
import app.api.PushTokenApi
import app.api.TheaterRecordApi
import backend.BackendServer
import com.jz.jzdj.data.response.MessageCenterBean
import com.lib.base_module.api.ParserExceptionCallBack
import kotlinx.coroutines.runBlocking
import net.norderel.NetConfig
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.wrapper.exception.ParseException

/** The app's requests reach the backend on this machine, change its state and report its errors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendRequestTest {
    private lateinit var server: BackendServer
    private var token = ""

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        System.setProperty("app.server.url", server.url)
        NetConfig.client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", token).build())
        }.build()
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("app.server.url")
    }

    private fun login(): String {
        val body = NetConfig.okHttpClient.newCall(
            okhttp3.Request.Builder().url(server.url + "user/v3/account/login")
                .post(okhttp3.FormBody.Builder().add("device", "test-device").build()).build()
        ).execute().body!!.string()
        return com.google.gson.JsonParser.parseString(body).asJsonObject["data"].asJsonObject["token"].asString
    }

    @Test
    fun pushSwitchIsSavedThenDeleted() = runBlocking {
        token = login()
        PushTokenApi.updatePushSwitch(true).await()
        assertEquals(true, server.user(token)!!.pushSwitch)
        PushTokenApi.updatePushSwitch(false).await()
        assertEquals(false, server.user(token)!!.pushSwitch)
        PushTokenApi.deletePushToken().await()
        assertNull(server.user(token)!!.pushSwitch)
    }

    @Test
    fun aRequestWithoutLoginFailsAsUnauthorizedAndIsReported() = runBlocking {
        var reported: Throwable? = null
        ParserExceptionCallBack.setDoOnCustomExceptionThrow { reported = it }
        val error = runCatching { PushTokenApi.updatePushSwitch(true).await() }.exceptionOrNull()
        assertTrue(error is ParseException)
        assertEquals("Unauthorized", (error as ParseException).errorCode)
        assertEquals(error, reported)
    }

    @Test
    fun messageCenterPageIsReadIntoItsBean() = runBlocking {
        token = login()
        val page = TheaterRecordApi.getMessageList(1, 20).await() as MessageCenterBean
        assertEquals(1, page.msgList!!.size)
        assertEquals(2, page.msgList!![0].type)
        assertTrue(page.isEnd)
    }
}
