/*
 * Select and unselect restyle the title that titleOf finds; reselect leaves it as it is.
 */
package listeners

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/** Shows the selected tab's title in bold and the others in the normal face. */
class HomeVideoTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        titleOf(tab)?.typeface = Typeface.DEFAULT_BOLD
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        titleOf(tab)?.typeface = Typeface.DEFAULT
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Returns the first TextView directly inside the tab's view and searches no deeper; with no
     * view, a view that is not a group, or no TextView child, the caller changes nothing.
     */
    private fun titleOf(tab: TabLayout.Tab?): TextView? {
        val view: View = tab?.view ?: return null
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is TextView) return child
        }
        return null
    }
}
