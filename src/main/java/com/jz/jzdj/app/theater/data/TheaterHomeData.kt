/*
 * Bundles hot search words and home-page position data into one JSON-adapted model; both fields
 * are nullable, so callers must handle either being absent.
 */
package com.jz.jzdj.app.theater.data

import com.jz.jzdj.search.vm.SearchHotWordsListBean
import com.jz.jzdj.theatertab.data.TheaterOperateData
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TheaterHomeData(
    val hotWordsList: SearchHotWordsListBean?,
    val homePagePositionList: TheaterOperateData?,
)
