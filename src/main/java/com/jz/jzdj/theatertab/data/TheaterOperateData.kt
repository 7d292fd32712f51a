package com.jz.jzdj.theatertab.data

import gsonannotator.common.AutoJsonAdapter

/**
 * The operation slots of the home page (top-right entry, floating suspension…), each told apart
 * by its subType.
 */
@AutoJsonAdapter
data class TheaterOperateData(
    val list: List<TheaterOperateItemData>,
)
