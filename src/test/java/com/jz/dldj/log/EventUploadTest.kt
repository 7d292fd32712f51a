package com.jz.dldj.log

import android.os.Looper
import com.jz.dldj.host.Backend
import com.jz.dldj.host.findText
import com.jz.dldj.host.idleUntil
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.StatDatabase
import com.jz.jzdj.ui.activity.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The event log: once the user agrees on the first start, the events the app reported are uploaded to the server. */
@RunWith(RobolectricTestRunner::class)
class EventUploadTest {
    @get:Rule val backend = Backend()

    private fun agreeOnFirstStart() {
        ConfigPresenter.setUmInitialized(false)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        findText(ShadowDialog.getLatestDialog().window!!.decorView, "同意")!!.performClick()
    }

    @Test
    fun eventsReportedBeforeAndAfterConsentReachTheServer() {
        agreeOnFirstStart()
        // app_start is reported on the splash before the consent, and waited in the tracker's queue
        assertTrue(idleUntil(10) { backend.server.events.toList().any { it["event_id"].asString == "app_start" } })
    }

    @Test
    fun eventsThatFailToUploadAreMarkedAndKept() {
        System.setProperty("app.server.url", "http://127.0.0.1:1/") // nothing answers there
        agreeOnFirstStart()
        val stored = { runBlocking { StatDatabase.instance.statDao().queryStats(300) } }
        assertTrue(idleUntil(10) { stored().any { it.eventId == "app_start" && it.sent == 1 } })
    }
}
