/*
 * Drives the app's shared dialogs end to end under Robolectric against the Backend rule's server:
 * the player's share sheet, the settings upgrade dialog, the two desktop widget guides and the
 * staged withdrawal dialog. Each test opens a screen or shows a dialog, clicks a view found by id
 * or by its text, then drains the main looper with idle or idleUntil so posted work and fragment
 * transactions run before any assertion. Results are read from started intents (nextStarted,
 * started), toasts recorded by the application shadow, fragment tags and the backend's per-user
 * record, such as its rejected versions.
 */
package com.jz.dldj.system

import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.jz.dldj.R
import com.jz.dldj.host.Backend
import com.jz.dldj.host.findText
import com.jz.dldj.host.host
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.nextStarted
import com.jz.dldj.host.started
import com.jz.jzdj.app.upgrade.UpgradeDialog
import com.jz.jzdj.app.widgetprovider.RecommendWidgetGuideDialog
import com.jz.jzdj.app.widgetprovider.WidgetFailGuideDialog
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.app.widgetprovider.WidgetType
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.ui.activity.SettingActivity
import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.base_module.api.NetUrl
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app-wide dialogs: share sheet, upgrade, and the desktop widget's guides. */
@RunWith(RobolectricTestRunner::class)
class SystemDialogsTest {
    /**
     * Exposed through a getter so JUnit can apply it as a rule; tests reach its server to seed
     * releases and its me() record to set or read the user's state.
     */
    @get:Rule val backend = Backend()
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the player on episode 1 of drama 1 and taps its share button: the share sheet. */
    private fun openPlayerShare(): ShareDialog {
        // The player is started here and picked up with started(); its share button lives in the
        // item view of the first episode.
        ShortVideoActivity2.start(1, 1)
        val activity = launch<ShortVideoActivity2>(started(ShortVideoActivity2::class.java)!!)
        var share: View? = null
        // Up to 15 rounds of idling, because findViewHolderForAdapterPosition returns null until
        // the episode list has bound position 0.
        idleUntil(15) {
            share = activity.binding.episodeList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.iv_share)
            share != null
        }
        share!!.performClick()
        // Runs the click's posted work so the DialogFragment transaction commits; without it
        // findFragmentByTag returns null and the cast fails.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("ShareDialog") as ShareDialog
    }

    @Test
    fun playerShareOpensTheShareSheetWhoseReportOpensTheReportPage() {
        val dialog = openPlayerShare()
        assertTrue(dialog.dialog!!.isShowing)
        val report = findText(dialog.requireView().findViewById(R.id.ll_menu), "举报")!!
        (report.parent as View).performClick()
        // The report entry dismisses the sheet, so the wait ends once the fragment is removed.
        idleUntil { !dialog.isAdded }
        // Drains every queued started intent and keeps those with a url extra; one of them must
        // carry drama 1 and episode 1, the ones the sheet was opened from.
        val urls = generateSequence { nextStarted() }.mapNotNull { it.getStringExtra("url") }.toList()
        assertTrue(urls.toString(), urls.any { "theater_parent_id=1&theater_num=1" in it })
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun playerShareOffersWeChatWhichSaysWeChatIsMissingAndCloses() {
        startApp()
        val dialog = openPlayerShare()
        val menu = dialog.requireView().findViewById<ViewGroup>(R.id.ll_menu)
        // Reads each menu child's title in order, so both the three entries and their order are
        // fixed.
        assertEquals(listOf("微信", "朋友圈", "举报"), (0 until menu.childCount).map { menu.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() })
        (findText(menu, "微信")!!.parent as View).performClick()
        // A lambda, so each call re-reads the toasts shown so far rather than a list taken before
        // the click.
        val toasts = { shadowOf(app).shownToasts.map { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() } }
        idleUntil { !dialog.isAdded }
        assertTrue(toasts().toString(), "你还没有安装微信，安装后再来分享吧！" in toasts())
    }

    @Test
    fun settingsVersionCheckShowsTheNewVersionAndTurningItDownIsKept() {
        backend.loginByDevice()
        // Release 3 with version 99.0.0; its title and content are the texts the dialog must show.
        backend.server.releases.add(BackendServer.Release(3, "99.0.0", "发现新版本", "修复已知问题", false,
            backend.server.url + "apk/99.0.0.apk"))
        RouterJump.getRouteURL("/app/setting").routerBy(app, Bundle())
        val settings = launch<SettingActivity>(nextStarted()!!)
        settings.binding.slUpdate.performClick()
        var dialog: UpgradeDialog? = null
        // The dialog's tag ends with the release id 3; the wait lasts until the fragment exists
        // and has created its view.
        idleUntil(20) { dialog = settings.supportFragmentManager.findFragmentByTag("upGradeDialog3") as UpgradeDialog?; dialog?.view != null }
        val view = dialog!!.requireView()
        assertEquals("发现新版本", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("修复已知问题", view.findViewById<TextView>(R.id.tv_content).text.toString())
        view.findViewById<View>(R.id.tv_cancel).performClick()
        // The report is best-effort: closing the dialog cancels its scope, so let the request go out
        // before the main looper runs the dismissal.
        for (i in 0 until 100) if (3 !in backend.me().rejectedVersions) Thread.sleep(100)
        // Both must hold: the server has recorded release 3 as rejected for this user, and the
        // dialog fragment has been removed.
        idleUntil(20) { 3 in backend.me().rejectedVersions && !dialog!!.isAdded }
        assertTrue(!dialog!!.isAdded && 3 in backend.me().rejectedVersions)
    }

    @Test
    fun settingsVersionCheckWithNoNewerReleaseSaysTheAppIsUpToDate() {
        backend.loginByDevice()
        RouterJump.getRouteURL("/app/setting").routerBy(app, Bundle())
        val settings = launch<SettingActivity>(nextStarted()!!)
        settings.binding.slUpdate.performClick()
        val toasts = { shadowOf(app).shownToasts.map { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() } }
        // idleUntil's result is asserted, so the test fails if the up-to-date toast does not
        // appear within 20 rounds.
        assertTrue(toasts().toString(), idleUntil(20) { "已是最新版本" in toasts() })
        // With no release seeded, no upgrade dialog may be added under the tag the previous test
        // waits for.
        assertEquals(null, settings.supportFragmentManager.findFragmentByTag("upGradeDialog3"))
    }

    @Test
    fun recommendWidgetGuideAsksTheLauncherToPinTheWidget() {
        // The shadow AppWidgetManager must report pin support before the guide's add button is
        // clicked.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        val activity = host()
        RecommendWidgetGuideDialog().show(activity.supportFragmentManager, "RecommendWidgetGuideDialog")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("RecommendWidgetGuideDialog") as RecommendWidgetGuideDialog
        dialog.requireView().findViewById<View>(R.id.tvAdd).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The launcher pins it and confirms through PinWidgetCallbackReceiver, which ends the wait.
        assertTrue(!dialog.isAdded && WidgetManager.isInstalled(WidgetType.RECOMMEND))
        // The job that waits on the pin must end cancelled once the confirmation has arrived.
        assertTrue(WidgetManager.pinWidgetJob!!.isCancelled)
    }

    @Test
    fun widgetFailGuideLinkOpensTheHowToPage() {
        val activity = host()
        // As WidgetManager shows it when the launcher does not confirm a pin.
        val guide = WidgetFailGuideDialog().also { WidgetManager.failGuideDialog = it }
        guide.show(activity.supportFragmentManager, "WidgetFailGuideDialog")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(guide.dialog!!.isShowing)
        guide.requireView().findViewById<View>(R.id.tvLearn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The learn link dismisses the guide and starts a page whose url extra must be the widget
        // how-to address.
        assertTrue(!guide.isAdded)
        assertEquals(NetUrl.WIDGET_LEARN_TO_ADD, nextStarted()!!.getStringExtra("url"))
    }

    /** A staged amount opens WithdrawStageDialog from the withdrawal button. */
    @Test
    fun stagedWithdrawalOpensTheStageDialogWithItsFirstStageOpen() {
        backend.loginByDevice()
        // 50 cents of cash, the same amount passed to getWithDrawalInfo below, plus a bound
        // account.
        backend.me().apply { cashCents = 50; alipayAccount = "13800000000" }
        val activity = launch<WithDrawalActivity>(android.content.Intent(app, WithDrawalActivity::class.java))
        // The screen's own view model loads the amounts (no caller of this version asks for them).
        activity.viewModel.getWithDrawalInfo(50)
        // Waits until the amounts are loaded and the account row is visible before the withdraw
        // button is clicked.
        idleUntil(20) { activity.moneyInfos.isNotEmpty() && activity.binding.llAccountInfo.visibility == View.VISIBLE }
        activity.binding.tvWithDrawal.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.stageDialog!!
        assertTrue(dialog.dialog!!.isShowing)
        // Three stages are listed; the title and button text both describe the first stage.
        assertEquals(3, dialog.adapter!!.models!!.size)
        assertEquals("0.3元提现档", dialog.binding!!.tvTitle.text.toString())
        assertEquals("立即提现0.1元", dialog.binding!!.tvWithdraw.text.toString())
    }
}
