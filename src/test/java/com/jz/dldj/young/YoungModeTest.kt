/*
 * Exercises the young-mode screens under Robolectric against the Backend rule, with each test
 * logging in a different phone number before opening any page. Pages are reached in one of two
 * ways: a route URL sent through RouterJump and then launched with `open`, or a click on one page
 * followed by launching the intent that click started. Asynchronous results are awaited with
 * idleUntil before anything is asserted. turnOnFromTheMeTab chains the me-tab reminder, the
 * introduction and both password entries, and its success page is the starting point of the last
 * two tests.
 */
package com.jz.dldj.young

import androidx.fragment.app.FragmentActivity
import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.host
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.dldj.host.nextStarted
import com.jz.dldj.host.touch
import com.jz.jzdj.ui.activity.young.YoungModeActivity
import com.jz.jzdj.ui.activity.young.YoungModeIntroduceActivity
import com.jz.jzdj.ui.activity.young.YoungModeOpenSuccessActivity
import com.jz.jzdj.ui.activity.young.YoungModeResetPwdTipActivity
import com.jz.jzdj.ui.activity.young.YoungModeSetPwdActivity
import com.jz.jzdj.ui.dialog.TeenagerModelDialog
import com.jz.jzdj.ui.fragment.MeFragment
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.dsbridge.ui.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.os.Bundle

/** Young mode: the reminder, the introduction, setting the password on the backend, the young list, and the pages around them. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
class YoungModeTest {
    /**
     * Annotated as a JUnit rule, so JUnit applies the backend around every test method; every test
     * logs in through it first.
     */
    @get:Rule
    val backend = Backend()

    /**
     * Routes with the application context and an empty Bundle, then launches the intent
     * nextStarted returns; the `!!` fails the test if the route started nothing. T is whatever the
     * caller declares, and nothing here checks that the route opens that class.
     */
    private fun <T : android.app.Activity> open(route: String, extras: Map<String, String> = emptyMap()): T {
        RouterJump.getRouteURL(route, extras).routerBy(RuntimeEnvironment.getApplication(), Bundle())
        return launch(nextStarted()!!)
    }

    @Test
    fun meTabReminderOpensTheIntroduction() {
        backend.loginByPhone("13800000021")
        val activity = host()
        val me = MeFragment()
        // commitNow attaches the fragment synchronously, so its childFragmentManager can be
        // searched right away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        var dialog: TeenagerModelDialog? = null
        // The lambda keeps the fragment it finds in `dialog` as a side effect, and idleUntil stops
        // once one tagged "teenager_dialog" exists.
        idleUntil { dialog = me.childFragmentManager.findFragmentByTag("teenager_dialog") as TeenagerModelDialog?; dialog != null }
        assertTrue(dialog!!.dialog!!.isShowing)
        dialog!!.binding!!.tvOpenModel.performClick()
        assertNotNull(started(YoungModeIntroduceActivity::class.java))
    }

    @Test
    fun introductionOpensThePasswordPageOnceAgreed() {
        backend.loginByPhone("13800000022")
        val page = open<YoungModeIntroduceActivity>("/app/young/introduce")
        // The agreement box is ticked before the open button, because the page is expected to move
        // on only once agreed.
        page.binding.checkBtn.performClick()
        page.binding.clOpenMode.performClick()
        assertNotNull(started(YoungModeSetPwdActivity::class.java))
    }

    @Test
    fun passwordSetTwiceTurnsYoungModeOn() {
        backend.loginByPhone("13800000023")
        val page = open<YoungModeSetPwdActivity>("/app/young/setPwd")
        // The first entry, then the same digits again as the confirmation.
        page.binding.etPassword.setText("1234")
        page.binding.tvNext.performClick()
        page.binding.etPassword.setText("1234")
        page.binding.tvNext.performClick()
        // Saving goes through the backend, so the test waits until the account holds a password
        // before asserting.
        idleUntil { backend.me().youngPassword != null }
        assertNotNull(backend.me().youngPassword)
        assertNotNull(started(YoungModeOpenSuccessActivity::class.java))
    }

    @Test
    fun aDifferentSecondPasswordIsRefused() {
        backend.loginByPhone("13800000026")
        val page = open<YoungModeSetPwdActivity>("/app/young/setPwd")
        page.binding.etPassword.setText("1234")
        page.binding.tvNext.performClick()
        page.binding.etPassword.setText("4321")
        page.binding.tvNext.performClick()
        // Reads the message TextView of the latest toast; it yields null until a toast with a view
        // exists, which is the condition idleUntil waits on.
        val toast = { org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() }
        idleUntil { toast() != null }
        assertEquals("两次输入密码不一致", toast())
        // A mismatched confirmation leaves the backend account without a password.
        assertEquals(null, backend.me().youngPassword)
    }

    @Test
    fun youngModeListsTheDramas() {
        backend.loginByPhone("13800000024")
        val page = open<YoungModeActivity>("/app/young/main")
        // The list fills asynchronously, and `?: 0` treats a missing adapter as an empty list.
        idleUntil { (page.binding.rvYoungTheater.adapter?.itemCount ?: 0) > 0 }
        assertTrue((page.binding.rvYoungTheater.adapter?.itemCount ?: 0) > 0)
    }

    @Test
    fun openSuccessLeadsToClosingByPassword() {
        backend.loginByPhone("13800000025")
        val page = open<YoungModeOpenSuccessActivity>("/app/young/openSuccess")
        page.binding.tvJump.performClick()
        val next = started(YoungModeSetPwdActivity::class.java)
        // The page started from the success page is expected to be in password mode 2, the closing
        // flow.
        assertEquals(2, launch<YoungModeSetPwdActivity>(next!!).passwordMode)
    }

    /** From the launcher: 我的's reminder → introduction → password twice: young mode is on, its success page shows. */
    private fun turnOnFromTheMeTab(mobile: String): YoungModeOpenSuccessActivity {
        // a new process reads young mode from its store (cleared), not from an earlier test's memory
        com.jz.jzdj.ui.utils.YoungModeHelper.cachedStatus = null
        com.lib.common.util.SPUtils.remove("user_young_mode_status", true)
        backend.loginByPhone(mobile)
        // The app starts on the mine tab, which hosts the MeFragment whose reminder dialog is
        // searched below.
        val main = com.jz.dldj.collection.startApp(com.jz.jzdj.ui.activity.MainActivity.MainTab.PAGE_MINE)
        var dialog: TeenagerModelDialog? = null
        // idleUntil's result is asserted, so a dialog that never shows fails here rather than as a
        // null pointer at the click.
        assertTrue(idleUntil {
            // The safe calls keep yielding null until both the MeFragment and its dialog exist.
            dialog = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull()
                ?.childFragmentManager?.findFragmentByTag("teenager_dialog") as TeenagerModelDialog?
            dialog?.dialog?.isShowing == true
        })
        dialog!!.binding!!.tvOpenModel.performClick()
        val intro = launch<YoungModeIntroduceActivity>(started(YoungModeIntroduceActivity::class.java)!!)
        intro.binding.checkBtn.performClick()
        intro.binding.clOpenMode.performClick()
        val pwd = launch<YoungModeSetPwdActivity>(started(YoungModeSetPwdActivity::class.java)!!)
        // Two identical entries: the first sets the password and the second confirms it.
        repeat(2) { pwd.binding.etPassword.setText("1234"); pwd.binding.tvNext.performClick() }
        return launch(started(YoungModeOpenSuccessActivity::class.java)!!)
    }

    /** Items 7 and the young screens: 我的's reminder → introduction → password twice → open → back to the young list, where a tap opens the drama. */
    @Test
    fun youngModeFromTheMeTabsReminderListsTheDramasAndATapPlaysOne() {
        val success = turnOnFromTheMeTab("13800000027")
        // Going back from the success page is expected to start the young list.
        success.binding.toolbarOpenSuccess.toolbarBack.performClick()
        val young = launch<YoungModeActivity>(started(YoungModeActivity::class.java)!!)
        val list = young.binding.rvYoungTheater
        // Waits until row 0 is bound and laid out.
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The row must be laid out with a height of at least 1 and less than the list's own
        // height.
        assertTrue(row.height in 1 until list.height)
        row.performClick()
        val play = started(com.jz.jzdj.ui.activity.young.YoungModeShortVideoActivity::class.java)
        assertNotNull(play)
        // The model at position 0 of the BRV adapter; its theater_parent_id must equal the
        // "theater_id" extra of the player's intent, compared as strings.
        val bean = list.adapter!!.let { (it as com.drake.brv.BindingAdapter).getModel<com.jz.jzdj.data.response.SimplePageTheaterBean>(0) }
        assertEquals(bean.theater_parent_id.toString(), play!!.extras?.get("theater_id")?.toString())
        // The player's page: the title, then the episode under it, in white over the black page.
        val player = launch<com.jz.jzdj.ui.activity.young.YoungModeShortVideoActivity>(play)
        var page: com.jz.jzdj.databinding.HolderYoungModePlayBinding? = null
        // Waits until the binding at position 0 shows the same title as the tapped drama.
        assertTrue(idleUntil(8) { page = player.findViewBinding(0); page?.textView?.text?.toString() == bean.title })
        val title = page!!.textView
        val episode = page!!.moreTextView
        assertTrue(episode.text.startsWith("第1集") && listOf(title, episode).all { it.isShown && it.width > 0 && it.currentTextColor == android.graphics.Color.WHITE })
        // In window coordinates, the title's bottom must not pass the episode line's top. For
        // example, a title at y=100 with height 40 ends at 140, so the episode must start at 140
        // or lower.
        assertTrue(IntArray(2).also { title.getLocationInWindow(it) }[1] + title.height <= IntArray(2).also { episode.getLocationInWindow(it) }[1])
    }

    /** Young mode on, the closing password page's "点击申诉" opens the young tip page, whose button opens the appeal page. */
    @Test
    fun forgotPasswordLinkOpensTheTipAndItsAppeal() {
        // Tapping the success page's button starts the password page used for closing.
        touch(turnOnFromTheMeTab("13800000028").binding.tvJump)
        assertTrue(com.jz.jzdj.ui.utils.YoungModeHelper.isYoungModeOn())
        val link = launch<YoungModeSetPwdActivity>(started(YoungModeSetPwdActivity::class.java)!!).binding.tvForgetPwd
        // x is the left padding plus the horizontal offset after the prefix's characters, and y is
        // the top padding plus half of the first line's bottom. This puts the touch inside the
        // link text rather than at the view's centre.
        touch(link, link.totalPaddingLeft + link.layout.getPrimaryHorizontal("忘记密码？点".length), link.totalPaddingTop + link.layout.getLineBottom(0) / 2f)
        val tip = launch<YoungModeResetPwdTipActivity>(started(YoungModeResetPwdTipActivity::class.java)!!)
        assertEquals("前往申诉找回密码", tip.binding.tvJump.text.toString())
        touch(tip.binding.tvJump)
        // The appeal button is expected to open WebActivity with the young forgot-password URL
        // constant as its "url" extra.
        assertEquals(ConstantChange.URL_YOUNG_FORGET_PWD, started(WebActivity::class.java)!!.getStringExtra("url"))
    }
}
