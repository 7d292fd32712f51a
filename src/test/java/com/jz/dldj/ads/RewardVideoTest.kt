package com.jz.dldj.ads

import android.content.Intent
import android.os.Looper
import com.google.gson.JsonParser
import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.WelfareWebViewPreinitHelper
import com.jz.jzdj.ui.activity.WelfareWebActivity
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The welfare page's reward videos (bridge calls openAdsVideo and openRewardBrowserAd) through RewardAdManager, the aggregator and the CSJ stand-in. */
@RunWith(RobolectricTestRunner::class)
class RewardVideoTest {
    @get:Rule val backend = Backend()

    /** What the page is told, in order: "progress" answers while the call stays open, then its one final answer. */
    private val answers = ArrayList<String>()
    private val page = object : CompletionHandler<String> {
        override fun complete(retValue: String) { answers.add(retValue) }
        override fun complete() { answers.add("") }
        override fun setProgressData(value: String) { answers.add("progress $value") }
    }

    private fun code(answer: String) = JsonParser.parseString(answer.removePrefix("progress ")).asJsonObject["code"].asInt

    @Test
    fun withoutTheAdSdkStartedThePageHearsTheLoadFailed_onceStartedTheVideoEndsAndRewards() {
        // The privacy terms not yet agreed: the app starts no ad SDK, so the aggregator has no config for the scene.
        ConfigPresenter.setUmInitialized(false)
        backend.loginByDevice()
        launch<WelfareWebActivity>(Intent(RuntimeEnvironment.getApplication(), WelfareWebActivity::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        val api = WelfareWebViewPreinitHelper.activityWebHolder.jsBindHelper.JSApi()
        api.openAdsVideo("{\"data\":{\"ad_task\":5}}", page)
        assertTrue(idleUntil { answers.isNotEmpty() })
        assertEquals(listOf(300), answers.map(::code))

        // Agreed, as the splash does it: the SDKs start, and the same call plays the video to its end.
        answers.clear()
        ConfigPresenter.setUmInitialized(true)
        AppInitHelper.initSdk()
        api.openAdsVideo("{\"data\":{\"ad_task\":5}}", page)
        assertTrue(idleUntil(20) { answers.any { !it.startsWith("progress") } })
        assertTrue(answers.toString(), answers.first().startsWith("progress") && code(answers.first()) == 200)
        val result = JsonParser.parseString(answers.last()).asJsonObject
        assertEquals(200, result["code"].asInt)
        // 4: watched to the end and rewarded (6 would be closed early)
        assertEquals(4, result["data"].asInt)

        // The page's other reward video (openRewardBrowserAd): the ecpm at show time is progress, the one final answer is the status.
        answers.clear()
        api.openRewardBrowserAd("{\"data\":{\"ad_task\":5}}", page)
        assertTrue(idleUntil(20) { answers.any { !it.startsWith("progress") } })
        assertTrue(answers.toString(), answers.first().startsWith("progress") && code(answers.first()) == 200)
        assertEquals(answers.toString(), 1, answers.count { !it.startsWith("progress") })
        assertEquals(4, JsonParser.parseString(answers.last()).asJsonObject["data"].asInt)
    }
}
