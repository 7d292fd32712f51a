/*
 * Checks both places where the user picks interests. One is the interest setting page reached by
 * its route; the other is the interest dialog MainActivity shows on the theater tab to a
 * device-logged-in user. In each, one labelled item is tapped and confirmed. The backend's user
 * record must then hold that interest's id, and the page or sheet must close.
 */
package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import android.os.Bundle
import android.view.View
import com.jz.jzdj.setting.interest.InterestSettingDialogFragment
import com.jz.jzdj.setting.interest.MineInterestSettingActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Interests: the first start's interest dialog and the interest setting page save the picks on the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class InterestTest {
    @get:Rule
    val backend = Backend()


    /**
     * Waits until a view with the text appears in the list, then clicks its parent rather than the
     * text view itself.
     */
    private fun tap(list: View, text: String) {
        var item: View? = null
        idleUntil { item = findText(list, text); item != null }
        (item!!.parent as View).performClick()
    }

    @Test
    fun interestSettingSavesThePicks() {
        backend.loginByPhone("13800000081")
        RouterJump.getRouteURL("/app/setting/interest").routerBy(RuntimeEnvironment.getApplication(), Bundle())
        val page = launch<MineInterestSettingActivity>(started(MineInterestSettingActivity::class.java)!!)
        tap(page.binding.interestRecycler, "古装")
        page.binding.confirmText.performClick()
        idleUntil { backend.me().interests.isNotEmpty() }
        // Picking 古装 alone saves exactly the id set {"2"}.
        assertEquals(setOf("2"), backend.me().interests)
        idleUntil { page.isFinishing } // saved: the loading dialog closes and the page with it
        org.junit.Assert.assertTrue(page.isFinishing)
    }

    @Test
    fun firstStartDialogSavesThePicks() {
        backend.loginByDevice()
        RouterJump.toMainTab(RuntimeEnvironment.getApplication(), MainActivity.MainTab.PAGE_THEATER.type)
        val main = launch<MainActivity>(started(MainActivity::class.java)!!)
        var dialog: InterestSettingDialogFragment? = null
        // Waits up to 15 for the dialog tagged interestSettingDialog and for its view, which
        // binding needs next.
        idleUntil(15) { dialog = main.supportFragmentManager.findFragmentByTag("interestSettingDialog") as InterestSettingDialogFragment?; dialog?.view != null }
        tap(dialog!!.binding.rvInterest, "悬疑")
        dialog!!.binding.tvConfirm.performClick()
        idleUntil { backend.me().interests.isNotEmpty() }
        assertEquals(setOf("3"), backend.me().interests)
        idleUntil { !dialog!!.isAdded } // saved: the loading dialog closes and the sheet with it
        org.junit.Assert.assertFalse(dialog!!.isAdded)
    }
}
