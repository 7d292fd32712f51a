package player

import com.jz.jzdj.ui.dialog.RecommendVideoDialog

/** Posted after a banner page is selected: plays that page's preview once the pager has laid it out. */
class PageSelectRunnable(private val dialog: RecommendVideoDialog, private val position: Int) : Runnable {
    override fun run() {
        dialog.playVideoAtPosition(position)
    }
}
