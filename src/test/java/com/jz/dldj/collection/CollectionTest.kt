/*
 * Tests the collection screens against the Backend rule's server. The user logs in by device,
 * follows are written straight into the server's user state, and each screen is opened by its
 * route, by startApp, or as a bare fragment in a host activity. Each test waits with idleUntil
 * until list models, a status view or a toast reach the expected value. Some tests also check what
 * the server state holds after a tap. The helpers open screens the way the app does, so tests
 * differ mostly in the user state they set and the checks they make.
 */
package com.jz.dldj.collection

import com.jz.jzdj.ui.fragment.CollectFragment
import com.jz.jzdj.ui.fragment.CollectBookFragment
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsNewActivity
import android.os.Bundle
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.jz.jzdj.data.response.CollectTheaterBean
import com.jz.jzdj.ui.activity.MineCollectActivity
import com.jz.jzdj.ui.activity.collected.CollectionTheaterListActivity
import app.collection.CollectionTheaterVm
import app.signin.model.CollectListItemVM
import com.jz.jzdj.ui.fragment.CollectTabFragment
import com.jz.jzdj.ui.fragment.CollectTheaterFragment
import com.jz.jzdj.ui.viewmodel.CollectTheaterFragmentViewModel
import androidx.lifecycle.ViewModelProvider
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import backend.BackendServer
import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.dldj.host.nextStarted
import app.signin.model.CollectEmptyItemVM
import app.signin.model.CollectionListItemVM
import app.signin.model.RecommendForYouTitleVM
import app.signin.model.RecommendListItemVM
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.activity.MainActivity
import org.robolectric.annotation.Config
import com.jz.dldj.host.host
import com.jz.dldj.host.findText
import com.jz.jzdj.ui.fragment.MineCollectBookFragment
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment
import com.jz.jzdj.ui.view.statusview.IStatusView.STATUS
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.dldj.host.controllerOf
import com.jz.dldj.host.touch
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.jz.jzdj.ui.dialog.DeleteDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The collect screens show the theaters the user follows on the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class CollectionTest {
    @get:Rule val backend = Backend()

    /**
     * Logs in by device and adds theaters 1 and 2 to the user's follows, then returns that user
     * state so tests can later read what the app changed.
     */
    private fun followTwo(): BackendServer.UserState {
        backend.loginByDevice()
        return backend.me().also { it.follows.add(1); it.follows.add(2) }
    }

    @Test
    fun mineCollectListsTheFollowedTheaters() {
        followTwo()
        val (activity, _) = openMineCollect()
        val list = activity.findViewById<RecyclerView>(com.jz.dldj.R.id.rvCollectList)
        idleUntil { list.models?.size == 2 }
        // The list shows 2 before 1, the reverse of the order they were added.
        assertEquals(listOf(2, 1), list.models!!.map { (it as CollectTheaterBean).id })
    }

    @Test
    fun collectScreensDeleteWantsAMarkedRowThenUnfollowsItAndTheEmptyListSaysSo() {
        backend.loginByDevice()
        val user = backend.me().also { it.follows.add(3) }
        val (activity, _) = openMineCollect()
        val list = activity.findViewById<RecyclerView>(com.jz.dldj.R.id.rvCollectList)
        idleUntil { list.models?.size == 1 }
        activity.findViewById<android.view.View>(com.jz.dldj.R.id.toolbarRight).performClick() // 编辑
        val delete = activity.findViewById<android.view.View>(com.jz.dldj.R.id.tvDelete)
        delete.performClick() // nothing marked yet: no dialog, a hint
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() }
        assertEquals("请选择需要删除的内容", toast())
        // No dialog has been shown at all, so delete needs a marked row before it asks for
        // confirmation.
        assertNull(ShadowDialog.getLatestDialog())
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Tapping the first row marks it. The second delete then opens DeleteDialog, whose own
        // delete button confirms.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        delete.performClick()
        (ShadowDialog.getLatestDialog() as DeleteDialog).binding.tvDelete.performClick()
        // The wait ends only when both the server's follows and the list are empty. The status
        // view then carries the empty text.
        assertTrue(idleUntil { user.follows.isEmpty() && list.models.isNullOrEmpty() })
        assertNotNull(findText(activity.findViewById(com.jz.dldj.R.id.statusview), "暂无记录"))
    }

    /** The collect screen as 我的's 收藏 row opens it, and its followed-theaters page. */
    private fun openMineCollect(): Pair<MineCollectActivity, MineCollectTheaterFragment> {
        val app = RuntimeEnvironment.getApplication()
        // The route is started from the application context, so its intent is read from the
        // application shadow and launched by hand.
        RouterJump.getRouteURL("/app/mineCollect").routerBy(app, Bundle())
        val activity = launch<MineCollectActivity>(shadowOf(app).nextStartedActivity)
        // The theater page is the first MineCollectTheaterFragment already attached to the
        // activity.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<MineCollectTheaterFragment>().first()
    }

    /** A tap on the button of the page that [status] shows over its list. */
    private fun tapStatusButton(status: StatusView) =
        touch((0 until status.childCount).map { status.getChildAt(it) }.last { it.visibility == android.view.View.VISIBLE }
            .findViewById(com.jz.dldj.R.id.btn_common))

    @Test
    fun mineCollectsFailedFirstLoadShowsTheErrorPageWhoseRetryLoadsTheList() {
        backend.loginByDevice()
        // The port is kept so a new server can come back at the same address.
        val port = backend.server.port
        backend.server.stop() // the network is gone
        val (_, page) = openMineCollect()
        val status = page.binding.statusview
        // With the server stopped, the first load fails and the status view turns to ERROR.
        assertTrue(idleUntil { status.status == STATUS.ERROR })
        assertNotNull(findText(status, "加载失败，请重试"))
        // A new server starts on the same port, and followTwo then logs in and follows on it
        // before the retry tap.
        backend.server = BackendServer.start(port)
        followTwo()
        tapStatusButton(status)
        // The retry loads two rows, and the status view goes to SUCCESS.
        assertTrue(idleUntil { page.binding.rvCollectList.models?.size == 2 })
        assertEquals(STATUS.SUCCESS, status.status)
    }

    @Test
    fun mineCollectsEmptyPageMakesWayForTheRowsFollowedMeanwhile() {
        backend.loginByDevice()
        val (activity, page) = openMineCollect()
        val status = page.binding.statusview
        assertTrue(idleUntil { status.status == STATUS.EMPTY })
        backend.me().follows.add(1) // followed on a drama's page, and back to this screen
        // Driving the activity through stop and back to resume is the return to the screen. The
        // page then shows the row followed meanwhile.
        controllerOf(activity).pause().stop().restart().start().resume()
        assertTrue(idleUntil { page.binding.rvCollectList.models?.size == 1 })
        assertEquals(STATUS.SUCCESS, status.status)
    }

    @Test
    fun mineCollectBookPagesFailedFirstLoadShowsTheErrorPageWhoseRetryAsksAgain() {
        backend.loginByDevice()
        val port = backend.server.port
        backend.server.stop() // the network is gone
        // The book page is tested alone. It is added to the host's content view with commitNow, so
        // its binding exists at once.
        val page = MineCollectBookFragment()
        host().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val status = page.binding.statusview
        assertTrue(idleUntil { status.status == STATUS.ERROR })
        // After the restart the user logs in again. With no books, the retry ends on EMPTY rather
        // than ERROR.
        backend.server = BackendServer.start(port)
        backend.loginByDevice()
        tapStatusButton(status)
        assertTrue(idleUntil { status.status == STATUS.EMPTY })
    }

    /** The collect tab as the app opens it: MainActivity's route with tab_type=collect. */
    fun collectTab(): CollectTabFragment {
        // Routes to MainActivity with the collect tab's type, and the intent recorded by started
        // is launched.
        RouterJump.toMainTab(RuntimeEnvironment.getApplication(), MainActivity.MainTab.PAGE_COLLECT.type)
        val main = launch<MainActivity>(started(MainActivity::class.java)!!)
        var tab: CollectTabFragment? = null
        // Each pass looks the tab up again, and the wait ends once the fragment exists and has a
        // view.
        idleUntil { tab = main.supportFragmentManager.fragments.filterIsInstance<CollectTabFragment>().firstOrNull(); tab?.view != null }
        return tab!!
    }

    private fun openCollectTab(): Pair<CollectTabFragment, CollectTheaterFragment> {
        val tab = collectTab()
        var theaters: CollectTheaterFragment? = null
        idleUntil {
            // The theater page sits two fragment levels below the tab. Once found it is kept, and
            // the wait goes on until its view model holds two items.
            theaters = theaters ?: tab.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<CollectTheaterFragment>().firstOrNull()
            theaters?.let { ViewModelProvider(it)[CollectTheaterFragmentViewModel::class.java].listData.value?.size } == 2
        }
        return tab to theaters!!
    }

    @Test
    fun collectTabLoadsTheFollowsAndItsEditButtonOpensTheCollectScreenInEditMode() {
        followTwo()
        val (tab, theaters) = openCollectTab()
        val loaded = ViewModelProvider(theaters)[CollectTheaterFragmentViewModel::class.java].listData.value!!
        // Items come in the order 2 then 1, as on the collect screen.
        assertEquals(listOf(2, 1), loaded.map { (it as CollectListItemVM).id })
        tab.requireView().findViewById<android.view.View>(com.jz.dldj.R.id.tvEdit).performClick()
        // The edit button starts MineCollectActivity with isEdit set to 1.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MineCollectActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.extras!!.getInt("isEdit"))
    }

    @Test
    fun collectTabsTheaterListShowsTheFollowedTheaters() {
        followTwo()
        val list = openCollectTab().second.binding.rvCollect
        // Only CollectListItemVM models are compared, by title, in list order.
        assertTrue(idleUntil { list.models?.filterIsInstance<CollectListItemVM>()?.map { it.title } == listOf("长街旧梦", "城中灯火") })
    }

    @Test
    fun collectionPageListsItsDramasAndCollectingItIsSaved() {
        val user = followTwo()
        val app = RuntimeEnvironment.getApplication()
        // Opens set 2's list page by route. Its rows are dramas 2 and 4.
        RouterJump.getRouteURL("/app/collected/collection", mapOf("collected_collection_id" to "2")).routerBy(app, Bundle())
        val activity = launch<CollectionTheaterListActivity>(shadowOf(app).nextStartedActivity)
        val list = activity.findViewById<RecyclerView>(com.jz.dldj.R.id.rvCollected)
        idleUntil { list.models?.size == 2 }
        assertEquals(listOf(2, 4), list.models!!.map { (it as CollectionTheaterVm).id })
        // Tapping the collect control puts set 2 into the user's setFollows. That is waited for
        // before the exact set is checked.
        activity.findViewById<android.view.View>(com.jz.dldj.R.id.clCollect).performClick()
        idleUntil { 2 in user.setFollows }
        assertEquals(setOf(2), user.setFollows)
    }

    @Test
    fun collectionDetailsNewCollectsTheCollection() {
        val user = followTwo()
        val app = RuntimeEnvironment.getApplication()
        RouterJump.getRouteURL("/app/collectionDetailsNew", mapOf("collection_id" to "1")).routerBy(app, Bundle())
        val activity = launch<VideoCollectionDetailsNewActivity>(shadowOf(app).nextStartedActivity)
        // A second of looper time lets the page load before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<android.view.View>(com.jz.dldj.R.id.cl_collect).performClick()
        val label = activity.findViewById<android.view.View>(com.jz.dldj.R.id.tv_collect)
        // The wait is for the collect label to hide. setFollows then holds set 1 alone.
        idleUntil { label.visibility == android.view.View.GONE }
        assertEquals(setOf(1), user.setFollows)
        assertEquals(android.view.View.GONE, label.visibility)
    }

    /** The details page of collection 2, routed as the square opens it, for a user following two dramas. */
    private fun openCollectionTwo(): VideoCollectionDetailsActivity {
        followTwo()
        val app = RuntimeEnvironment.getApplication()
        // Set 2 is opened for a user who already follows theaters 1 and 2.
        RouterJump.getRouteURL("/app/collectionDetails", mapOf("collection_id" to "2")).routerBy(app, Bundle())
        return launch(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun collectionDetailsPlaysTheCollectionsDramas() {
        val activity = openCollectionTwo()
        val list = activity.findViewById<RecyclerView>(com.jz.dldj.R.id.collectionVideoRV)
        // The wait gives the list time to fill with the set's two dramas.
        idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
    }

    /** A behaviour task not yet done: its tip goes on the item that plays. */
    @Test
    fun collectionDetailsShowsAnUnfinishedTasksTipOnThePlayingItem() {
        val activity = openCollectionTwo()
        val list = activity.findViewById<RecyclerView>(com.jz.dldj.R.id.collectionVideoRV)
        // currBinding must exist before the task result is posted. The tip is then looked for on
        // the first item's taskNodeTipView.
        assertTrue(idleUntil { activity.currBinding != null })
        activity.viewModel.behaviorTaskResult.value =
            com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData("再点赞1次得100金币", true, false, false, "100金币")
        val tip = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(com.jz.dldj.R.id.taskNodeTipView)
        assertTrue(idleUntil { findText(tip, "再点赞1次得100金币") != null })
    }

    /** The info block reads only the item's own descriptions, and an item without one hides what the last showed. */
    @Test
    fun collectionDetailsInfoBlockShowsOnlyTheItemsOwnDescription() {
        val activity = openCollectionTwo()
        val list = activity.findViewById<RecyclerView>(com.jz.dldj.R.id.collectionVideoRV)
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        val details = activity.viewModel.recommendLiveData.value!!
        // firstAs copies the original details with only the first drama changed and posts them. It
        // then waits until item 0 is bound and laid out, and returns that item's view.
        val firstAs = { change: (com.jz.jzdj.data.response.RecommendVideoBean) -> com.jz.jzdj.data.response.RecommendVideoBean ->
            activity.viewModel.recommendLiveData.value = details.copy(list = ArrayList(details.list!!.mapIndexed { i, b -> if (i == 0) change(b) else b }))
            assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null && !list.isLayoutRequested })
            list.findViewHolderForAdapterPosition(0)!!.itemView
        }
        // show_first 1 with a top_desc shows the info block with that text. num7uv_person_desc is
        // cleared, so top_desc is the only description on the item.
        val ranked = firstAs { it.copy(show_first = 1, top_desc = "热播榜第1名", num7uv_person_desc = null) }
        assertEquals(android.view.View.VISIBLE, ranked.findViewById<android.view.View>(com.jz.dldj.R.id.enter_info_lay).visibility)
        assertEquals("热播榜第1名", ranked.findViewById<android.widget.TextView>(com.jz.dldj.R.id.tvEnterInfo).text.toString())
        // This copy starts from the original details, not the ranked one. With show_first 3 the
        // block that the previous bind had shown is hidden.
        val other = firstAs { it.copy(show_first = 3) }
        assertEquals(android.view.View.GONE, other.findViewById<android.view.View>(com.jz.dldj.R.id.enter_info_lay).visibility)
    }

    @Test
    fun collectFragmentsBookTabShowsTheCollectedBooksPage() {
        backend.loginByDevice()
        val tab = collectTab()
        var collect: CollectFragment? = null
        // Unlike the theater page, the CollectFragment is a direct child fragment of the tab.
        idleUntil { collect = tab.childFragmentManager.fragments.filterIsInstance<CollectFragment>().firstOrNull(); collect?.view != null }
        collect!!.requireView().findViewById<android.view.View>(com.jz.dldj.R.id.tvBook).performClick()
        // The wait ends when the book page is resumed. The pager is then on its second page, index
        // 1.
        idleUntil { collect!!.childFragmentManager.fragments.any { it is CollectBookFragment && it.isResumed } }
        assertEquals(1, collect!!.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(com.jz.dldj.R.id.viewPager).currentItem)
        // The catalogue holds no books, so the page shows its empty state.
        val books = collect!!.childFragmentManager.fragments.filterIsInstance<CollectBookFragment>().first()
        assertTrue(idleUntil { findText(books.binding.statusview, "暂无记录") != null })
    }

    @Test
    fun mineCollectBookPageShowsTheUsersBooks() {
        backend.loginByDevice()
        val page = MineCollectBookFragment()
        host().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // isEmpty turning true marks the load as done, after which the status view shows the empty
        // text.
        idleUntil { page.viewModel.isEmpty.value == true }
        // The catalogue holds no books, so the page shows its empty state.
        assertNotNull(findText(page.binding.statusview, "暂无记录"))
    }
    /** Items 1, 5, 6: the 追剧 tab from the start lists the followed set and theaters; the set's row opens its page, whose rows read. */
    @Test
    fun collectTabFromTheStartListsTheFollowedSetAndTheatersAndTheSetOpensItsPage() {
        // The user follows theaters 1 and 2 and set 2, so the tab should list three rows with the
        // set first.
        followTwo().setFollows.add(2)
        val main = startApp(MainActivity.MainTab.PAGE_COLLECT)
        var theaters: CollectTheaterFragment? = null
        assertTrue(idleUntil {
            // Seen from MainActivity, the theater page is three fragment levels down. The wait
            // also needs all three rows.
            theaters = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<CollectTheaterFragment>().firstOrNull()
            theaters?.binding?.rvCollect?.models?.size == 3
        })
        val list = theaters!!.binding.rvCollect
        // A height above zero shows the list was laid out on the screen the qualifiers give, not
        // just filled.
        assertTrue(list.height > 0)
        // The set row is a CollectionListItemVM and the theater rows are CollectListItemVM. The
        // cast reads the title of either.
        assertEquals(listOf("古装合集", "长街旧梦", "城中灯火"), list.models!!.map { (it as? CollectionListItemVM)?.title ?: (it as CollectListItemVM).title })
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertNotNull(findText(row, "古装合集"))
        // Tapping the set row starts CollectionTheaterListActivity, which is launched here from
        // the recorded intent.
        row.performClick()
        val next = started(CollectionTheaterListActivity::class.java)!!
        val set = launch<CollectionTheaterListActivity>(next)
        val rows = set.findViewById<RecyclerView>(com.jz.dldj.R.id.rvCollected)
        assertTrue(idleUntil { rows.findViewHolderForAdapterPosition(1) != null })
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals((rows.models!![0] as CollectionTheaterVm).name, first.findViewById<android.widget.TextView>(com.jz.dldj.R.id.tvTitle).text.toString())
        // A first row shorter than the list shows that rows take their own height rather than
        // filling the list.
        assertTrue(first.height < rows.height)
    }

    /** Item 5: with nothing followed, the tab shows its empty row and the dramas customized for the user. */
    @Test
    fun collectTabWithNothingFollowedShowsTheEmptyRowAndTheDramasForYou() {
        backend.loginByDevice()
        val main = startApp(MainActivity.MainTab.PAGE_COLLECT)
        var theaters: CollectTheaterFragment? = null
        assertTrue(idleUntil {
            theaters = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<CollectTheaterFragment>().firstOrNull()
            // The wait ends once a recommended drama is among the models. The empty row and the
            // recommendation title come before it.
            theaters?.binding?.rvCollect?.models?.any { it is RecommendListItemVM } == true
        })
        val models = theaters!!.binding.rvCollect.models!!
        assertTrue(models[0] is CollectEmptyItemVM && models[1] is RecommendForYouTitleVM)
        assertNotNull(findText(theaters!!.binding.rvCollect, "暂无收藏记录"))
    }

    /** Item 6: a set that doesn't exist says so. */
    @Test
    fun aSetThatDoesNotExistShowsWhy() {
        backend.loginByDevice()
        val app = RuntimeEnvironment.getApplication()
        // Set 999 does not exist, so the page reports it by toast.
        RouterJump.getRouteURL("/app/collected/collection", mapOf("collected_collection_id" to "999")).routerBy(app, Bundle())
        val set = launch<CollectionTheaterListActivity>(shadowOf(app).nextStartedActivity)
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() }
        assertTrue(idleUntil { toast() == "合集不存在" })
    }

    /** Item 2: 我的 → 收藏 → 编辑 → 全选 → 删除: the rows go and the page says it is empty. */
    @Test
    fun mineCollectDeleteAllClearsTheRows() {
        val user = followTwo()
        val main = startApp(MainActivity.MainTab.PAGE_MINE)
        var me: MeFragment? = null
        // MeFragment is a direct child of MainActivity, and its collect row starts
        // MineCollectActivity.
        idleUntil { me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull(); me?.view != null }
        me!!.binding.nmiCol.performClick()
        val activity = launch<MineCollectActivity>(started(MineCollectActivity::class.java)!!)
        val list = activity.findViewById<RecyclerView>(com.jz.dldj.R.id.rvCollectList)
        idleUntil { list.models?.size == 2 }
        activity.findViewById<android.view.View>(com.jz.dldj.R.id.toolbarRight).performClick()
        // Select all marks every row, so delete opens the confirmation at once.
        activity.findViewById<android.view.View>(com.jz.dldj.R.id.tvSelectAll).performClick()
        activity.findViewById<android.view.View>(com.jz.dldj.R.id.tvDelete).performClick()
        (ShadowDialog.getLatestDialog() as DeleteDialog).binding.tvDelete.performClick()
        assertTrue(idleUntil { user.follows.isEmpty() && list.models.isNullOrEmpty() })
        // A childCount of 0 checks that the row views are gone, not only the models.
        assertEquals(0, list.childCount)
        assertNotNull(findText(activity.findViewById(com.jz.dldj.R.id.statusview), "暂无记录"))
    }

    /** The find tab's square lists the sets; tapping one's title opens its details (the group decides which page). */
    private fun openSetFromTheSquare(): android.content.Intent {
        backend.loginByDevice()
        // The square is one of FindFragment's tabs, found by its title. The pager is moved to it
        // without smooth scrolling.
        val main = startApp(MainActivity.MainTab.PAGE_FIND)
        var find: com.jz.jzdj.findtab.view.FindFragment? = null
        assertTrue(idleUntil {
            find = main.supportFragmentManager.fragments.filterIsInstance<com.jz.jzdj.findtab.view.FindFragment>().firstOrNull()
            find?.tabs?.any { it.title == "广场" } == true
        })
        find!!.binding.pager.setCurrentItem(find!!.tabs.indexOfFirst { it.title == "广场" }, false)
        var square: com.jz.jzdj.findtab.view.SquareFragment? = null
        assertTrue(idleUntil {
            square = find!!.childFragmentManager.fragments.filterIsInstance<com.jz.jzdj.findtab.view.SquareFragment>().firstOrNull()
            // The wait ends when the square's view shows the set's title, which is then tapped.
            square?.view?.let { findText(it, "都市合集") } != null
        })
        findText(square!!.requireView(), "都市合集")!!.performClick()
        // nextStarted gives the intent the tap started, and the group decides which activity it
        // names.
        return nextStarted()!!
    }

    /** Item 3: the set's details page shows its title, and its top list holds the set's dramas. */
    @Test
    fun collectionDetailsFromTheSquareShowsItsTitleAndTopList() {
        val activity = launch<VideoCollectionDetailsActivity>(openSetFromTheSquare())
        val top = activity.findViewById<RecyclerView>(com.jz.dldj.R.id.collectionListTop)
        assertTrue(idleUntil { top.models?.isNotEmpty() == true })
        assertEquals("都市合集", activity.findViewById<android.widget.TextView>(com.jz.dldj.R.id.tvTitle).text.toString())
        // a set whose background colour the server leaves empty keeps its page
        activity.viewModel.recommendLiveData.value = activity.viewModel.recommendLiveData.value!!.copy(bg_color = "")
        assertEquals("都市合集", activity.findViewById<android.widget.TextView>(com.jz.dldj.R.id.tvTitle).text.toString())
        // Tapping collectionLookTop shows the top list, and its first row shows that item's
        // topName.
        activity.findViewById<android.view.View>(com.jz.dldj.R.id.collectionLookTop).performClick()
        assertTrue(idleUntil { top.visibility == android.view.View.VISIBLE && top.findViewHolderForAdapterPosition(0) != null })
        val first = top.models!![0] as app.collection2.VideoCollectionDetailsItem
        assertNotNull(findText(top.findViewHolderForAdapterPosition(0)!!.itemView, first.topName!!))
    }

    /** Item 4: in group B the square opens the new details page, whose list holds the set's dramas. */
    @Test
    fun collectionDetailsNewFromTheSquareListsTheSetsDramas() {
        // Forcing group B makes the square open the new details page. The finally block clears the
        // forced group again.
        com.jz.jzdj.app.presenter.ABTestPresenter.setForcedGroup("B")
        try {
            val activity = launch<VideoCollectionDetailsNewActivity>(openSetFromTheSquare())
            val list = activity.findViewById<RecyclerView>(com.jz.dldj.R.id.rv_list)
            assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })
            val first = list.models!![0] as com.jz.jzdj.data.response.RecommendVideoBean
            assertNotNull(findText(list.findViewHolderForAdapterPosition(0)!!.itemView, first.title!!))
        } finally {
            com.jz.jzdj.app.presenter.ABTestPresenter.setForcedGroup(null)
        }
    }
}
