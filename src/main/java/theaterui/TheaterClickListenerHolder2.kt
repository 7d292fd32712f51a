package theaterui

import android.view.View
import com.jz.jzdj.theatertab.view.TheaterFragment

/**
 * Clicks on the theater page's header, by type. 0: the search icon, which opens search with the
 * hot word the marquee shows (as a search-icon click).
 */
class TheaterClickListenerHolder2(val type: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> (owner as TheaterFragment).clickSearchBarArea(true)
        }
    }
}
