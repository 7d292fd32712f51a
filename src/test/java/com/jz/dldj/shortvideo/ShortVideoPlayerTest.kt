package com.jz.dldj.shortvideo

import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.jz.dldj.host.Backend
import backend.BackendServer
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.ReportContBean
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.util.SPUtils
import com.ss.ttvideoengine.TTVideoEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.jz.dldj.host.findText
import com.jz.dldj.host.touch
import com.jz.dldj.homefeed.FeedApp

/** The episode player: opened by its route with a theater id, it plays that drama's episodes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ShortVideoPlayerTest {
    @get:Rule
    val backend = Backend()

    private fun openPlayer(episode: Int = 0): ShortVideoActivity2 {
        ShortVideoActivity2.start(1, 1, theaterNum = episode)
        val activity = launch<ShortVideoActivity2>(started(ShortVideoActivity2::class.java)!!)
        idleUntil(8) { activity.playItems.isNotEmpty() }
        return activity
    }

    @Test
    fun playDetailRouteOpensThePlayerOnTheDrama() {
        val activity = openPlayer()
        assertEquals("城中灯火", activity.theaterDetail!!.title)
        assertEquals(6, activity.theaterDetail!!.theaters.size)
        // The page is on the first episode.
        assertEquals(0, activity.currentPosition)
    }

    /** A drama with its rank line and no viewer count: an episode page's info strip reads the rank line alone. */
    @Test
    fun episodePagesInfoStripReadsOnlyTheDescriptionsThereAre() {
        val activity = openPlayer()
        activity.adapter!!.theaterDetail!!.apply { show_first = 1; top_desc = "热播榜第1名"; num7uv_person_desc = null }
        // a page as the list makes it for the drama
        val list = activity.binding.episodeList
        val holder = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(0))
        list.adapter!!.bindViewHolder(holder, 0)
        val page = androidx.databinding.DataBindingUtil.getBinding<HolderPlayVideoDetailV2Binding>(holder.itemView)!!
        assertEquals(View.VISIBLE, page.enterInfoLay.visibility)
        assertEquals("热播榜第1名", page.likeCountText.text.toString())
    }

    @Test
    fun episodePlaysPausesOnTapAndGoesOnToTheNextEpisode() {
        val activity = openPlayer()
        val tracker = activity.pageTracker
        // Episode 1 is bound to an engine and plays; its progress reaches the seek bar.
        assertTrue(idleUntil(5) { tracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING })
        val first = tracker.engine!!
        assertTrue(first.strategySource!!.vid().isNotEmpty())
        val seekBar = activity.currentItemBinding!!.seekBar
        assertTrue(idleUntil(3) { seekBar.progress > 0 })
        // A tap on the page pauses it.
        val holder = activity.findViewBinding<HolderPlayVideoDetailV2Binding>(0)!!
        holder.frameContainer.performClick()
        assertTrue(idleUntil(2) { first.playbackState == TTVideoEngine.PLAYBACK_STATE_PAUSED })
        // Dragging the seek bar near the end plays on; at the end the next episode plays.
        val listener = shadowOf(seekBar).onSeekBarChangeListener as SeekBar.OnSeekBarChangeListener
        listener.onStartTrackingTouch(seekBar)
        seekBar.progress = first.duration - 500
        listener.onStopTrackingTouch(seekBar)
        assertTrue(idleUntil(5) { activity.currentItem?.num == 2 && tracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING })
        assertNotSame(first, tracker.engine)
        assertEquals(1, activity.currentPosition)
    }

    @Test
    fun episodeResumesAtTheSecondTheBackendKeeps() {
        backend.loginByDevice()
        // Episode 2 was left at second 40.
        backend.me().history[1] = BackendServer.Progress(1002, 2, 40, false)
        val activity = openPlayer()
        val tracker = activity.pageTracker
        assertTrue(idleUntil(5) { activity.currentItem?.num == 2 && tracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING })
        assertTrue(tracker.engine!!.currentPlaybackTime >= 40_000)
    }

    @Test
    fun speedMenuSetsTheRateOfTheEpisodeBeingPlayed() {
        val activity = openPlayer()
        assertTrue(idleUntil(5) { activity.pageTracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING })
        activity.binding.ivSpeed.performClick()
        val menu = activity.playbackSpeedHelper!!.contentView as ViewGroup
        val items = menu.findViewById<ViewGroup>(com.jz.dldj.R.id.container)
        val title = { v: View -> ((v as ViewGroup).getChildAt(0) as TextView).text.toString() }
        idleUntil(2) { items.childCount > 0 && title(items.getChildAt(0)).isNotEmpty() }
        // The menu lists the rates, the current one (1.0X) selected; 2.0X is chosen and the popup closes.
        val twice = (0 until items.childCount).map { items.getChildAt(it) }.first { title(it) == "2.0X" }
        assertTrue(items.getChildAt(0).isSelected)
        twice.performClick()
        idleUntil(2) { false }
        assertFalse(activity.playbackSpeedHelper!!.isShowing)
        assertEquals(2f, activity.pageTracker.engine!!.speed)
        assertEquals(2f, activity.viewModel.requireSpeedRate().rate)
    }

    @Test
    fun followAndLikeOnThePageAreKeptByTheBackend() {
        val activity = openDramaFromLauncher()
        val holder = activity.findViewBinding<HolderPlayVideoDetailV2Binding>(activity.currentPosition)!!
        // Each tap turns the follow over: followed, unfollowed, followed again.
        for (followed in listOf(true, false, true)) {
            FeedApp.tap(holder.ivCollect)
            assertTrue(idleUntil(5) { backend.me().follows.contains(1) == followed && activity.theaterDetail!!.isFollow() == followed })
        }
        FeedApp.tap(holder.ivLike)
        assertTrue(idleUntil(5) { 1 in backend.me().likes })
    }

    /** Episode 4 is past the free ones (3): the page shows the unlock view and nothing plays. */
    private fun openLockedEpisode(): Pair<ShortVideoActivity2, HolderPlayVideoDetailV2Binding> {
        val activity = openPlayer(4)
        assertTrue(idleUntil(5) { activity.currentItem?.num == 4 })
        idleUntil(2) { false }
        val holder = activity.findViewBinding<HolderPlayVideoDetailV2Binding>(activity.currentPosition)!!
        assertEquals(View.VISIBLE, holder.unlockView.visibility)
        return activity to holder
    }

    @Test
    fun aLockedEpisodeStaysLockedUnlessTheUserIsVip() {
        backend.loginByPhone("13800000033")
        val (activity, holder) = openLockedEpisode()
        assertFalse(activity.isEpisodeUnlocked(4))
        assertTrue(activity.pageTracker.engine?.playbackState != TTVideoEngine.PLAYBACK_STATE_PLAYING)
        // Only a tap on the page does not get past the lock.
        holder.frameContainer.performClick()
        idleUntil(2) { false }
        assertTrue(activity.pageTracker.engine?.playbackState != TTVideoEngine.PLAYBACK_STATE_PLAYING)
        activity.finish()
        // A VIP (set paid by the test) gets every episode from the backend: episode 4 plays.
        backend.me().vipUntil = System.currentTimeMillis() + 86_400_000L
        val vip = openPlayer(4)
        assertTrue(idleUntil(8) { vip.currentItem?.num == 4 && vip.pageTracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING })
        assertTrue(vip.isEpisodeUnlocked(4))
    }

    @Test
    fun aRewardAdFromTheUnlockViewUnlocksTheEpisodeKeptByTheBackend() {
        // The privacy terms agreed, as the splash does it: the ad SDKs start.
        ConfigPresenter.setUmInitialized(true)
        AppInitHelper.initSdk()
        // The user's answer asks for the ecpm-average report after one ad shown.
        backend.server.adReportRules = mapOf("ad_pull_num" to 1, "ecpm_avg" to 1)
        backend.loginByPhone("13800000034")
        val (activity, holder) = openLockedEpisode()
        // The unlock view's ad button: the reward video runs to its end, the backend saves the unlock.
        holder.unlockView.binding.clAdUnlock.performClick()
        assertTrue(idleUntil(25) { 4 in backend.me().adUnlocked[1].orEmpty() })
        // The shown ad is counted in the report's own record.
        assertEquals(1, SPUtils.getParcelable("report_ecpm_avg", ReportContBean::class.java, false)!!.count)
        // The page takes the unlocked episodes from the answer and plays episode 4.
        assertTrue(idleUntil(8) { activity.isEpisodeUnlocked(4) && activity.currentItem?.num == 4 &&
            activity.pageTracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING })
        activity.finish()
        // Opened again, the backend's episode list still has it unlocked.
        val again = openPlayer(4)
        assertTrue(idleUntil(8) { again.currentItem?.num == 4 && again.pageTracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING })
        assertTrue(again.isEpisodeUnlocked(4))
    }

    private fun playing(activity: ShortVideoActivity2) = activity.pageTracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING

    @Test
    fun aTapPausesTheEpisodeAndASecondTapPlaysItOn() {
        val activity = openDramaFromLauncher()
        assertTrue(idleUntil(5) { playing(activity) })
        val holder = activity.findViewBinding<HolderPlayVideoDetailV2Binding>(activity.currentPosition)!!
        // The barrage entry shows beside the playing episode.
        assertTrue(FeedApp.visible(holder.incBarrageSquare.root))
        FeedApp.tap(holder.frameContainer)
        assertTrue(idleUntil(2) { activity.pageTracker.engine!!.playbackState == TTVideoEngine.PLAYBACK_STATE_PAUSED })
        FeedApp.tap(holder.frameContainer)
        assertTrue(idleUntil(2) { playing(activity) })
    }

    @Test
    fun aMinuteWatchedCountsInTheScoreDialog() {
        val activity = openDramaFromLauncher()
        assertTrue(idleUntil(5) { playing(activity) })
        // A minute of episode 1 (65 s long) is watched; the picker's score asks for the dialog.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        FeedApp.tap(openPicker(activity).binding.ivStar)
        var score: com.jz.jzdj.ui.dialog.ScoreDialogFragment? = null
        assertTrue(idleUntil(5) {
            score = activity.supportFragmentManager.findFragmentByTag("ScoreDialogFragment") as? com.jz.jzdj.ui.dialog.ScoreDialogFragment
            score?.dialog?.isShowing == true
        })
        assertEquals("已看 1/5 分钟", score!!.binding.s.text.toString())
    }

    @Test
    fun pausingAnEpisodeSavesHowFarItWasWatched() {
        val activity = openDramaFromLauncher()
        assertTrue(idleUntil(8) { playing(activity) && activity.pageTracker.getCurrentPlaybackTime() >= 3000 })
        activity.findViewBinding<HolderPlayVideoDetailV2Binding>(activity.currentPosition)!!.frameContainer.performClick()
        // The backend keeps episode 1 of the drama at the second it was paused.
        assertTrue(idleUntil(5) { backend.me().history[1]?.let { it.num == 1 && it.second >= 3 } == true })
    }

    /** A drama's long introduction folds to two lines ending in ...展开 (the real text layout wraps it). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aTouchUnfoldsTheFoldedIntroductionAndTheNextFoldsIt() {
        val intro = "祖父守着一家开了五十年的面馆，父亲想把它做成连锁店，女儿只想去远方。一场拆迁的消息传来，三代人第一次坐在同一张桌前，说出了藏了半辈子的心里话。"
        backend.server.setIntroduction(1, intro)
        val activity = openDramaFromLauncher()
        val desc = activity.findViewBinding<HolderPlayVideoDetailV2Binding>(activity.currentPosition)!!.tvDesc
        assertTrue(idleUntil { desc.text.endsWith("...展开") && desc.lineCount == 2 })
        touch(desc)
        assertTrue(idleUntil { desc.text.toString() == intro && desc.lineCount > 2 })
        touch(desc)
        assertTrue(idleUntil { desc.text.endsWith("...展开") && desc.lineCount == 2 })
    }

    @Test
    fun theEpisodePickerFollowsTheDramaAndPlaysThePickedEpisode() {
        val activity = openDramaFromLauncher()
        assertTrue(idleUntil(5) { playing(activity) })
        val dialog = openPicker(activity)
        dialog.binding.clCollect.performClick()
        assertTrue(idleUntil(5) { backend.me().follows.contains(1) })
        // Episode 3 is picked: the dialog closes and the page plays it.
        pick(dialog, 3)
        assertTrue(idleUntil(5) { !dialog.isShowing && activity.currentItem?.num == 3 && playing(activity) })
    }

    @Test
    fun anOrderPaidLaterUnlocksTheLockedEpisodeAtTheNextThirtySecondCheck() {
        // Frames only as the clock moves: the VIP dialog's endless animations would else keep the looper busy.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val activity = openDramaFromLauncher()
        assertTrue(idleUntil(5) { playing(activity) })
        // VIP bought from the player's entry: the order is made, the pay stand-in answers unpaid.
        com.jz.dldj.vippay.VipPayBackend.tap(activity.binding.vipBg)
        assertTrue(idleUntil(10) { activity.vipRechargeDialog?.isShowing == true })
        val vip = activity.vipRechargeDialog!!
        if (!vip.binding.checkBtn.isSelected) com.jz.dldj.vippay.VipPayBackend.tap(vip.binding.checkBtn)
        com.jz.dldj.vippay.VipPayBackend.tap(vip.binding.clPay)
        assertTrue(idleUntil(10) { backend.me().orders.isNotEmpty() && activity.orderId.isNotEmpty() })
        vip.dismiss()
        // On the locked episode 4 the app asks for the account again (not VIP yet: the order is kept no longer)
        // and starts its 30 s check; the sign-in that the stored account brings about answers meanwhile.
        pick(openPicker(activity), 4)
        assertTrue(idleUntil(5) { activity.currentItem?.num == 4 && activity.orderId.isEmpty() })
        idleUntil(2) { false }
        // The order is paid outside the app: only the next check, 30 s on, finds the user VIP, and episode 4 plays
        // without its lock view.
        backend.me().let { u -> backend.server.markPaid(u, u.orders.keys.single()) }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(24))
        assertFalse(playing(activity))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertTrue(idleUntil(8) { activity.currentItem?.num == 4 && playing(activity) })
        assertTrue(idleUntil(2) { !activity.findViewBinding<HolderPlayVideoDetailV2Binding>(activity.currentPosition)!!.unlockView.isShown })
    }

    @Test
    fun anEpisodesEndAfterTwentyMinutesOfTheDramaAsksForARating() {
        val activity = openDramaFromLauncher()
        backend.loginByPhone("13800000035")
        assertTrue(idleUntil(5) { playing(activity) })
        // (the sheet is not asked for in the first 3 s after the player opened, on the wall clock)
        idleUntil(2) { false }
        // The drama was watched for twenty minutes before: at the episode's end the quick rating sheet comes.
        val records = com.jz.jzdj.app.presenter.VideoWatchPresent.getWatchRecords()
        records[1]!!.watchTime = 1200
        seekToEnd(activity)
        var sheet: androidx.fragment.app.DialogFragment? = null
        assertTrue(idleUntil(8) {
            sheet = activity.supportFragmentManager.findFragmentByTag("ScoreSimpleDialogFragment") as? androidx.fragment.app.DialogFragment
            sheet?.dialog?.isShowing == true
        })
        // Five stars and 提交: the backend keeps the score and the toast thanks.
        val window = sheet!!.dialog!!.window!!.decorView
        val stars = window.findViewById<View>(com.jz.dldj.R.id.rating_bar)
        touch(stars, x = stars.width - 1f)
        touch(window.findViewById(com.jz.dldj.R.id.tv_submit))
        val toast = { (org.robolectric.shadows.ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() }
        assertTrue(idleUntil(5) { backend.me().scores[1] == 10 && toast() == "评分成功，感谢你的评价" })
        // the app's watch records outlive the test (aMinuteWatchedCountsInTheScoreDialog counts from none)
        records.remove(1)
    }
}
