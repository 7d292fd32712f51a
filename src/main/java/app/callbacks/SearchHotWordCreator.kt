/*
 * Builds each marquee item for the theater tab by inflating the hot-keyword item layout against
 * the fragment's marquee view without attaching it, binding the hot-word model, and returning the
 * root view.
 */
package app.callbacks

import android.content.Context
import android.view.View
import app.marquee.MarqueeAdapter
import com.jz.jzdj.databinding.FragmentTheaterBinding
import com.jz.jzdj.databinding.ItemSearchHotKeywordsTheaterTabBinding
import com.jz.jzdj.search.vm.SearchHotWordVM
import com.jz.jzdj.theatertab.view.TheaterFragment

/** * 搜索热词适配器 */
class SearchHotWordCreator(val fragment: TheaterFragment,context: Context) : MarqueeAdapter<View, SearchHotWordVM>(context){
    override fun createView(`object`: SearchHotWordVM?): View {
        val vm = `object` as SearchHotWordVM?
        val itemView = ItemSearchHotKeywordsTheaterTabBinding.inflate(fragment.layoutInflater,(fragment.binding as FragmentTheaterBinding).marqueeView,false)
        // The model may be null and is handed to the binding unchanged.
        itemView.setHotWord(vm)
        return itemView.root
    }
}
