/*
 * Checks the VIP offer dialog shown over the episode player. The test signs in by device and
 * builds the player from the intent the app started. It then shows the dialog under its tag, ticks
 * the agreement and closes it.
 */
package com.jz.dldj.vippay

import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.TheaterVipLuckyDialog

/** The player's VIP offer dialog (under the tag the player dismisses it by): the agreement tick and the close. */
@RunWith(RobolectricTestRunner::class)
class TheaterVipLuckyDialogTest {
    @get:Rule
    val rule = Backend()

    @Test
    fun vipOfferOnThePlayerTicksTheAgreementAndCloses() {
        rule.loginByDevice()
        // This start call records the intent that started() picks up, so it must come before
        // launch.
        ShortVideoActivity2.start(1, 1)
        val player = launch<ShortVideoActivity2>(started(ShortVideoActivity2::class.java)!!)
        TheaterVipLuckyDialog().show(player.supportFragmentManager, "TheaterVipLucyDialog")
        // Showing commits the fragment later, so the test idles until its binding exists before it
        // touches views.
        assertTrue(idleUntil { (player.supportFragmentManager.findFragmentByTag("TheaterVipLucyDialog") as? TheaterVipLuckyDialog)?.binding != null })
        val offer = player.supportFragmentManager.findFragmentByTag("TheaterVipLucyDialog") as TheaterVipLuckyDialog
        offer.binding!!.ivAgree.performClick()
        // One tap sets both the dialog's agreed flag and the selected state of the image.
        assertTrue(offer.agreed && offer.binding!!.ivAgree.isSelected)
        offer.binding!!.ivClose.performClick()
        assertTrue(idleUntil { player.supportFragmentManager.findFragmentByTag("TheaterVipLucyDialog") == null })
        // The dialog is no longer added, so the close removed the fragment and did not just hide
        // its view.
        assertFalse(offer.isAdded)
    }
}
