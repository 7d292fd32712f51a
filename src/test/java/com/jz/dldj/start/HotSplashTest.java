/*
 * Checks the warm-start splash from its route to its close. setUmInitialized(true) is set first,
 * then the splash/hot route URL goes through the router, and the activity is built from the intent
 * the router started. Ten seconds of simulated main-looper time cover the ad's load and show, or
 * its failure, after which the activity must be finishing.
 */
package com.jz.dldj.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jz.jzdj.app.config.ConfigPresenter;
import com.jz.jzdj.ui.activity.HotSplashActivity;
import com.lib.base_module.router.RouterJumpKt;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The warm-start splash, opened by its route, asks for its splash ad and closes itself when the ad is done or fails. */
@RunWith(RobolectricTestRunner.class)
public class HotSplashTest {

    @Test
    public void hotSplashClosesAfterItsAd() {
        ConfigPresenter.INSTANCE.setUmInitialized(true);
        RouterJumpKt.routerBy("dlshortplay://jiuzhou/app/splash/hot", RuntimeEnvironment.getApplication(), null, -1);
        shadowOf(Looper.getMainLooper()).idle();
        // The router only queues the start. The intent is taken from the application's
        // started-activity record, and its component is checked before the activity is built from
        // it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HotSplashActivity.class.getName(), intent.getComponent().getClassName());
        HotSplashActivity splash = Robolectric.buildActivity(HotSplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(splash.isFinishing());
    }
}
