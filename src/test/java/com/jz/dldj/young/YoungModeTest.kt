package com.jz.dldj.young

import androidx.fragment.app.FragmentActivity
import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.host
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.dldj.host.nextStarted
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
class YoungModeTest {
    @get:Rule
    val backend = Backend()

    private fun <T : android.app.Activity> open(route: String, extras: Map<String, String> = emptyMap()): T {
        RouterJump.getRouteURL(route, extras).routerBy(RuntimeEnvironment.getApplication(), Bundle())
        return launch(nextStarted()!!)
    }

    @Test
    fun meTabReminderOpensTheIntroduction() {
        backend.loginByPhone("13800000021")
        val activity = host()
        val me = MeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        var dialog: TeenagerModelDialog? = null
        idleUntil { dialog = me.childFragmentManager.findFragmentByTag("teenager_dialog") as TeenagerModelDialog?; dialog != null }
        assertTrue(dialog!!.dialog!!.isShowing)
        dialog!!.binding!!.tvOpenModel.performClick()
        assertNotNull(started(YoungModeIntroduceActivity::class.java))
    }

    @Test
    fun introductionOpensThePasswordPageOnceAgreed() {
        backend.loginByPhone("13800000022")
        val page = open<YoungModeIntroduceActivity>("/app/young/introduce")
        page.binding.checkBtn.performClick()
        page.binding.clOpenMode.performClick()
        assertNotNull(started(YoungModeSetPwdActivity::class.java))
    }

    @Test
    fun passwordSetTwiceTurnsYoungModeOn() {
        backend.loginByPhone("13800000023")
        val page = open<YoungModeSetPwdActivity>("/app/young/setPwd")
        page.binding.etPassword.setText("1234")
        page.binding.tvNext.performClick()
        page.binding.etPassword.setText("1234")
        page.binding.tvNext.performClick()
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
        val toast = { org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() }
        idleUntil { toast() != null }
        assertEquals("两次输入密码不一致", toast())
        assertEquals(null, backend.me().youngPassword)
    }

    @Test
    fun youngModeListsTheDramas() {
        backend.loginByPhone("13800000024")
        val page = open<YoungModeActivity>("/app/young/main")
        idleUntil { (page.binding.rvYoungTheater.adapter?.itemCount ?: 0) > 0 }
        assertTrue((page.binding.rvYoungTheater.adapter?.itemCount ?: 0) > 0)
    }

    @Test
    fun openSuccessLeadsToClosingByPassword() {
        backend.loginByPhone("13800000025")
        val page = open<YoungModeOpenSuccessActivity>("/app/young/openSuccess")
        page.binding.tvJump.performClick()
        val next = started(YoungModeSetPwdActivity::class.java)
        assertEquals(2, launch<YoungModeSetPwdActivity>(next!!).passwordMode)
    }

    @Test
    fun resetTipOpensTheAppealPage() {
        val page = open<YoungModeResetPwdTipActivity>("/app/young/resetPwdTip")
        page.binding.tvJump.performClick()
        val next = started(WebActivity::class.java)!!
        assertEquals(ConstantChange.URL_YOUNG_FORGET_PWD, next.getStringExtra("url"))
    }
}
