package com.jz.dldj.collection

import com.jz.jzdj.ui.fragment.CollectFragment
import com.jz.jzdj.ui.fragment.CollectBookFragment
import app.api.UserApi
import app.device.ChannelHelper
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsNewActivity
import android.os.Bundle
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.drake.brv.utils.models
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.CollectTheaterBean
import com.jz.jzdj.ui.activity.MineCollectActivity
import com.jz.jzdj.ui.activity.collected.CollectionTheaterListActivity
import app.collection.CollectionTheaterVm
import com.jz.jzdj.ui.fragment.CollectTabFragment
import com.jz.jzdj.ui.fragment.CollectTheaterFragment
import com.jz.jzdj.ui.viewmodel.CollectTheaterFragmentViewModel
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The collect screens show the theaters the user follows on the backend. */
@RunWith(RobolectricTestRunner::class)
class CollectionTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        System.setProperty("app.server.url", server.url)
        ConfigPresenter.setUmInitialized(true)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.server.url")
    }

    private fun followTwo(): BackendServer.UserState {
        val token = login()
        return server.user(token)!!.also { it.follows.add(1); it.follows.add(2) }
    }

    /** Logs in by device as AccountLoginManager.accountLogin does: the device login, then User.set. */
    private fun login(): String {
        val bean = runBlocking { UserApi.loginByDevice(ChannelHelper.getDeviceId(), "").await() as UserBean }
        User.set(bean)
        return bean.token!!
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun mineCollectListsTheFollowedTheaters() {
        followTwo()
        val app = RuntimeEnvironment.getApplication()
        RouterJump.getRouteURL("/app/mineCollect").routerBy(app, Bundle())
        val activity = Robolectric.buildActivity(MineCollectActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        val list = activity.findViewById<RecyclerView>(com.jz.dldj.R.id.rvCollectList)
        idleUntil { list.models?.size == 2 }
        assertEquals(listOf(2, 1), list.models!!.map { (it as CollectTheaterBean).id })
    }

    @Test
    fun collectTabLoadsTheFollowsAndItsEditButtonOpensTheCollectScreenInEditMode() {
        followTwo()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = CollectTabFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        var theaters: CollectTheaterFragment? = null
        idleUntil {
            theaters = theaters ?: tab.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<CollectTheaterFragment>().firstOrNull()
            theaters?.let { ViewModelProvider(it)[CollectTheaterFragmentViewModel::class.java].listData.value?.size } == 2
        }
        val loaded = ViewModelProvider(theaters!!)[CollectTheaterFragmentViewModel::class.java].listData.value!!
        assertEquals(listOf(2, 1), loaded.map { it.id })
        tab.requireView().findViewById<android.view.View>(com.jz.dldj.R.id.tvEdit).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MineCollectActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.extras!!.getInt("isEdit"))
    }

    @Test
    fun collectionPageListsItsDramasAndCollectingItIsSaved() {
        val user = followTwo()
        val app = RuntimeEnvironment.getApplication()
        RouterJump.getRouteURL("/app/collected/collection", mapOf("collected_collection_id" to "2")).routerBy(app, Bundle())
        val activity = Robolectric.buildActivity(CollectionTheaterListActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        val list = activity.findViewById<RecyclerView>(com.jz.dldj.R.id.rvCollected)
        idleUntil { list.models?.size == 2 }
        assertEquals(listOf(2, 4), list.models!!.map { (it as CollectionTheaterVm).id })
        activity.findViewById<android.view.View>(com.jz.dldj.R.id.clCollect).performClick()
        idleUntil { 2 in user.setFollows }
        assertEquals(setOf(2), user.setFollows)
    }

    @Test
    fun collectionDetailsNewCollectsTheCollection() {
        val user = followTwo()
        val app = RuntimeEnvironment.getApplication()
        RouterJump.getRouteURL("/app/collectionDetailsNew", mapOf("collection_id" to "1")).routerBy(app, Bundle())
        val activity = Robolectric.buildActivity(VideoCollectionDetailsNewActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<android.view.View>(com.jz.dldj.R.id.cl_collect).performClick()
        val label = activity.findViewById<android.view.View>(com.jz.dldj.R.id.tv_collect)
        idleUntil { label.visibility == android.view.View.GONE }
        assertEquals(setOf(1), user.setFollows)
        assertEquals(android.view.View.GONE, label.visibility)
    }

    @Test
    fun collectionDetailsPlaysTheCollectionsDramas() {
        followTwo()
        val app = RuntimeEnvironment.getApplication()
        RouterJump.getRouteURL("/app/collectionDetails", mapOf("collection_id" to "2")).routerBy(app, Bundle())
        val activity = Robolectric.buildActivity(VideoCollectionDetailsActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        val list = activity.findViewById<RecyclerView>(com.jz.dldj.R.id.collectionVideoRV)
        idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun collectFragmentsBookTabShowsTheCollectedBooksPage() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = CollectTabFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        var collect: CollectFragment? = null
        idleUntil { collect = tab.childFragmentManager.fragments.filterIsInstance<CollectFragment>().firstOrNull(); collect?.view != null }
        collect!!.requireView().findViewById<android.view.View>(com.jz.dldj.R.id.tvBook).performClick()
        idleUntil { collect!!.childFragmentManager.fragments.any { it is CollectBookFragment && it.isResumed } }
        assertEquals(1, collect!!.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(com.jz.dldj.R.id.viewPager).currentItem)
    }
}
