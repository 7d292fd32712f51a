package theaterui

import android.view.View
import com.gongwen.marqueen.MarqueeView
import com.jz.jzdj.theatertab.view.TheaterFragment

/** A tap on a hot word of the theater page's marquee: opens search as the search bar does. */
class HotWordItemClickListener(val fragment: TheaterFragment) : MarqueeView.OnItemClickListener {
    override fun onItemClick(position: Int, view: View) {
        fragment.clickSearchBarArea(false)
    }
}
