/*
 * Covers two splash ads: the one SplashActivity shows on a cold start before MainActivity opens,
 * and the one HotSplashActivity shows when the app returns after a long enough time in the
 * background. Each test waits with idleUntil until the ad's text is visible in the splash
 * container, taps Skip, and then checks where the app goes next.
 */
package com.jz.dldj.ads

import android.content.Intent
import app.init.ActivityStack
import app.listener.HotSplashLauncher
import com.jz.dldj.homefeed.FeedApp
import com.jz.dldj.host.Backend
import com.jz.dldj.host.findText
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.ui.activity.HotSplashActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SplashActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The splash ads: the cold start's before the main page, the warm start's when the app comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class SplashAdTest {
    @get:Rule val backend = Backend()

    @Test
    fun aSecondStartShowsTheSplashAdAndGoesOnToTheMainPageWhenSkipped() {
        FeedApp.start() // the first start: 同意, and the app's SDKs start
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent the package manager gives for the app starts SplashActivity, as a
        // tap on the icon would.
        val splash = launch<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(idleUntil { FeedApp.visible(findText(splash.binding.splashContainer, "Ad coldsplash")) })
        assertNull(shadowOf(app).peekNextStartedActivity()) // the main page waits for the ad
        FeedApp.tap(findText(splash.binding.splashContainer, "Skip")!!)
        assertNotNull(started(MainActivity::class.java))
    }

    @Test
    fun comingBackAfterHalfAMinuteShowsTheWarmSplashAd() {
        val main = FeedApp.startMain()
        main.pause().stop() // the app goes to the background ...
        val launcher = ActivityStack.listeners.filterIsInstance<HotSplashLauncher>().last() // the one this test's App registered
        // backgroundMillis is private, so reflection sets it to MIN_BACKGROUND_MS plus 1000 ms
        // before now. The app then looks as if it went to the background just past that minimum.
        HotSplashLauncher::class.java.getDeclaredField("backgroundMillis").apply { isAccessible = true }
            .setLong(launcher, System.currentTimeMillis() - HotSplashLauncher.MIN_BACKGROUND_MS - 1000) // ... for 31 s
        try {
            // Restarting and resuming MainActivity is the return to the foreground that starts
            // HotSplashActivity. The test then launches that activity from the recorded intent.
            main.restart().resume()
            val splash = launch<HotSplashActivity>(started(HotSplashActivity::class.java)!!)
            assertTrue(idleUntil { FeedApp.visible(findText(splash.binding.splashContainer, "Ad warmsplash")) })
            FeedApp.tap(findText(splash.binding.splashContainer, "Skip")!!)
            assertTrue(idleUntil { splash.isFinishing })
        } finally {
            // The finally block tears MainActivity down whether or not an assertion failed.
            main.pause().stop().destroy()
        }
    }
}
