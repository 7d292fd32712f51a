package com.jz.dldj.theater

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.jz.dldj.R
import com.jz.dldj.findsearch.shown
import com.jz.dldj.findsearch.startApp
import com.jz.dldj.findsearch.tap
import com.jz.dldj.findsearch.touch
import com.jz.dldj.host.Backend
import com.jz.dldj.host.findText
import com.jz.dldj.host.host
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.nextStarted
import com.jz.dldj.host.started
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment
import com.jz.jzdj.theatertab.view.TheaterSubListNormalOperationFragment
import androidx.fragment.app.Fragment
import com.jz.jzdj.theatertab.view.TheaterSubTabFilterDialog
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.TheaterHotActivity
import com.jz.jzdj.ui.activity.TheaterTabMoreActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.AllFragment
import com.lib.base_module.router.RouterJump
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.jz.dldj.host.touch

/** The theater's other screens: the older theater home (AllFragment), its hot page, a module's "more" page, the theater tab's filter sheet and its operation page (专题). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class TheaterScreensTest {
    @get:Rule
    val backend = Backend()

    private fun openAllFragment(): AllFragment {
        val fragment = AllFragment()
        host().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun theTheaterHomeShowsTheHotRowAndTheClassTabs() {
        val fragment = openAllFragment()
        // the hot row lists the backend's dramas by likes, the class tabs come from its classes
        assertTrue(idleUntil { findText(fragment.binding.rvHot, "午后咖啡") != null })
        assertTrue(idleUntil { fragment.binding.tabLayout.tabCount == 3 })
        assertEquals("都市", fragment.binding.tabLayout.getTabAt(0)!!.text)
    }

    @Test
    fun theHotPageOpensFromTheTheaterHomeAndListsTheDramas() {
        val fragment = openAllFragment()
        fragment.binding.tvHotMore.performClick()
        val activity = launch<Activity>(started(TheaterHotActivity::class.java)!!)
        val root = activity.window.decorView
        assertTrue(idleUntil { findText(root, "午后咖啡") != null && findText(root, "城中灯火") != null })
    }

    @Test
    fun theMorePageListsTheModulesDramasAndOpensThePlayer() {
        // as a module's "more" entry does: the module's dramas go to the page's list, its name to the title
        TheaterTabMoreActivity.videoList = runBlocking { TheaterRepository.getAiRecommendations(1, 20).await() }.list
        val intent = Intent(RuntimeEnvironment.getApplication(), TheaterTabMoreActivity::class.java)
            .putExtra("TITLE_TXT", "猜你喜欢").putExtra("OPERATION_ID", 1).putExtra("CLASS_ID", 1).putExtra("CLASS_NAME", null as String?)
        val activity = launch<Activity>(intent)
        val root = activity.window.decorView
        assertTrue(idleUntil { findText(root, "雨夜来客") != null })
        // the module's name is the page's title (a class with no name too)
        assertTrue(findText(root, "猜你喜欢")!!.isShown)
        var row: View = findText(root, "雨夜来客")!!
        while (row.id != R.id.layout_root) row = row.parent as View
        row.performClick()
        val player = started(ShortVideoActivity2::class.java)
        assertNotNull(player)
        assertEquals("3", player!!.extras!!.get("theater_id").toString())
    }

    @Test
    fun theTabsFilterSheetNarrowsTheListToTheChosenCategory() {
        // a multi-pick tab type: the first class (都市) gets the catalog's classes as categories, so its page shows the filter button
        backend.server.theaterTabType = 2
        RouterJump.toMainTab(RuntimeEnvironment.getApplication(), MainActivity.MainTab.PAGE_THEATER.type, null, null, null)
        val activity = launch<MainActivity>(nextStarted()!!)
        val theater = activity.supportFragmentManager.findFragmentByTag("f" + activity.findViewById<ViewPager2>(R.id.mainViewPager).currentItem)!!
        var page: TheaterSubListNormal3cFragment? = null
        assertTrue(idleUntil {
            page = theater.childFragmentManager.fragments.filterIsInstance<TheaterSubListNormal3cFragment>().firstOrNull { it.isResumed }
            page?.view?.let { findText(it, "午后咖啡") } != null
        })
        touch(page!!.requireView(), "筛选") // the filter button beside the category strip
        var dialog: TheaterSubTabFilterDialog? = null
        assertTrue(idleUntil {
            dialog = page!!.childFragmentManager.findFragmentByTag("sub_tab_filter") as TheaterSubTabFilterDialog?
            dialog?.view?.let { shown(it, "古装") } != null
        })
        val sheet = dialog!!.requireView()
        touch(sheet, "古装")
        assertEquals("确定(1)", (sheet.findViewById<TextView>(R.id.tvConfirm)).text.toString())
        touch(sheet.findViewById<View>(R.id.tvConfirm))
        // the list asks again with the category's id and its cells show only the 古装 dramas
        val list = page!!.requireView().findViewById<View>(R.id.rv)
        assertTrue(idleUntil { shown(list, "山海之约") != null && shown(list, "长街旧梦") != null && shown(list, "城中灯火") == null && shown(list, "午后咖啡") == null })
    }

    /** The theater tab's page of kind [T] that is shown. */
    private inline fun <reified T : Fragment> MainActivity.theaterPage(): T? =
        supportFragmentManager.findFragmentByTag("f" + findViewById<ViewPager2>(R.id.mainViewPager).currentItem)!!
            .childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }

    /** From the app's start: the theater tab's 专题 page (an operation page of modules). */
    private fun openOperationTab(): View {
        val main = startApp()
        tap(main.window.decorView, "专题")
        var page: TheaterSubListNormalOperationFragment? = null
        assertTrue(idleUntil { page = main.theaterPage(); page?.view?.let { shown(it, "热门剧集") } != null })
        return page!!.requireView()
    }

    @Test
    fun anOperationModuleChangesItsSixAndACoverPlays() {
        val page = openOperationTab()
        // 热门剧集 lists every episode, the most liked drama's first, six at a time: 午后咖啡's four, then 山海之约's
        assertTrue(idleUntil { shown(page, "午后咖啡 第1集") != null })
        touch(page, "换一换")
        assertTrue(idleUntil { shown(page, "山海之约 第3集") != null && shown(page, "午后咖啡 第1集") == null })
        touch(page, "山海之约 第3集")
        assertEquals("4", started(ShortVideoActivity2::class.java)!!.extras!!.get("theater_id").toString())
    }

    @Test
    fun anOperationModulesMoreOpensItsDramasOnTheMorePage() {
        val page = openOperationTab()
        touch(page, "更多") // 高分好剧's more entry
        val more = launch<Activity>(started(TheaterTabMoreActivity::class.java)!!)
        assertTrue(idleUntil { shown(more.window.decorView, "长街旧梦") != null }) // the best scored first
        assertTrue(shown(more.window.decorView, "高分好剧") != null)
    }
}
