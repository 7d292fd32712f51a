package listeners

import android.os.Bundle
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.jzdj.data.response.HomeTabBigBean
import com.jz.jzdj.data.response.HomeTabItemBean
import com.jz.jzdj.data.response.TheaterHotBigBean
import com.jz.jzdj.ui.fragment.AllFragment
import com.jz.jzdj.ui.fragment.AllFragmentRefData2Adapter
import com.jz.jzdj.ui.fragment.AllFragmentRefData3PageListener
import com.jz.jzdj.ui.fragment.AllFragmentRefData6PageListener
import com.jz.jzdj.ui.fragment.HomeTabFragment

/**
 * The theater page's two list observers: [type] 0 takes the class list (one tab page per class),
 * 1 the hot list (shown in the horizontal hot row).
 */
class AllObserver(val fragment: AllFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> onClassList(value as HomeTabBigBean?)
            1 -> fragment.hotAdapter?.setList((value as TheaterHotBigBean?)?.list)
        }
    }

    private fun onClassList(bean: HomeTabBigBean?) {
        if (bean == null) return
        fragment.bigTabBean = bean
        // One page per class; a click on an item of the page plays it in the header player.
        fragment.homeTabFragments = ArrayList(bean.list.map { tab ->
            HomeTabFragment().also { page ->
                page.arguments = Bundle().apply {
                    putInt("class2_id", tab.id)
                    putString("class2_name", tab.class_name)
                }
                page.itemClickListener = object : HomeTabFragment.ItemClickListener {
                    override fun onItemClick(item: HomeTabItemBean) {
                        fragment.playItem(item)
                    }
                }
            }
        })
        val pager = fragment.binding.pager
        pager.adapter = AllFragmentRefData2Adapter(fragment, fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle)
        pager.registerOnPageChangeCallback(AllFragmentRefData3PageListener(fragment))
        pager.registerOnPageChangeCallback(AllFragmentRefData6PageListener(fragment))
        TabLayoutMediator(fragment.binding.tabLayout, pager) { tab, position ->
            tab.text = bean.list[position].class_name
        }.attach()
    }
}
