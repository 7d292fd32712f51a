/*
 * Builds each search-history tag view for TagContainerLayout: it inflates the tag layout without
 * attaching it, shows the text and sets a SearchClickListener with kind 0, the fragment and that
 * text.
 */
package app.listeners2

import android.view.View
import com.jz.jzdj.databinding.TagSearchHistoryBinding
import com.jz.jzdj.search.view.SearchClickListener
import com.jz.jzdj.search.view.SearchHomeFragment
import com.jz.jzdj.ui.view.androidtagview.TagContainerLayout

class SearchTagAdapter(val fragment: SearchHomeFragment): TagContainerLayout.b<String> {

    override fun a(layout: TagContainerLayout?, item: Any?): View {
        val binding=TagSearchHistoryBinding.inflate(fragment.layoutInflater,layout,false)
        // A null item becomes an empty tag.
        var realItem:String=item as String? ?: ""
        binding.tagText.text=realItem
        binding.root.setOnClickListener(
            SearchClickListener(0,fragment,realItem)
        )
        return binding.root
    }

    override fun b() {}
}
