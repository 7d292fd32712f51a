/*
 * Shows TheaterAdUnlockDialog over a bare FragmentActivity, then drives the main looper's clock.
 * It checks the message, a countdown label that ends as the plain unlock label, and a tap that
 * calls onUnlockCallback and removes the dialog.
 */
package com.jz.dldj.log

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.jz.dldj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.TheaterAdUnlockDialog
import java.time.Duration

/** The ad-unlock retention dialog: its message, its countdown and its unlock action. */
@RunWith(RobolectricTestRunner::class)
class TheaterAdUnlockDialogTest {

    @Test
    fun countsDownThenUnlocksOnTap() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup, which creates the activity and its views.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        var unlocked = false
        val dialog = TheaterAdUnlockDialog().apply {
            theaterId = 1; theaterNum = 5; message = "看一段广告，免费解锁本集"
            onUnlockCallback = { unlocked = true }
        }
        dialog.show(activity.supportFragmentManager, "TheaterAdUnlockDialog")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val binding = dialog.binding!!
        assertEquals("看一段广告，免费解锁本集", binding.messageTxt.text.toString())
        assertTrue(binding.clAdUnlock.text.toString().endsWith("S 立即解锁"))
        // At 1.5 s the label still counts down; 3 s later, at 4.5 s in all, the countdown is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("立即解锁", binding.clAdUnlock.text.toString())
        binding.clAdUnlock.performClick()
        // Runs the click's posted work, so the callback and the dismissal are done before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(unlocked)
        assertFalse(dialog.isAdded)
    }
}
