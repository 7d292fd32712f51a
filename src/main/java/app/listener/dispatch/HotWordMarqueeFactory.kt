/*
 * Builds one marquee item view per hot word for the theater tab, inflating an item layout and
 * binding the word to it.
 */
package app.listener.dispatch

import android.content.Context
import android.view.View
import com.jz.jzdj.databinding.FragmentTheaterBinding
import com.jz.jzdj.databinding.ItemSearchHotKeywordsTheaterTabBinding
import com.jz.jzdj.search.vm.SearchHotWordVM
import com.jz.jzdj.theatertab.view.TheaterFragment
import marquee.ViewFactory

class HotWordMarqueeFactory(
    val fragment: TheaterFragment,
    context: Context?,
) : ViewFactory<View, SearchHotWordVM>(context) {
    override fun createItemView(data: SearchHotWordVM): View {
        // The marquee view is passed as parent only for layout params. With attachToRoot false,
        // the marquee adds the returned root itself.
        val binding = ItemSearchHotKeywordsTheaterTabBinding.inflate(
            fragment.layoutInflater,
            (fragment.binding as FragmentTheaterBinding).marqueeView,
            false
        )
        binding.setHotWord(data)
        return binding.root
    }
}
