package listeners

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.jzdj.ui.fragment.HomeVideoAllFragment

/** Names each tab of the home video pager after its entry in the fragment's titles. */
class HomeVideoTabStrategy(private val fragment: HomeVideoAllFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.tabTitles?.getOrNull(position)
    }
}
