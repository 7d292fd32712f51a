/*
 * Pairs the tab list with a default id; nothing here checks that id against the list.
 */
package com.jz.jzdj.findtab.model

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

@AutoJsonAdapter
@Parcelize
data class FindTabsConfigBean(
    val list: List<FindTabBean>, val defaultSelectId: Int
) : Parcelable
