/*
 * Feeds the ranking pager one fragment per tab view model, in list order. Every page uses the same
 * fragment class, which receives its tab view model as a Parcelable argument.
 */
package com.jz.jzdj.theatertab.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jz.jzdj.theatertab.model.AllRankListTabVM

class AllRankListPagerAdapter(
    activity: AllRankListActivity,
    val tabVmList: List<AllRankListTabVM>
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        val tabVm = tabVmList[position]
        // This `when` is an expression over the enum, so adding a new `RankListType` will not
        // compile until it gets a branch here.
        return when (tabVm.tabType) {
            AllRankListActivity.RankListType.THEATER,
            AllRankListActivity.RankListType.COLLECTION -> {
                AllRankListCommonFragment().apply {
                    arguments = Bundle().apply {
                        // `putParcelable` requires `AllRankListTabVM` to be Parcelable. The
                        // fragment must read it back under this same key.
                        putParcelable("arg_tab_vm", tabVm)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return tabVmList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Setting the view cache to the tab count keeps every page's view cached off screen, so
        // swiping back does not rebind it.
        recyclerView.setItemViewCacheSize(tabVmList.size)
        super.onAttachedToRecyclerView(recyclerView)
    }
}
