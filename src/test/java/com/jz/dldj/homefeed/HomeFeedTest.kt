/*
 * Drives the find tab's feeds and the collect tab's history through the running app under
 * Robolectric, against the local backend that the Backend rule starts for each test. Each test
 * starts the app through FeedApp (splash, 同意, then MainActivity), opens a tab and polls with
 * idleUntil until the page fragment exists and is in the wanted state. It then acts as a user
 * would, by tapping, swiping, pulling or stopping the server. It checks both what the views show
 * and what the backend recorded. The rule has to run first, because the app reads the server's URL
 * from the system property it sets, and its after() destroys every activity opened through launch.
 */
package com.jz.dldj.homefeed

import com.jz.dldj.findsearch.FindTabTest
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.findText
import com.jz.dldj.host.started
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBinding
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.AiVideoFragment
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.jz.jzdj.ui.fragment.VideoFragment
import com.jz.jzdj.ui.view.statusview.IStatusView.STATUS
import com.jz.dldj.findsearch.Screens
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.ui.fragment.VideoFollowFragment
import com.jz.jzdj.ui.fragment.HomeTabFragment
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment
import com.jz.jzdj.ui.fragment.CollectTabFragment
import com.jz.jzdj.data.response.HistoryBean
import com.drake.brv.utils.models
import backend.BackendServer
import com.jz.dldj.host.host
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The feeds of the find tab: recommend, hot list and AI theater play the backend's dramas; the collect tab's history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class HomeFeedTest {
    /**
     * An instance of another test class, used here only for its openTab and page helpers in the
     * failed-refresh test.
     */
    private val tab = FindTabTest()

    @get:org.junit.Rule val backend = com.jz.dldj.host.Backend()

    @Test
    fun recommendFeedPlaysItsFirstDramaAndItsLikeFollowAndLookAllActOnIt() {
        val (_, find) = FeedApp.openFindTab("精选")
        // Sets User to a device account, because backend.me() finds the account by User's token
        // and the checks below read that account's likes and follows.
        backend.loginByDevice()
        var page: VideoFragment? = null
        // find.page() is asked again on each tick, because the child fragment and its player only
        // appear after some looper time.
        assertTrue(idleUntil { page = find.page(); page?.currentIndex == 0 && page!!.playerEngine.isPlaying })
        // The checks after each tap read this bean's is_like and is_collect again, so they rely on
        // the page updating this object in the list.
        val drama = page!!.items[0].bean!!
        assertEquals("城中灯火", drama.title)
        // The view of position 0 must already be laid out; otherwise the !! ends the test.
        val holder = DataBindingUtil.getBinding<HolderPlayVideoRecommendV2Binding>(page!!.layoutManager!!.findViewByPosition(0)!!)!!
        assertEquals("城中灯火", holder.tvTitle.text.toString())
        assertTrue(listOf(holder.ivLike, holder.ivCollect, holder.lookAll, holder.tvTitle).all { FeedApp.visible(it) })
        // FeedApp.tap dispatches at the view's middle from the root, so any view drawn over the
        // like icon would take the tap instead.
        FeedApp.tap(holder.ivLike) // 点赞
        assertTrue(idleUntil { drama.parent_id in backend.me().likes && drama.is_like })
        FeedApp.tap(holder.ivCollect) // 追剧
        assertTrue(idleUntil { drama.parent_id in backend.me().follows && drama.is_collect == 1 })
        FeedApp.tap(holder.lookAll) // 看全集
        // started() skips any earlier intents until ShortVideoActivity2; both sides go through
        // toString, so an Int or Long extra compares the same.
        assertEquals(drama.parent_id.toString(), started(ShortVideoActivity2::class.java)!!.extras!!.get("theater_id").toString())
    }

    /** A drama with its rank line and no viewer count: the page's info strip reads the rank line alone. */
    @Test
    fun recommendFeedsInfoStripReadsOnlyTheDescriptionsThereAre() {
        val (_, find) = FeedApp.openFindTab("精选")
        var page: VideoFragment? = null
        assertTrue(idleUntil { page = find.page(); page?.currentIndex == 0 })
        // Changes the bound bean directly, and notifyItemChanged then makes the adapter bind
        // position 0 again with these fields.
        page!!.items[0].bean!!.apply { show_first = 1; top_desc = "热播榜第1名"; num7uv_person_desc = null }
        page!!.binding.shortVideoRV.adapter!!.notifyItemChanged(0)
        // A lambda rather than a value, because the rebind may put position 0 in a different view,
        // so each call looks it up afresh.
        val holder = { DataBindingUtil.getBinding<HolderPlayVideoRecommendV2Binding>(page!!.layoutManager!!.findViewByPosition(0)!!)!! }
        assertTrue(idleUntil { holder().tvEnterInfo.text.isNotEmpty() })
        assertEquals("热播榜第1名", holder().tvEnterInfo.text.toString())
    }

    @Test
    fun recommendFeedShowsADrawAdWhereTheFeedsAdConfigPutsIt() {
        val (_, find) = FeedApp.openFindTab("精选")
        var page: VideoFragment? = null
        assertTrue(idleUntil { page = find.page(); page?.currentIndex == 0 })
        // the backend's feed ads (trigger 11) start at position 3, one every 4 dramas: 5 dramas give one ad page
        assertEquals(listOf(0, 0, 0, 1, 0, 0), page!!.items.map { it.type })
        // Going by the list of types just checked, index 3 is the only ad page (type 1), so this
        // brings the ad on screen.
        page!!.binding.shortVideoRV.smoothScrollToPosition(3) // three swipes up
        // The ad object is filled in after its page is reached, so the test waits for it before
        // reading the binding.
        assertTrue(idleUntil { page!!.items[3].nativeAd != null })
        val adPage = DataBindingUtil.getBinding<HolderPlayVideoRecommendAdBinding>(page!!.layoutManager!!.findViewByPosition(3)!!)!!
        assertTrue(FeedApp.visible(adPage.clContainer.getChildAt(0)))
        // the ad's render layout shows its title, white on the black page
        val title = findText(adPage.clContainer, page!!.items[3].nativeAd!!.title!!) as android.widget.TextView
        assertTrue(FeedApp.visible(title) && title.currentTextColor == android.graphics.Color.WHITE)
        FeedApp.tap(adPage.btnCloseDrawAd) // 关闭广告 goes on to the next drama
        // With the ad at 3, closing it must move the feed on to index 4, the next drama.
        assertTrue(idleUntil { page!!.currentIndex == 4 })
    }

    /** An introduction left unfolded on one drama's page, in 精选 then in 热播: the next dramas' pages (which reuse its
     *  holder) start folded, with no arrow after the title. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun anUnfoldedIntroductionDoesNotCarryOverToTheNextDramasPages() {
        // Five repeats make each introduction long enough that the description view shows it cut,
        // ending in ...展开.
        for (id in 1..5) backend.server.setIntroduction(id, "第${id}部：" + "老街面馆里三代人的心里话，一场拆迁让他们坐到同一张桌前。".repeat(5))
        val (_, find) = FeedApp.openFindTab("精选")
        var page: VideoFragment? = null
        assertTrue(idleUntil { page = find.page(); page?.currentIndex == 0 })
        // Position 3 is skipped because it is the ad page; its view has no
        // HolderPlayVideoRecommendV2Binding, so views would give null there.
        unfoldThenSwipe(page!!.binding.shortVideoRV, listOf(1, 2, 4, 5), { page!!.currentIndex }) { view ->
            DataBindingUtil.getBinding<HolderPlayVideoRecommendV2Binding>(view)?.let { it.tvDesc to it.tvTitle }
        }
        // Switches the find tab's pager to 热播 by clicking its tab, the same way openFindTab does.
        find.binding.tabLayout.getTabAt(find.tabs.indexOfFirst { it.title == "热播" })!!.view.performClick()
        var hot: HotVideoListFragment? = null
        assertTrue(idleUntil { hot = find.page(); hot?.currentPosition == 0 })
        unfoldThenSwipe(hot!!.binding.hotVideoRV, listOf(1, 2, 3), { hot!!.currentPosition }) { view ->
            DataBindingUtil.getBinding<ItemFindHotVideosV2Binding>(view)?.let { it.tvDesc to it.tvTitle }
        }
    }

    /** Unfolds the first page's introduction by a touch, then swipes to each of [positions]. */
    private fun unfoldThenSwipe(list: androidx.recyclerview.widget.RecyclerView, positions: List<Int>, current: () -> Int,
                                views: (View) -> Pair<com.jz.jzdj.ui.view.MoreTextView, android.widget.TextView>?) {
        // Null when the position is not laid out or its view has another binding type.
        fun at(position: Int) = list.layoutManager!!.findViewByPosition(position)?.let(views)
        val (desc, title) = at(0)!!
        assertTrue(idleUntil { desc.text.endsWith("...展开") })
        FeedApp.tap(desc)
        // compoundDrawablesRelative is ordered start, top, end, bottom, so index 2 is the arrow
        // after the title.
        assertTrue(desc.isExpanded && title.compoundDrawablesRelative[2] != null)
        for (position in positions) {
            list.smoothScrollToPosition(position) // a swipe up
            // Both conditions are needed: the index can change before the new row is laid out.
            assertTrue(idleUntil { current() == position && at(position) != null })
            val (shownDesc, shownTitle) = at(position)!!
            // The message names the title, so a failure shows which drama's page stayed unfolded.
            assertTrue("${shownTitle.text} unfolded", idleUntil { shownDesc.text.endsWith("...展开") })
            assertEquals(null, shownTitle.compoundDrawablesRelative[2])
        }
    }

    @Test
    fun recommendFeedsFailedRefreshShowsTheErrorPageWhoseRetryAsksAgain() {
        tab.openTab("精选")
        var page: VideoFragment? = null
        // Waits for a first filled list, so the failure below comes from the refresh and not from
        // the first load.
        assertTrue(idleUntil { page = tab.page(); (page?.binding?.shortVideoRV?.adapter?.itemCount ?: 0) > 0 })
        // Keeps the port so the restarted server answers at the same URL that the app already
        // read.
        val port = backend.server.port
        backend.server.stop() // the network is gone
        page!!.binding.refreshLayout.autoRefresh() // the user pulls the feed down
        val status = page!!.binding.statusView
        assertTrue(idleUntil { status.status == STATUS.ERROR })
        // false in first is read as the failed load.
        assertEquals(false, page!!.viewModel.theaterLoadState.value?.first)
        backend.server = BackendServer.start(port)
        // Takes the last visible child of the status view, the one currently shown, and presses
        // its btn_common retry button.
        val shown = (0 until status.childCount).map { status.getChildAt(it) }.last { it.visibility == android.view.View.VISIBLE }
        shown.findViewById<android.view.View>(com.jz.dldj.R.id.btn_common).performClick()
        assertTrue(idleUntil { page!!.viewModel.theaterLoadState.value?.first == true }) // the list came again
        // Checks that the retry also cleared the error status and left rows in the list.
        assertTrue(status.status != STATUS.ERROR && page!!.binding.shortVideoRV.adapter!!.itemCount > 0)
    }

    @Test
    fun hotFeedPlaysItsFirstDramaInItsPage() {
        val (_, find) = FeedApp.openFindTab("热播")
        var page: HotVideoListFragment? = null
        assertTrue(idleUntil { page = find.page(); page?.currentPosition == 0 && page!!.playerEngine.isPlaying })
        val row = DataBindingUtil.getBinding<ItemFindHotVideosV2Binding>(page!!.binding.hotVideoRV.layoutManager!!.findViewByPosition(0)!!)!!
        assertEquals(page!!.currentVideo!!.title, row.tvTitle.text.toString())
        // Shows that the shared player view was moved into the first row's container.
        assertEquals(row.clContainer, page!!.playBinding!!.root.parent) // the player shows in the page
        assertTrue(listOf(row.ivLike, row.ivCollect, row.lookAll).all { FeedApp.visible(it) })
        // the welfare pendant at the right edge's middle leaves the like free to a finger
        FeedApp.tap(row.ivLike)
        assertTrue(idleUntil { page!!.currentVideo!!.is_like })
    }

    @Test
    fun aiFeedPlaysItsFirstDrama() {
        val (_, find) = FeedApp.openFindTab("AI剧场")
        var page: AiVideoFragment? = null
        // The AI page tracks its position and playback with its own fields, currCurrPos and
        // playStatusManager.
        assertTrue(idleUntil { page = find.page(); page?.currCurrPos == 0 && page!!.playStatusManager.isPlaying })
    }

    @Test
    fun aiFeedsFailedLoadMoreEndsTheLoading() {
        val (_, find) = FeedApp.openFindTab("AI剧场")
        var page: AiVideoFragment? = null
        assertTrue(idleUntil { page = find.page(); page?.currCurrPos == 0 && page!!.playStatusManager.isPlaying })
        backend.server.stop() // the network is gone
        val refresh = page!!.binding.refreshLayout
        refresh.autoLoadMore() // the user pulls up for more
        // Waits first for the view model to report the failed load-more, then for the footer to
        // settle.
        assertTrue(idleUntil { page!!.viewModel.loadMoreState.value?.first == false })
        // RefreshState.None means the layout has left its loading state after the failure.
        assertTrue(idleUntil { refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None })
    }

    @Test
    fun followPageListsTheFollowedDramas() {
        backend.loginByDevice()
        // Follows drama 3 through the app's own repository before the page exists, so its first
        // load already includes it.
        runBlocking { TheaterRepository.followTheater(targetId = 3, showTip = false) }
        val page = VideoFollowFragment()
        Screens.host(page)
        assertTrue(idleUntil { "雨夜来客" in Screens.texts(page.view) })
    }

    @Test
    fun homeTabPageListsTheDramasOfItsClass() {
        // The theater page makes one such page per class, nested in itself, with the class's id and name.
        val theaterPage = Fragment()
        // A bare Fragment with no view stands in for the theater page; commitNow makes its child
        // fragment manager usable straight away.
        host().supportFragmentManager.beginTransaction().add(theaterPage, "all").commitNow()
        val page = HomeTabFragment().apply { arguments = bundleOf("class2_id" to 2, "class2_name" to "古装") }
        theaterPage.childFragmentManager.beginTransaction().add(page, "class").commitNow()
        // The backend returns two dramas for this class.
        assertTrue(idleUntil { page.adapter?.itemCount == 2 })
        assertEquals(listOf("长街旧梦", "山海之约"), page.bigBean!!.list.map { it.title })
    }

    @Test
    fun collectTabsHistoryPageShowsTheWatchedDramasInRows() {
        val main = FeedApp.start()
        backend.loginByDevice()
        // Written straight into the signed-in account's record before the tab opens, so the
        // history page's first load sees it.
        backend.me().history[1] = BackendServer.Progress(101, 1, 30, false)
        FeedApp.tapMainTab(main, MainActivity.MainTab.PAGE_COLLECT)
        var tab: CollectTabFragment? = null
        assertTrue(idleUntil { tab = main.supportFragmentManager.fragments.filterIsInstance<CollectTabFragment>().firstOrNull(); tab?.view != null })
        // to 历史: the collect tab's title strip and pager are the collection part's layout; its pager takes the page
        tab!!.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(com.jz.dldj.R.id.viewPager).setCurrentItem(1, false)
        var history: HomeVideoHistoryFragment? = null
        assertTrue(idleUntil {
            history = tab!!.childFragmentManager.fragments.filterIsInstance<HomeVideoHistoryFragment>().firstOrNull()
            // The list can hold other models, so the wait ends only once a HistoryBean row has
            // arrived.
            history?.binding?.rvVideo?.models?.any { it is HistoryBean } == true
        })
        // the page's loading view gives way to the rows
        assertTrue(idleUntil { FeedApp.visible(history!!.binding.rvVideo.getChildAt(0)) &&
            history!!.binding.statusView.findViewById<View>(com.jz.dldj.R.id.common_loading_img)?.isShown != true })
        // a row as the list makes it, laid out at the phone's width: its texts read, one under the other
        val list = history!!.binding.rvVideo
        // The row is built and bound off-screen by the list's own adapter, so its texts come from
        // the same binding code.
        val at = list.models!!.indexOfFirst { it is HistoryBean }
        val holder = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(at))
        list.adapter!!.bindViewHolder(holder, at)
        val row = holder.itemView.apply {
            // 720 px is the 360dp width of the configured xhdpi screen (2 px per dp); the height
            // is left unspecified so the row takes its natural height.
            measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            layout(0, 0, measuredWidth, measuredHeight)
        }
        val title = findText(row, "城中灯火")!!
        val play = findText(row, "继续观看")!!
        val watched = findText(row, "观看至 1 集")!!
        assertTrue(listOf(title, play, watched).all { it.visibility == View.VISIBLE && it.width > 0 && it.height > 0 })
        // top and bottom are measured from each view's parent, so the title's bottom edge has to
        // sit above the watched line.
        assertTrue(title.bottom <= watched.top)
    }
}
