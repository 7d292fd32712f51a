package com.jz.dldj.uicommon

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.api.UserApi
import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.dldj.R
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.SimpleActivity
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
import com.lib.base_module.User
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
    private val server get() = backend.server

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun host(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    private fun login() = runBlocking {
        User.set(UserApi.loginByDevice("ui-common-test", "").await())
        UserApi.sendSmsCode("13800000000").await()
        User.set(UserApi.loginBySms("13800000000", server.smsCode("13800000000")!!).await())
    }

    @Test
    fun middleActivityHandsALinkToTheLauncherAndFinishes() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("dlshortplay://app/theater?theater_id=1"))
        val activity = Robolectric.buildActivity(MiddleActivity::class.java, intent).setup().get()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("dlshortplay://app/theater?theater_id=1", started.getStringExtra("middle_scheme"))
        assertEquals("export", started.getStringExtra("from_source"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun simpleActivityListsTheCatalogue() {
        val activity = Robolectric.buildActivity(SimpleActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_simple_theater)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue((list.adapter?.itemCount ?: 0) > 0)
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(1))
        adapter.bindViewHolder(holder, 1)
        val first = holder.itemView
        val served = runBlocking { TheaterRepository.getSimpleTheaterList(1, 18).await() }
        assertEquals(served.list[1].title, first.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun scoreSimpleDialogSendsTheRatingToTheBackend() {
        login()
        val activity = host()
        val fragment = ScoreSimpleDialogFragment().apply { arguments = Bundle().apply { putInt("key_threat_id", 1) } }
        fragment.show(activity.supportFragmentManager, "ScoreSimpleDialogFragment")
        idle()
        val ratingBar = fragment.requireView().findViewById<rating.RatingBar>(R.id.rating_bar)
        ratingBar.rating = 4f
        fragment.requireView().findViewById<TextView>(R.id.tv_submit).performClick()
        idleUntil { server.user(User.get()!!.token!!)!!.scores[1] != null }
        assertEquals(8, server.user(User.get()!!.token!!)!!.scores[1])
    }

    @Test
    fun scoreDialogShowsTheTheaterScoreAndSendsTheRating() {
        login()
        val activity = host()
        val fragment = ScoreDialogFragment().apply {
            arguments = Bundle().apply { putSerializable("key_score_entity", ScoreEntity(TheaterInfo(2, "8.6", 120), 0, 10)) }
        }
        fragment.show(activity.supportFragmentManager, "ScoreDialogFragment")
        idle()
        assertEquals("8.6", fragment.binding.t.text.toString())
        assertEquals("120 人评分", fragment.binding.m.text.toString())
        fragment.binding.g.rating = 3f
        ScoreDialogFragment.confirm(fragment)
        idleUntil { server.user(User.get()!!.token!!)!!.scores[2] != null }
        assertEquals(6, server.user(User.get()!!.token!!)!!.scores[2])
    }

    @Test
    fun appMarketDialogShowsOnceAfterLongWatching() = runBlocking {
        val activity = host()
        assertTrue(AppMarketPresenter.shouldShowAppMarket(activity, 600))
        val dialog = ShadowDialog.getLatestDialog() as AppMarketDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.tvToMarket).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(AppMarketPresenter.shouldShowAppMarket(activity, 600))
    }

    @Test
    fun deliveryUserTipReturnsTheCommitResult() {
        val activity = host()
        var result = -1
        activity.lifecycleScope.launch { result = DeliveryUserPresent.showTipDialog(activity) }
        idle()
        val dialog = ShadowDialog.getLatestDialog() as DeliveryUserTipDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.tvCommit)!!.performClick()
        idle()
        assertEquals(1, result)
    }

    @Test
    fun adRewardDialogShowsTheRewardMinutes() {
        val activity = host()
        val dialog = AdRewardDialog().apply { arguments = Bundle().apply { putInt("max_reward_duration", 1800) } }
        dialog.show(activity.supportFragmentManager, "AdRewardDialog")
        idle()
        val minutes = androidx.databinding.DataBindingUtil.getBinding<com.jz.jzdj.databinding.DialogAdRewardBinding>(dialog.requireView())!!
        assertEquals("30", minutes.tvRewardMinutes.text.toString())
        var vip = false
        dialog.vipCallback = { vip = true }
        minutes.tvVipButton.performClick()
        idle()
        assertTrue(vip)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun recommendVideoDialogShowsTheHotDramasAndCloses() {
        val activity = Robolectric.buildActivity(WithDrawalActivity::class.java).setup().get()
        val viewModel = androidx.lifecycle.ViewModelProvider(activity).get(com.jz.jzdj.ui.viewmodel.ShortVideoViewModel::class.java)
        viewModel.getTheaterDetailRecommend(1)
        idleUntil { viewModel.theaterDetailRecommend.value != null }
        val bean = viewModel.theaterDetailRecommend.value!!
        var closed = false
        val dialog = RecommendVideoDialog(activity, object : RecommendVideoDialog.RecommendActionListener {
            override fun onClose() { closed = true }
            override fun onDramaSelected(theaterDetailBean: com.jz.jzdj.data.response.TheaterDetailBean) {}
        })
        dialog.theaterId = 1
        dialog.recommendBean = bean
        val view = dialog.bannerViewPager
        view.post { view.refreshData(bean.list) }
        dialog.show()
        idle()
        assertTrue(dialog.isShowing)
        assertEquals(bean.list!!.map { it.title }, dialog.bannerViewPager.data.map { it.title })
        assertTrue(bean.list!!.none { it.id == 1 })
        dialog.findViewById<android.view.View>(R.id.ivClose).performClick()
        assertTrue(closed)
        assertFalse(dialog.isShowing)
    }

    private fun withdrawal(): WithDrawalActivity {
        login()
        val activity = Robolectric.buildActivity(WithDrawalActivity::class.java).setup().get()
        idle()
        return activity
    }

    @Test
    fun changeBindTipConfirms() {
        val activity = withdrawal()
        var changed = false
        val change = ChangeBindTipDialog(activity).apply { onConfirm = { changed = true } }
        change.show()
        change.findViewById<android.view.View>(R.id.tvOk).performClick()
        assertTrue(changed)
        assertFalse(change.isShowing)
    }

    @Test
    fun unBindTipShowsItsTextsAndConfirms() {
        val activity = withdrawal()
        var unbound = false
        val unbind = UnBindTipDialog(activity).apply {
            title = "解绑成功"; message = "已解除绑定"; confirmText = "知道了"; type = 2; onConfirm = { unbound = true }
        }
        unbind.show()
        assertEquals("解绑成功", unbind.binding.tvTitle.text.toString())
        assertEquals("知道了", unbind.binding.tvOk.text.toString())
        unbind.binding.tvOk.performClick()
        assertTrue(unbound)
        assertFalse(unbind.isShowing)
    }

    @Test
    fun addFavDialogClosesOnLater() {
        val activity = withdrawal()
        val fav = AddFavDialog(activity)
        fav.show()
        assertTrue(fav.isShowing)
        fav.findViewById<android.view.View>(R.id.tvCancle).performClick()
        assertFalse(fav.isShowing)
    }
}
