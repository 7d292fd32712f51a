/*
 * Opens the debug screen the way a user does: the settings dialog's debug row starts
 * DebugActivity, which shows a PwdDialog tagged pwdInput. The tests type into that dialog, then
 * check the page's visibility and the logged-in user id. They also check the environment switch
 * kept in global preferences and the URL handed to the web page.
 */
package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import android.view.View
import android.widget.EditText
import com.jz.dldj.R
import com.jz.jzdj.ui.activity.DebugActivity
import com.jz.jzdj.ui.activity.PwdDialog
import com.jz.jzdj.ui.activity.SettingsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Locale

/** The debug screen, opened from the about page's hidden settings dialog, shows only after its password. */
@RunWith(RobolectricTestRunner::class)
class DebugTest {
    @get:Rule
    val backend = Backend()


    private fun open(): Pair<DebugActivity, PwdDialog> {
        val dialog = SettingsDialog(host())
        dialog.show()
        findText(dialog.window!!.decorView, "调试页面")!!.performClick()
        val page = launch<DebugActivity>(started(DebugActivity::class.java)!!)
        var pwd: PwdDialog? = null
        // enter needs the dialog's view, so this waits until the fragment exists and its view is
        // created.
        idleUntil { pwd = page.supportFragmentManager.findFragmentByTag("pwdInput") as PwdDialog?; pwd?.view != null }
        return page to pwd!!
    }

    /** Today's password: the month doubled and the day tripled. */
    private fun todaysPassword(): String = Calendar.getInstance(Locale.CHINA).let {
        // For example, 5 March gives 3 times 2 = 06 and 5 times 3 = 15, so 0615; 31 December gives
        // 2493.
        String.format("%02d%02d", (it.get(Calendar.MONTH) + 1) * 2, it.get(Calendar.DAY_OF_MONTH) * 3)
    }

    private fun enter(pwd: PwdDialog, text: String) {
        pwd.requireView().findViewById<EditText>(R.id.et_pwd).setText(text)
        pwd.requireView().findViewById<View>(R.id.tv_complete).performClick()
    }

    @Test
    fun passwordDialogLetsTheRightPasswordIn() {
        val (page, pwd) = open()
        // Doubled months run from 02 to 24, so no day's password starts with 00 and 0000 is always
        // wrong.
        enter(pwd, "0000")
        assertTrue(pwd.isAdded)
        assertFalse(page.binding.root.visibility == View.VISIBLE)
        enter(pwd, todaysPassword())
        idleUntil { !pwd.isAdded }
        assertTrue(page.binding.root.visibility == View.VISIBLE)
        assertFalse(pwd.isAdded)
    }

    @Test
    fun debugScreenShowsTheAccount() {
        val user = backend.loginByPhone("13800000091")
        val (page, pwd) = open()
        enter(pwd, todaysPassword())
        assertEquals(user.user_id, page.binding.userIdTv.text.toString())
    }

    @Test
    fun switchingTheEnvironmentKeepsTheChoice() {
        val (page, pwd) = open()
        enter(pwd, todaysPassword())
        assertTrue(page.binding.envProdTv.isSelected)
        // the page scrolled to the environment rows, as a person swipes down to them
        assertTrue(idleUntil { page.binding.envTestTv.height > 0 })
        // Walks up the parents to the nearest ScrollView and scrolls the row into view before
        // touching it; first throws if there is none.
        generateSequence(page.binding.envTestTv.parent) { it.parent }.filterIsInstance<android.widget.ScrollView>().first()
            .scrollTo(0, page.binding.envTestTv.top)
        touch(page.binding.envTestTv)
        assertTrue(page.binding.envTestTv.isSelected && !page.binding.envProdTv.isSelected)
        // Selecting the test row stores false under custom_environment_is_prod; selecting
        // production again stores true.
        assertFalse(com.lib.common.util.SPUtils.getGlobal(true, "custom_environment_is_prod"))
        touch(page.binding.envProdTv)
        assertTrue(com.lib.common.util.SPUtils.getGlobal(false, "custom_environment_is_prod"))
    }

    @Test
    fun typedUrlOpensInTheWebPage() {
        val (page, pwd) = open()
        enter(pwd, todaysPassword())
        // Checked before the cast, so a different view type fails as an assertion rather than a
        // cast error.
        assertTrue(page.binding.urlEt is EditText)
        (page.binding.urlEt as EditText).setText("https://example.com/typed")
        page.binding.openUrlTv.performClick()
        val web = started(com.jz.jzdj.ui.activity.BaseWebActivity::class.java)
        assertEquals("https://example.com/typed", web!!.getStringExtra("url"))
    }
}
