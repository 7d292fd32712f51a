/*
 * Tests the search screens. SearchActivity is reached from the find tab's icon, from startSearch
 * with a keyword and from the theater tab's bar, and the tests cover its home page, suggestions,
 * results and clear-history dialog. They also cover the older SearchFragment's hot lists and
 * SimpleSearchActivity, opened by its ARouter path or from the basic mode's launcher. Each path
 * records a started intent that launch turns into the activity, and each check on loaded data
 * polls with idleUntil. page() finds a fragment by type, one level deep or, with nested, one level
 * below, and firstItemTexts binds the first list row off screen to read its texts.
 */
package com.jz.dldj.findsearch

import android.content.Intent
import com.drake.brv.utils.models
import android.view.View
import com.jz.dldj.host.Backend
import com.jz.dldj.host.launch
import org.junit.Rule
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.dldj.R
import com.jz.dldj.host.idleUntil
import com.jz.dldj.findsearch.Screens.texts
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.search.view.SearchActivity
import com.jz.jzdj.search.view.PageState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowToast
import com.jz.jzdj.search.view.SearchForecastFragment
import com.jz.jzdj.search.view.SearchHomeFragment
import com.jz.jzdj.search.view.SearchResultTheaterFragment
import com.jz.jzdj.search.view.SearchResultFragment
import com.jz.jzdj.search.view.SimpleSearchResultFragment
import search.model.SearchDataItemVO
import android.widget.TextView
import com.jz.jzdj.search.view.SimpleSearchActivity
import com.jz.jzdj.search.view.SimpleSearchForecastFragment
import com.jz.jzdj.ui.fragment.SearchFragment
import com.jz.jzdj.search.view.SimpleSearchHomeFragment
import com.jz.jzdj.search.view.SimpleSearchResultTheaterFragment
import com.jz.jzdj.data.repository.SearchRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.jz.dldj.host.started
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.shortvideo.SimplePlayerActivity
import com.jz.jzdj.ui.activity.SimpleActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.dldj.host.touch

/** Search: its home page, suggestions while typing, results, and the simple mode's search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class SearchTest {
    @get:Rule val backend = Backend()

    /** Opens the search screen as the find tab's search icon does, with [keyword] to search at once. */
    private fun openSearch(keyword: String? = null): SearchActivity {
        // Hosting a FindFragment gives a real iv_search and an activity to start the search from.
        val host = Screens.host(FindFragment())
        // Without a keyword the icon's click is used; with one, startSearch passes it along with
        // true, to search at once.
        if (keyword == null) host.findViewById<View>(R.id.iv_search)!!.performClick()
        else SearchActivity.startSearch(host, keyword, true)
        // Takes the intent that the click or startSearch started, which launch turns into the
        // SearchActivity.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return launch<SearchActivity>(intent)
    }

    /** The screen's page of kind [T]: one of its own fragments, or with [nested] one of theirs. */
    private inline fun <reified T : Fragment> FragmentActivity.page(nested: Boolean = false): T? =
        supportFragmentManager.fragments.let { if (nested) it.flatMap { f -> f.childFragmentManager.fragments } else it }
            .filterIsInstance<T>().firstOrNull()

    /** The texts of the list's first item, as its adapter binds it. */
    private fun firstItemTexts(rv: RecyclerView): List<String> {
        // The holder for position 0 is created and bound by hand, so its texts are read even if
        // the row is not laid out; the list must hold at least one item.
        val holder = rv.adapter!!.createViewHolder(rv, rv.adapter!!.getItemViewType(0))
        rv.adapter!!.bindViewHolder(holder, 0)
        return texts(holder.itemView)
    }

    /** From the app's start: the theater tab's search bar opens the search page, where [keyword] is typed and searched. */
    private fun searchFromTheTheaterTab(keyword: String): SearchActivity {
        val main = startApp()
        tap(main.findViewById(R.id.search_bar))
        val search = launch<SearchActivity>(started(SearchActivity::class.java)!!)
        search.binding.etSearch.setText(keyword)
        // The search is started by tapping the 搜索 text, as a user would, not by calling into the
        // activity.
        tap(search.window.decorView, "搜索")
        return search
    }

    @Test
    fun aFoundDramaIsTappedAndPlays() {
        val search = searchFromTheTheaterTab("灯火")
        // the result row is laid out where a person sees it, and its tap opens the player
        tap(search.window.decorView, "城中灯火")
        val player = started(ShortVideoActivity2::class.java)!!
        assertEquals("1", player.extras!!.get("theater_id").toString())
    }

    @Test
    fun clearingTheHistoryDropsItsChips() {
        val search = searchFromTheTheaterTab("灯火")
        // Waiting for the result page to resume ensures the search ran, so the word is stored
        // before going back.
        assertTrue(idleUntil { search.page<SearchResultFragment>()?.isResumed == true })
        search.onBackPressed() // back to the search home, which lists the word among the recent searches
        val home = search.page<SearchHomeFragment>()!!
        // The 灯火 chip must appear before clearing, or the empty-container check below would prove
        // nothing.
        assertTrue(idleUntil { shown(home.binding.tagContainer, "灯火") != null })
        tap(home.binding.ivClearHistory)
        var dialog: androidx.fragment.app.DialogFragment? = null
        // The confirm dialog is a child of the home fragment under tag clean_history_dialog, and
        // it is captured once it shows.
        assertTrue(idleUntil { (home.childFragmentManager.findFragmentByTag("clean_history_dialog") as androidx.fragment.app.DialogFragment?)?.also { dialog = it }?.dialog?.isShowing == true })
        tap(dialog!!.dialog!!.window!!.decorView, "删除")
        // Once the chips are gone, the recent-search header must be GONE too.
        assertTrue(idleUntil { home.binding.tagContainer.childCount == 0 })
        assertEquals(View.GONE, home.binding.clAboveRecentSearch.visibility)
    }

    @Test
    fun searchHomeShowsHotWordsAndRanks() {
        val search = openSearch()
        assertTrue(idleUntil {
            val home = search.page<SearchHomeFragment>()
            // Three hot words in the grid and 午后咖啡 in the rank list together mean both home
            // sections have loaded.
            home != null && home.binding.rvHotWords.adapter?.itemCount == 3 && "午后咖啡" in texts(home.binding.rvRankList)
        })
        // a rank card's header shows its title image, or takes no room: the backend gives none
        val card = androidx.databinding.DataBindingUtil.getBinding<com.jz.jzdj.databinding.ItemRanklistSearchHomeBinding>(
            search.page<SearchHomeFragment>()!!.binding.rvRankList.getChildAt(0))!!
        assertEquals(0, card.ivBadge.height)
        // The like count is shown with its 点赞 suffix.
        assertTrue("50点赞" in texts(card.llContainer))
    }

    @Test
    fun changeWordsShowsTheNextHotWords() {
        val search = openSearch()
        lateinit var home: SearchHomeFragment
        assertTrue(idleUntil {
            // home is captured once its grid shows three words.
            search.page<SearchHomeFragment>()?.takeIf { it.binding.rvHotWords.adapter?.itemCount == 3 }?.also { home = it } != null
        })
        // the backend's five hot words: the grid shows the first three, and 换一换 brings the next ones in
        val words = home.viewModel.hotSearchWords.value!!.map { it.title }
        assertEquals(5, words.size)
        // A lambda, so each call reads the grid as it is now and the wait below re-evaluates it.
        val shown = { home.binding.rvHotWords.models!!.map { (it as com.jz.jzdj.search.vm.SearchHotWordVM).title } }
        assertEquals(words.take(3), shown())
        touch(home.binding.tvChangeHotWords)
        // Worked example: with five words w0 to w4 and three per page, the next page starts at
        // index 3 and wraps around, giving w3, w4, w0.
        assertTrue(idleUntil { shown() == listOf(words[3], words[4], words[0]) })
    }

    @Test
    fun typingShowsSuggestions() {
        val search = openSearch()
        // One character is enough for suggestions; no search is pressed.
        search.binding.etSearch.setText("城")
        assertTrue(idleUntil {
            texts(search.page<SearchForecastFragment>()?.view)
                .any { it.contains("城中灯火") }
        })
    }

    @Test
    fun searchShowsTheFoundDramasAndKeepsTheWord() {
        val search = openSearch()
        search.binding.etSearch.setText("灯火")
        search.binding.toolbarSearch.performClick()
        assertTrue(idleUntil { texts(search.window.decorView).any { it.contains("城中灯火") } })
        // runBlocking reads the recent-search store directly, so the saving of the word is checked
        // apart from the screen.
        assertTrue(idleUntil { runBlocking { SearchRepository.searchDB.getRecent() }.any { it.content == "灯火" } })
    }

    @Test
    fun anEmptySearchIsRefused() {
        val search = openSearch()
        // Clicked with an empty field, so the search must be refused and the page must stay on
        // PageStateHome.
        search.binding.toolbarSearch.performClick()
        // A lambda, so each poll reads the latest toast; it is null until a toast has been shown.
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        assertTrue(idleUntil { toast() != null })
        assertEquals("搜索词不可为空", toast())
        assertEquals(PageState.PageStateHome, search.viewModel.pageState.value)
    }

    @Test
    fun aSearchWithNoResultOffersTheHotWords() {
        // With a keyword, openSearch searches at once, so nothing is typed here.
        val search = openSearch("无此剧")
        lateinit var result: SearchResultTheaterFragment
        assertTrue(idleUntil {
            // The theater results page is looked up among the children of the screen's fragments.
            search.page<SearchResultTheaterFragment>(nested = true)
                ?.takeIf { it.binding.rvHotWords.adapter?.itemCount == 3 }?.also { result = it } != null
        })
        // A visible hot-word group together with an empty result list is the no-result layout.
        assertEquals(View.VISIBLE, result.binding.hotWordsGroup.visibility)
        assertEquals(0, result.binding.mSearchResultRV.adapter!!.itemCount)
    }

    @Test
    fun resultListBindsTheFoundDrama() {
        val search = openSearch("灯火")
        lateinit var result: SearchResultTheaterFragment
        assertTrue(idleUntil {
            search.page<SearchResultTheaterFragment>(nested = true)
                ?.takeIf { (it.binding.mSearchResultRV.adapter?.itemCount ?: 0) > 1 }?.also { result = it } != null
        })
        // The first result as its list binds it: the found drama, then the no-more tip.
        val rv = result.binding.mSearchResultRV
        assertTrue(firstItemTexts(rv).any { it.contains("城中灯火") })
        assertEquals(2, rv.adapter!!.itemCount)
    }

    @Test
    fun resultPageLoadsTheFoundDramasUnderItsDramaTab() {
        val search = openSearch("灯火")
        lateinit var result: SearchResultFragment
        assertTrue(idleUntil {
            // A non-null results value means the search answer has arrived.
            search.page<SearchResultFragment>()?.takeIf { it.viewModel.results.value != null }?.also { result = it } != null
        })
        // Only SearchDataItemVO entries are kept, so other kinds of row in the data do not change
        // the title list.
        assertEquals(listOf("城中灯火"), result.viewModel.results.value!!.data!!.filterIsInstance<SearchDataItemVO>().map { it.data.title })
        assertEquals(View.VISIBLE, result.binding.contentLayout.visibility)
        // The first tab's title is read from the tab_title view of its custom view.
        assertEquals("短剧", result.binding.tabLayout.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tab_title).text.toString())
    }

    @Test
    fun olderSearchPageShowsTheHotDramas() {
        val page = SearchFragment()
        Screens.host(page)
        // The backend's hot dramas are split between the two lists: three in the grid and two in
        // the list.
        assertTrue(idleUntil { page.binding.rvHotGrid.adapter?.itemCount == 3 && page.binding.rvHotLinear.adapter?.itemCount == 2 })
        // an answer of one hot drama: the grid holds it, and the list, which starts at the fourth, none
        val hot = page.viewModel.hotTheaterLiveData
        // Setting the live data directly replaces the answer without a new request; take(1) keeps
        // only the first drama.
        hot.value = com.jz.jzdj.data.response.TheaterSearchHotList(hot.value!!.list!!.take(1).toMutableList())
        assertTrue(idleUntil { page.binding.rvHotGrid.adapter?.itemCount == 1 && page.binding.rvHotLinear.adapter?.itemCount == 0 })
    }

    private fun openSimpleSearch(): SimpleSearchActivity {
        // navigation is given an activity, here a host holding a FindFragment, and the started
        // intent is then taken as in openSearch.
        ARouter.getInstance().build("/app/simple/search").navigation(Screens.host(FindFragment()))
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return launch<SimpleSearchActivity>(intent)
    }

    @Test
    fun basicModeSearchFromTheLauncherShowsTheFoundDrama() {
        // the basic mode's start (as its switch in the web page leaves it): the launcher opens SimpleActivity
        ConfigPresenter.setUmInitialized(false)
        // The flag is stored in ConfigPresenter.kv, so the finally block sets it back to false for
        // the tests that follow.
        ConfigPresenter.kv.encode("is_simple_model", true)
        try {
            launch<SplashActivity>(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
            // The splash must have started SimpleActivity; otherwise started returns null and the
            // !! fails the test.
            val simple = launch<SimpleActivity>(started(SimpleActivity::class.java)!!)
            touch(simple.findViewById(R.id.simple_search))
            val search = launch<SimpleSearchActivity>(started(SimpleSearchActivity::class.java)!!)
            search.binding.etSearch.setText("灯火")
            touch(search.window.decorView, "搜索")
            // the found drama's row is on screen, under the search bar
            touch(search.window.decorView, "城中灯火")
            // The basic mode plays in SimplePlayerActivity, still keyed by theater_id.
            assertEquals("1", started(SimplePlayerActivity::class.java)!!.extras!!.get("theater_id").toString())
        } finally {
            ConfigPresenter.kv.encode("is_simple_model", false)
        }
    }

    @Test
    fun simpleSearchOpensOnItsHomePage() {
        val search = openSimpleSearch()
        // The home page must be visible before any typing takes place.
        assertTrue(idleUntil { search.page<SimpleSearchHomeFragment>()?.isVisible == true })
    }

    @Test
    fun simpleSearchSuggestsWhileTyping() {
        val search = openSimpleSearch()
        search.binding.etSearch.setText("城")
        assertTrue(idleUntil {
            texts(search.page<SimpleSearchForecastFragment>()?.view)
                .any { it.contains("城中灯火") }
        })
    }

    @Test
    fun simpleSearchFindsTheDramas() {
        val search = openSimpleSearch()
        search.binding.etSearch.setText("灯火")
        // Unlike openSearch with a keyword, this search starts only when the toolbar button is
        // clicked.
        search.binding.toolbarSearch.performClick()
        lateinit var rv: RecyclerView
        assertTrue(idleUntil {
            search.page<SimpleSearchResultTheaterFragment>(nested = true)?.binding?.mSearchResultRV
                ?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }?.also { rv = it } != null
        })
        // The row is bound by hand, so the check does not rely on the list being laid out.
        assertTrue(firstItemTexts(rv).any { it.contains("城中灯火") })
    }

    @Test
    fun simpleResultPageLoadsTheFoundDramas() {
        val search = openSimpleSearch()
        search.binding.etSearch.setText("灯火")
        search.binding.toolbarSearch.performClick()
        lateinit var result: SimpleSearchResultFragment
        assertTrue(idleUntil {
            // A non-null resultLiveData means the search answer has come back.
            search.page<SimpleSearchResultFragment>()?.takeIf { it.viewModel.resultLiveData.value != null }?.also { result = it } != null
        })
        assertEquals(listOf("城中灯火"), result.viewModel.resultLiveData.value!!.data!!.filterIsInstance<SearchDataItemVO>().map { it.data.title })
        // With results present, the content view must be visible.
        assertEquals(View.VISIBLE, result.binding.contentView.visibility)
    }
}
