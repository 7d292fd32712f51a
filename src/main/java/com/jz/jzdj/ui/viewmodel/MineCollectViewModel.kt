package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel

/**
 * Shared state of the collect screen (MineCollectActivity) and its two pages: page 0 the
 * collected theaters, page 1 the collected books.
 */
class MineCollectViewModel : BaseViewModel() {
    /** Page 0 is in edit (select) mode. */
    @JvmField
    val a = MutableLiveData<Boolean>()

    /** Page 1 is in edit (select) mode. */
    @JvmField
    val b = MutableLiveData<Boolean>()

    /** Page 0 has no data. */
    @JvmField
    val c = MutableLiveData<Boolean>()

    /** Page 1 has no data. */
    @JvmField
    val d = MutableLiveData<Boolean>()

    /** The screen's fromType; 1 means it was opened to edit, and leaving edit mode closes it. */
    @JvmField
    var e: Int = 0

    /** A delete of page 0's marked rows is under way. */
    @JvmField
    val deleting = MutableLiveData<Boolean>()
}
