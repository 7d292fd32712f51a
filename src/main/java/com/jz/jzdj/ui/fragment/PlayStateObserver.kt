package com.jz.jzdj.ui.fragment

import androidx.lifecycle.Observer

/** Re-fits the last-watch popup whenever its visibility flag ([type] 1) changes. */
class PlayStateObserver(val type: Int, val fragment: AllFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        fragment.fitLastWatch()
    }
}
