/*
 * Restyles the FindFragment tab strip when the selection changes. On selection it shows the tab's
 * indicator and hides its red dot. If the pager's child fragment with tag "f" plus the tab
 * position implements StatusBarModeProvider, it drives the activity background and the status bar
 * mode. It then picks the book or default look for the icons and all title colours, and finally
 * calls updateWidgetVisibility. Every tab needs a custom view with a tab_title TextView; otherwise
 * the non-null casts throw.
 */
package app.observers

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jz.dldj.R
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.ui.activity.MainActivity

class FindTabSelectedListener(val fragment: FindFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val binding = fragment.binding
        val title = tab?.customView?.findViewById<View>(R.id.tab_title) as TextView
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        // The `!!` cannot fail here, because the cast above has already thrown if tab was null.
        var indicator = tab!!.customView
        if (indicator != null) {
            indicator = indicator.findViewById<View?>(R.id.tab_indicator)
            if (indicator != null) {
                indicator.setBackground(fragment.indicatorDrawable)
                indicator.setVisibility(View.VISIBLE)
            }
        }
        indicator = tab.customView
        if (indicator != null) {
            indicator = indicator.findViewById<View?>(R.id.v_red_dot)
            if (indicator != null) {
                indicator.setVisibility(View.GONE)
            }
        }

        val count = binding.tabLayout.getTabCount()
        // The colour theme is chosen from the pager's current item as an index into fragment.tabs,
        // not from tab.position.
        val position = binding.pager.getCurrentItem()
        val itemFragment: Fragment? =
            fragment.childFragmentManager.findFragmentByTag("f" + tab.position)
        (itemFragment as? StatusBarModeProvider)?.let {
            (fragment.activity as? MainActivity)?.setDarkBg(it.isStatusBarDark)
            // The flag is inverted: a dark page gets false here.
            fragment.setStatusBarNavColorMode(!it.isStatusBarDark)
        }

        if (fragment.tabs[position].tab ==
            FindFragment.FindTab.TAB_BOOK.type) {
            binding.ivSearch.setImageResource(R.mipmap.icon_find_search_book)
            binding.ivMoreTabs.setImageResource(R.mipmap.icon_find_more_book)
            // Every title is dimmed first, and the selected title is brightened after the loop, so
            // this order must stay.
            for (i in 0..<count) {
                (binding.tabLayout.getTabAt(i)?.customView
                    ?.findViewById<View>(R.id.tab_title) as TextView)
                    .setTextColor(Color.parseColor("#99999999"))
            }
            title.setTextColor(Color.parseColor("#131216"))
        } else {
            binding.ivSearch.setImageResource(R.mipmap.icon_find_search_default)
            binding.ivMoreTabs.setImageResource(R.mipmap.icon_find_more_default)
            for (i in 0..<count) {
                (binding.tabLayout.getTabAt(i)?.customView
                    ?.findViewById<View>(R.id.tab_title) as TextView)
                    .setTextColor(Color.parseColor("#99FFFFFF"))
            }
            title.setTextColor(Color.parseColor("#ffffff"))
        }
        fragment.updateWidgetVisibility()
    }

    /**
     * INVISIBLE rather than GONE keeps the indicator's space, so tab widths stay the same between
     * states.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val title = tab?.customView?.findViewById<View>(R.id.tab_title) as TextView
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        var indicator = tab!!.customView
        if (indicator != null) {
            indicator = indicator.findViewById<View?>(R.id.tab_indicator)
            if (indicator != null) {
                indicator.setBackground(fragment.indicatorDrawable)
                indicator.setVisibility(View.INVISIBLE)
            }
        }
    }

    /**
     * Reselecting a tab changes nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
