package com.jz.dldj.findsearch

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.dldj.R
import com.jz.dldj.findsearch.Screens.idleUntil
import com.jz.dldj.findsearch.Screens.texts
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.search.view.SearchActivity
import com.jz.jzdj.search.view.SearchForecastFragment
import com.jz.jzdj.search.view.SearchHomeFragment
import com.jz.jzdj.search.view.SearchResultTheaterFragment
import com.jz.jzdj.search.view.SimpleSearchActivity
import com.jz.jzdj.search.view.SimpleSearchForecastFragment
import com.jz.jzdj.ui.fragment.SearchFragment
import com.jz.jzdj.search.view.SimpleSearchHomeFragment
import com.jz.jzdj.search.view.SimpleSearchResultTheaterFragment
import com.jz.jzdj.data.repository.SearchRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Search: its home page, suggestions while typing, results, and the simple mode's search. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        System.setProperty("app.server.url", server.url)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("app.server.url")
    }

    /** Opens the search screen as the find tab's search icon does, with [keyword] to search at once. */
    private fun openSearch(keyword: String? = null): SearchActivity {
        val host = Screens.host(FindFragment())
        if (keyword == null) host.findViewById<View>(R.id.iv_search)!!.performClick()
        else SearchActivity.startSearch(host, keyword, true)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    @Test
    fun searchHomeShowsHotWordsAndRanks() {
        val search = openSearch()
        assertTrue(idleUntil {
            val home = search.supportFragmentManager.fragments.filterIsInstance<SearchHomeFragment>().firstOrNull()
            home != null && home.binding.rvHotWords.adapter?.itemCount == 5 && "午后咖啡" in texts(home.binding.rvRankList)
        })
    }

    @Test
    fun typingShowsSuggestions() {
        val search = openSearch()
        search.binding.etSearch.setText("城")
        assertTrue(idleUntil {
            texts(search.supportFragmentManager.fragments.filterIsInstance<SearchForecastFragment>().firstOrNull()?.view)
                .any { it.contains("城中灯火") }
        })
    }

    @Test
    fun searchShowsTheFoundDramasAndKeepsTheWord() {
        val search = openSearch()
        search.binding.etSearch.setText("灯火")
        search.binding.toolbarSearch.performClick()
        assertTrue(idleUntil { texts(search.window.decorView).any { it.contains("城中灯火") } })
        assertTrue(idleUntil { runBlocking { SearchRepository.searchDB.getRecent() }.any { it.content == "灯火" } })
    }

    @Test
    fun resultListBindsTheFoundDrama() {
        val search = openSearch("灯火")
        lateinit var result: SearchResultTheaterFragment
        assertTrue(idleUntil {
            search.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SearchResultTheaterFragment>().firstOrNull()
                ?.takeIf { (it.binding.mSearchResultRV.adapter?.itemCount ?: 0) > 1 }?.also { result = it } != null
        })
        // The first result as its list binds it: the found drama, then the no-more tip.
        val rv = result.binding.mSearchResultRV
        val holder = rv.adapter!!.createViewHolder(rv, rv.adapter!!.getItemViewType(0))
        rv.adapter!!.bindViewHolder(holder, 0)
        assertTrue(texts(holder.itemView).any { it.contains("城中灯火") })
        assertEquals(2, rv.adapter!!.itemCount)
    }

    @Test
    fun olderSearchPageShowsTheHotDramas() {
        val page = SearchFragment()
        Screens.host(page)
        assertTrue(idleUntil { page.binding.rvHotGrid.adapter?.itemCount == 3 && page.binding.rvHotLinear.adapter?.itemCount == 2 })
    }

    private fun openSimpleSearch(): SimpleSearchActivity {
        ARouter.getInstance().build("/app/simple/search").navigation(Screens.host(FindFragment()))
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(SimpleSearchActivity::class.java, intent).setup().get()
    }

    @Test
    fun simpleSearchOpensOnItsHomePage() {
        val search = openSimpleSearch()
        assertTrue(idleUntil { search.supportFragmentManager.fragments.filterIsInstance<SimpleSearchHomeFragment>().any { it.isVisible } })
    }

    @Test
    fun simpleSearchSuggestsWhileTyping() {
        val search = openSimpleSearch()
        search.binding.etSearch.setText("城")
        assertTrue(idleUntil {
            texts(search.supportFragmentManager.fragments.filterIsInstance<SimpleSearchForecastFragment>().firstOrNull()?.view)
                .any { it.contains("城中灯火") }
        })
    }

    @Test
    fun simpleSearchFindsTheDramas() {
        val search = openSimpleSearch()
        search.binding.etSearch.setText("灯火")
        search.binding.toolbarSearch.performClick()
        lateinit var rv: androidx.recyclerview.widget.RecyclerView
        assertTrue(idleUntil {
            search.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SimpleSearchResultTheaterFragment>().firstOrNull()?.binding?.mSearchResultRV
                ?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }?.also { rv = it } != null
        })
        val holder = rv.adapter!!.createViewHolder(rv, rv.adapter!!.getItemViewType(0))
        rv.adapter!!.bindViewHolder(holder, 0)
        assertTrue(texts(holder.itemView).any { it.contains("城中灯火") })
    }
}
