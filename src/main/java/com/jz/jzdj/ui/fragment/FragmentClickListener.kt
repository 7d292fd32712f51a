package com.jz.jzdj.ui.fragment

import android.view.View
import com.jz.jzdj.search.view.SearchActivity

/** Click handler shared by the home fragments; [id] says which click it is (1: the search icon). */
class FragmentClickListener(private val id: Int, private val fragment: HomeVideoAllFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            1 -> SearchActivity.startSearch(fragment.requireContext(), "")
        }
    }
}
