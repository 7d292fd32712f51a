package listeners

import android.view.View
import com.gongwen.marqueen.MarqueeView
import com.jz.jzdj.ui.fragment.AllFragment

/** A click on the shown hot keyword searches for it, the same as a click on the search box. */
class PagerItemListener(val fragment: AllFragment) : MarqueeView.OnItemClickListener {
    override fun onItemClick(position: Int, view: View) {
        fragment.binding.clSearch.performClick()
    }
}
