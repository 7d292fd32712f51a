package listeners

import com.jz.jzdj.ui.fragment.HomeVideoAllFragment
import com.jz.jzdj.ui.fragment.HomeVideoPageChangeCallback

/**
 * Posted once the pager has opened on its first page: from then on each page selection
 * updates the search icon and is reported.
 */
class HomeVideoPagerTask(private val fragment: HomeVideoAllFragment) : Runnable {
    override fun run() {
        fragment.binding.pager.registerOnPageChangeCallback(HomeVideoPageChangeCallback(fragment))
    }
}
