/*
 * Supplies the main screen's ViewPager2 pages by building one fragment per entry in tabs, where
 * each fragment also acts as its own TabCallback. pendingPosition lets a caller mark a page as
 * selected before its fragment exists; when createFragment builds that position, it clears the
 * mark and calls onSelected once.
 */
package com.jz.jzdj.ui.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.theatertab.view.TheaterFragment
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.fragment.CollectTabFragment
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.fragment.WelfareWebFragment

class MainAdapter(fa: MainActivity, tabs: List<MainActivity.MainTab>) :
    FragmentStateAdapter(fa) {
    // 内嵌接口，选中/取消选中回调
    interface TabCallback {
        fun onSelected()
        fun onUnselected()
    }

    val tabs: List<MainActivity.MainTab> = tabs

    /**
     * -1 means nothing is pending; positions start at 0, so -1 never matches one.
     */
    var pendingPosition = -1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Caches as many item views as there are tabs, so pages that scroll off screen stay cached
        // instead of being recycled (5 tabs keeps all 5).
        recyclerView.setItemViewCacheSize(tabs.size)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        val (fragment, tabCallback) = when (tab) {
            MainActivity.MainTab.PAGE_THEATER -> TheaterFragment().let {
                it to it
            }

            MainActivity.MainTab.PAGE_COLLECT -> CollectTabFragment().let { it to it }
            MainActivity.MainTab.PAGE_WELFARE -> WelfareWebFragment.Factory.newInstance(
                "",
                "",
                true,
            ).let { it to it }

            MainActivity.MainTab.PAGE_FIND -> FindFragment().let { it to it }
            MainActivity.MainTab.PAGE_MINE -> MeFragment().let { it to it }
        }
        // Fires the deferred selection only for the fragment being built at the marked position,
        // then resets the mark so it fires once.
        if (pendingPosition == position) {
            pendingPosition = -1
            tabCallback.onSelected()
        }

        return fragment
    }

}
