/*
 * Builds one clickable tag view per search-history string for a TagContainerLayout, inflating each
 * item with the owning SearchHomeFragment's layout inflater and attaching a HistoryClickListener
 * that carries the fragment, the tag text and 0.
 */
package app.observer

import android.view.View
import com.jz.jzdj.databinding.TagSearchHistoryBinding
import com.jz.jzdj.search.view.HistoryClickListener
import com.jz.jzdj.search.view.SearchHomeFragment
import com.jz.jzdj.ui.view.androidtagview.TagContainerLayout

class SearchHistoryTagAdapter : TagContainerLayout.TagAdapter<String> {
    constructor(fragment: SearchHomeFragment) {
        this.fragment = fragment
    }

    private val fragment: SearchHomeFragment?

    override fun getView(
        parent: TagContainerLayout,
        item: String?
    ): View {
        // A null item becomes an empty tag, and that same text is both shown and passed to the
        // click listener.
        val name = item ?: ""
        val binding = TagSearchHistoryBinding.inflate(fragment!!.layoutInflater,parent, false)
        binding.tvTitle.text = name

        val root = binding.root
        root.setOnClickListener(HistoryClickListener(fragment, name, 0))
        return root
    }


    override fun reset() {}
}
