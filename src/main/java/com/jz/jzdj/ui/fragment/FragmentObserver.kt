package com.jz.jzdj.ui.fragment

import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.SimpleTheaterBean

/** Observer shared by fragments of this package; type chooses the branch and what target is. */
class FragmentObserver(private val type: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            // The follow grid shows the whole loaded list each time.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (target as VideoFollowFragment).adapter?.models = (value as? List<SimpleTheaterBean>).orEmpty()
            }
        }
    }
}
