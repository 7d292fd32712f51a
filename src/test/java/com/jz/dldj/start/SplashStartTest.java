/*
 * Builds SplashActivity directly, without the launch-intent chain, and drives its first-start
 * privacy dialog through ShadowDialog. Declining must replace the dialog with a
 * PrivacyCancleDialog and start nothing. Agreeing must start MainActivity and finish the splash.
 */
package com.jz.dldj.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import privacy.PrivacyDialog;

/** The start: App comes up and, on a first start, the splash asks for consent before going on. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Test
    public void firstStartShowsThePrivacyDialogAndAsksOnceMoreOnDecline() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two simulated seconds let the splash put up its dialog before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        // findText returns null when no view has exactly this text, and the click then fails with
        // a NullPointerException.
        AppLauncher.findText(dialog.getWindow().getDecorView(), "不同意").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof com.jz.jzdj.ui.dialog.PrivacyCancleDialog && again.isShowing());
        // Read from the splash's own shadow: after a decline, the splash must have queued no
        // activity start.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void agreeingGoesOnToMainActivity() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppLauncher.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        // Five seconds, longer than in the decline case, give the splash time to go on from
        // consent to starting MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
