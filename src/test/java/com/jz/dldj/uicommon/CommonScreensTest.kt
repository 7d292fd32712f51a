/*
 * Covers screens and dialogs that need the Backend rule's server, the router or a particular host
 * activity. Most tests open their page through RouterJump or the launcher and wait with idleUntil
 * for data the backend serves. They then act on the views and assert either the next started page
 * or what the backend recorded under backend.me(). host gives a bare themed FragmentActivity for
 * dialogs that need only a fragment manager. withdrawal opens the withdrawal page for a logged-in
 * user, with or without a bound account, and waits until its amounts have loaded.
 */
package com.jz.dldj.uicommon

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jz.dldj.host.Backend
import com.jz.dldj.host.findText
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import android.net.ConnectivityManager
import com.jz.jzdj.ui.activity.TheaterDetailActivity
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.dialog.OperationDialog
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.databinding.DialogCommonBinding
import com.jz.jzdj.ui.activity.SettingActivity
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import android.view.View
import android.view.MotionEvent
import com.jz.dldj.system.startApp
import com.jz.jzdj.app.presenter.VideoWatchPresent
import org.robolectric.annotation.Config
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.BankCardManagerActivity
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.dialog.UnbindCardDialog
import com.jz.jzdj.ui.dialog.viewmodel.WithDrawFailReasonDialogFragment
import com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.jz.dldj.R
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.jz.jzdj.ui.dialog.AdRewardDialog
import com.jz.jzdj.ui.dialog.AddFavDialog
import com.jz.jzdj.ui.dialog.AppMarketDialog
import com.jz.jzdj.ui.dialog.ChangeBindTipDialog
import com.jz.jzdj.ui.dialog.DeliveryUserTipDialog
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.jz.jzdj.ui.dialog.ScoreDialogFragment
import com.jz.jzdj.ui.dialog.ScoreEntity
import com.jz.jzdj.ui.dialog.ScoreSimpleDialogFragment
import com.jz.jzdj.ui.dialog.TheaterInfo
import com.jz.jzdj.ui.dialog.UnBindTipDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The ui-common screens and the dialogs that need the backend or a particular host. */
@RunWith(RobolectricTestRunner::class)
class CommonScreensTest {
    @get:Rule
    val backend = Backend()
    /**
     * This is a getter, so each use reads backend.server afresh when it is called.
     */
    private val server get() = backend.server

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun host(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    @Test
    fun middleActivityHandsALinkToTheLauncherAndFinishes() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("dlshortplay://app/theater?theater_id=1"))
        val activity = Robolectric.buildActivity(MiddleActivity::class.java, intent).setup().get()
        // The next start recorded on the activity's shadow is the intent MiddleActivity handed on.
        // It carries the incoming link unchanged under middle_scheme.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("dlshortplay://app/theater?theater_id=1", started.getStringExtra("middle_scheme"))
        assertEquals("export", started.getStringExtra("from_source"))
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun simpleModeStartOpensSimpleActivityWhichListsTheCatalogue() {
        // as the web page's switch to the basic mode leaves it before the app restarts
        val activity = com.jz.dldj.shortvideo.openSimpleFromLauncher()
        val list = activity.findViewById<RecyclerView>(R.id.rv_simple_theater)
        // the top drama across the page, then the grid's rows, each laid out on the page with its title
        val served = runBlocking { TheaterRepository.getSimpleTheaterList(1, 18).await() }
        (0..1).forEach { i ->
            val title = list.getChildAt(i).findViewById<TextView>(R.id.title)
            assertEquals(served.list[i].title, title.text.toString())
            // Each of the first two rows must really be on screen: its title shown with a height,
            // and the row's bottom inside the list's height.
            assertTrue(title.isShown && title.height > 0 && list.getChildAt(i).bottom <= list.height)
        }
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.llPlayVideo).isShown)
    }

    @Test
    fun commonDialogConfirmsTurningOffThePersonalizedContentInSettings() {
        backend.loginByPhone("13800000000")
        // The router only records the start. started picks up that intent, and launch builds the
        // settings page from it.
        RouterJump.getRouteURL("/app/setting").routerBy(RuntimeEnvironment.getApplication(), Bundle())
        val settings = launch<SettingActivity>(started(SettingActivity::class.java)!!)
        // Personalized content starts enabled, so clicking the switch asks to turn it off and
        // brings up the confirmation dialog.
        assertTrue(ConfigPresenter.isPersonalizeContentEnabled())
        settings.binding.slbPersonalizeContent.performClick()
        idle()
        val dialog = settings.supportFragmentManager.findFragmentByTag("cancel_personalize_dialog") as CommonDialog
        // getBinding returns the binding attached to the dialog's inflated root, or null if the
        // root was not inflated through data binding, hence the !!.
        val binding = DataBindingUtil.getBinding<DialogCommonBinding>(dialog.requireView())!!
        assertEquals("确定", binding.tvRightBtn.text.toString())
        assertTrue(binding.tvContent.text.startsWith("关闭后无法看到个性化推荐内容"))
        binding.tvRightBtn.performClick()
        idle()
        assertFalse(ConfigPresenter.isPersonalizeContentEnabled())
        assertFalse(dialog.isAdded)
    }

    private fun operationDialogIn(fm: FragmentManager): OperationDialog? =
        fm.fragments.firstNotNullOfOrNull { it as? OperationDialog ?: if (it.isAdded) operationDialogIn(it.childFragmentManager) else null }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun operationDialogOnTheCollectTabOpensItsLinkOnItsButton() {
        // the collect tab asks for the pop window of position 4
        val link = RouterJump.getRouteURL("/app/playlet/detail", mapOf("key_theater_id" to "2"))
        // The pop window with id 7 is served with a picture from the backend's own URL and a link
        // to the detail page of drama 2.
        server.popWindows[4] = mapOf("id" to 7, "picture" to server.url + "cover/2.png", "jump_url" to link)
        val main = startApp()
        (findText(main.window.decorView, "追剧")!!.parent as View).performClick()
        idleUntil(10) { operationDialogIn(main.supportFragmentManager)?.view != null }
        val dialog = operationDialogIn(main.supportFragmentManager)!!
        assertEquals(7, dialog.config!!.id)
        // A height above zero shows the picture view was laid out, not just inflated.
        assertTrue(dialog.requireView().findViewById<View>(R.id.iv_pic).height > 0)
        dialog.requireView().findViewById<View>(R.id.iv_sure).performClick()
        idle()
        assertFalse(dialog.isAdded)
        // The button's link started TheaterDetailActivity. toString compares the id whatever type
        // the extra holds.
        assertEquals("2", started(TheaterDetailActivity::class.java)!!.extras!!.get("key_theater_id")?.toString())
    }

    @Test
    fun scoreSimpleDialogSendsTheRatingToTheBackend() {
        backend.loginByPhone("13800000000")
        val activity = host()
        val fragment = ScoreSimpleDialogFragment().apply { arguments = Bundle().apply { putInt("key_threat_id", 1) } }
        fragment.show(activity.supportFragmentManager, "ScoreSimpleDialogFragment")
        idle()
        val ratingBar = fragment.requireView().findViewById<rating.RatingBar>(R.id.rating_bar)
        ratingBar.rating = 4f
        fragment.requireView().findViewById<TextView>(R.id.tv_submit).performClick()
        // The score is sent asynchronously, so the test polls until the backend has recorded one
        // for drama 1.
        idleUntil { backend.me().scores[1] != null }
        // Both rating tests here see the backend hold twice the star count: 4 stars arrive as 8.
        assertEquals(8, backend.me().scores[1])
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun scoreDialogOpensFromTheDetailPagesScoreAndSendsTheRatingOnlyOnceStarsArePicked() {
        startApp()
        backend.loginByPhone("13800000000")
        // ten minutes of drama 2 watched: enough to rate it
        VideoWatchPresent.getWatchRecords()[2] = VideoWatchPresent.WatchVideoTotalTimeInfo(2, 600, 0, System.currentTimeMillis())
        RouterJump.getRouteURL("/app/playlet/detail", mapOf("key_theater_id" to "2")).routerBy(RuntimeEnvironment.getApplication(), null)
        val detail = launch<TheaterDetailActivity>(started(TheaterDetailActivity::class.java)!!)
        // The score view is only clicked once the drama has loaded, so the dialog can show the
        // drama's score.
        idleUntil { detail.viewModel.getTheaterBean() != null }
        detail.findViewById<View>(R.id.tv_score).performClick()
        idleUntil { (detail.supportFragmentManager.findFragmentByTag("ScoreDialogFragment") as? ScoreDialogFragment)?.view != null }
        val fragment = detail.supportFragmentManager.findFragmentByTag("ScoreDialogFragment") as ScoreDialogFragment
        assertEquals(detail.viewModel.getTheaterBean()!!.score, fragment.binding.t.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.b.visibility)
        assertFalse(fragment.binding.q.isEnabled) // no star picked yet
        val stars = fragment.binding.g
        // a tap on the third star, as a finger gives it
        val x = stars.width * 0.55f
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5f, 0))
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5f, 0))
        assertTrue(fragment.binding.q.isEnabled)
        fragment.binding.q.performClick()
        idleUntil { backend.me().scores[2] != null }
        // Three stars arrive on the backend as 6, doubled as in the test above.
        assertEquals(6, backend.me().scores[2])
    }

    @Test
    fun appMarketDialogShowsOnceAfterLongWatching() = runBlocking {
        val activity = host()
        assertTrue(AppMarketPresenter.shouldShowAppMarket(activity, 600))
        val dialog = ShadowDialog.getLatestDialog() as AppMarketDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.tvToMarket).performClick()
        assertFalse(dialog.isShowing)
        // A second call with the same 600 returns false, so the dialog is shown only once.
        assertFalse(AppMarketPresenter.shouldShowAppMarket(activity, 600))
    }

    @Test
    fun deliveryUserTipReturnsTheCommitResult() {
        val activity = host()
        var result = -1
        // result stays -1 until showTipDialog returns inside the activity's lifecycle scope.
        // Reading 1 later means the coroutine resumed after the commit.
        activity.lifecycleScope.launch { result = DeliveryUserPresent.showTipDialog(activity) }
        idle()
        // the latest dialog can be another one (an Alipay SDK dialog came up there in a loaded run)
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<DeliveryUserTipDialog>().last()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.tvCommit)!!.performClick()
        idle()
        assertEquals(1, result)
    }

    @Test
    fun adRewardDialogOpensOnTheMainPageWhenTheBackendPutsItUpAndItsVipButtonOpensTheVipPage() {
        // 1800 seconds is what the dialog shows as 30 minutes: 1800 / 60 = 30.
        server.rewardedAdPopupSeconds = 1800
        val main = launch<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // The reward dialog arrives after the main page's requests, so the test polls up to its
        // limit for the fragment's view.
        idleUntil(10) { (main.supportFragmentManager.findFragmentByTag("AdRewardDialog") as? AdRewardDialog)?.view != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("AdRewardDialog") as AdRewardDialog
        val binding = DataBindingUtil.getBinding<com.jz.jzdj.databinding.DialogAdRewardBinding>(dialog.requireView())!!
        assertEquals("30", binding.tvRewardMinutes.text.toString())
        binding.tvVipButton.performClick()
        idle()
        // The VIP button must pass fromPage 9. The default 0 from getIntExtra would mean the extra
        // was missing.
        assertEquals(9, started(NewVipRechargeActivity::class.java)!!.getIntExtra("fromPage", 0))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun recommendVideoDialogOpensOnLeavingThePlayerOfflineWithTheHotDramasAndCloses() {
        // the route ShortVideoActivity2.start takes, from the app (an earlier test's host page may still be on top)
        RouterJump.getRouteURL("/home/playDetail", mapOf("theater_id" to "1", "from_type" to "1")).routerBy(RuntimeEnvironment.getApplication())
        val player = launch<ShortVideoActivity2>(started(ShortVideoActivity2::class.java)!!)
        // The recommendations must be loaded before the network is dropped, because the dialog
        // shows that list.
        idleUntil(8) { player.viewModel.theaterDetailRecommend.value != null }
        // offline, the back press skips the red packet check; presses in the first 2 s are swallowed
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        idle(3)
        player.onBackPressed()
        idle()
        val dialog = player.recommendVideoDialog!!
        assertTrue(dialog.isShowing)
        val hot = player.viewModel.theaterDetailRecommend.value!!.list!!
        assertEquals(hot.map { it.title }, dialog.bannerViewPager.data.map { it.title })
        // The drama being played, id 1, must not appear among the recommended ones.
        assertTrue(hot.none { it.id == 1 })
        dialog.findViewById<View>(R.id.ivClose).performClick()
        assertFalse(dialog.isShowing)
    }

    /** The withdrawal page as the today-task sheet's cash button opens it, its amounts loaded. */
    private fun withdrawal(alipay: String? = null): WithDrawalActivity {
        backend.loginByPhone("13800000000")
        // 50 cents of cash is set on the user. A null account means nothing is bound, so the
        // account row is expected to stay GONE.
        backend.me().apply { cashCents = 50; alipayAccount = alipay }
        RouterJump.getRouteURL("/app/withDrawal", mapOf("fromPage" to "2")).routerBy(RuntimeEnvironment.getApplication(), Bundle())
        val activity = launch<WithDrawalActivity>(started(WithDrawalActivity::class.java)!!)
        val account = if (alipay != null) View.VISIBLE else View.GONE
        // The test waits for both the loaded amounts and the account row's expected visibility, so
        // callers start only after both answers have been applied.
        idleUntil(20) { activity.moneyInfos.isNotEmpty() && activity.binding.llAccountInfo.visibility == account }
        return activity
    }

    @Test
    fun changeBindTipOpensFromTheAccountOfABoundUser() {
        val activity = withdrawal("13800000000")
        activity.binding.tvChange.performClick()
        // ChangeBindTipDialog is a plain Dialog shown synchronously from the click, so it is read
        // through ShadowDialog with no idling.
        val change = ShadowDialog.getLatestDialog() as ChangeBindTipDialog
        assertTrue(change.isShowing)
        change.findViewById<View>(R.id.tvOk).performClick()
        assertFalse(change.isShowing)
    }

    @Test
    fun withdrawingWithNoAccountBoundShowsTheBindTip() {
        val activity = withdrawal()
        activity.binding.tvWithDrawal.performClick()
        val unbind = ShadowDialog.getLatestDialog() as UnBindTipDialog
        assertTrue(unbind.isShowing)
        assertEquals("绑定支付宝账号才可以提现", unbind.binding.tvTitle.text.toString())
        assertEquals("去支付宝绑定", unbind.binding.tvOk.text.toString())
        unbind.binding.tvOk.performClick()
        assertFalse(unbind.isShowing)
    }

    @Test
    fun unbindCardConfirmRemovesTheCardOnTheBackend() {
        backend.loginByPhone("13800000000")
        val cards = backend.me().bankCards
        // The card is added straight into the user's card list in the shape the card list reads,
        // with id 5 as the one to unbind.
        cards.add(mutableMapOf("id" to 5, "bank_code" to "TB", "bank_name" to "测试银行", "card_no_last" to "1234",
            "bank_icon" to "", "card_type" to 1, "is_default" to false))
        RouterJump.getRouteURL("/app/bankcardmanager", mapOf("manager" to "true")).routerBy(RuntimeEnvironment.getApplication(), Bundle())
        val activity = launch<BankCardManagerActivity>(started(BankCardManagerActivity::class.java)!!)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // One child means the single card added above has been listed.
        idleUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.tv_disbind).performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("pay_check_dialog") as UnbindCardDialog
        dialog.binding!!.tvConfirm.performClick()
        // The test waits until the backend list is empty and the dialog has removed itself,
        // because both happen after the asynchronous request.
        idleUntil { cards.isEmpty() && !dialog.isAdded }
        assertTrue(cards.isEmpty())
        assertFalse(dialog.isAdded)
    }

    @Test
    fun withdrawFailReasonsOpenFromTheFailedRecordOfTheIncomePage() {
        backend.loginByPhone("13800000000")
        // The record's time is in seconds, and the two failure reasons must both reach the
        // dialog's text.
        backend.me().cashRecords.add(mapOf("id" to 1, "sourceType" to "提现", "time" to System.currentTimeMillis() / 1000,
            "type" to 2, "amount" to 0.3, "withdrawalFailReasons" to listOf("账户未实名", "金额超过上限")))
        RouterJump.getRouteURL("/app/mineIncome", mapOf("index" to "1")).routerBy(RuntimeEnvironment.getApplication(), Bundle())
        // Only a FragmentActivity is needed here, for its fragment manager, even though the
        // started intent is looked up by MineIncomeActivity.
        val activity = launch<FragmentActivity>(started(MineIncomeActivity::class.java)!!)
        // The list is looked up again on each call, because the fragment's view may not exist on
        // the first polls.
        val list = { activity.findViewById<RecyclerView>(R.id.rvMoneyList) }
        idleUntil { list()?.childCount == 1 }
        findText(list()!!.getChildAt(0), "失败原因")!!.performClick()
        idle()
        // single() fails if there is no income fragment or more than one.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<MineIncomeMoneyFragment>().single()
        val dialog = page.childFragmentManager.findFragmentByTag("withdrawFailReasonDialog") as WithDrawFailReasonDialogFragment
        val shown = dialog.requireView().findViewById<TextView>(R.id.tvReasons).text.toString()
        // The shown text is the assertion message, so a failure prints what the dialog actually
        // displayed.
        assertTrue(shown, shown.contains("账户未实名") && shown.contains("金额超过上限"))
    }

    @Test
    fun addFavDialogClosesOnLater() {
        // The withdrawal page only serves as an app-themed host here. AddFavDialog takes it as its
        // context.
        val activity = withdrawal()
        val fav = AddFavDialog(activity)
        fav.show()
        assertTrue(fav.isShowing)
        fav.findViewById<android.view.View>(R.id.tvCancle).performClick()
        // The dialog closes synchronously on its cancel view, with no idling needed.
        assertFalse(fav.isShowing)
    }
}
