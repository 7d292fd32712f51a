/*
 * Holds the server-supplied content for a membership retention offer: a goods item, texts for the
 * title, subtitle, discount and terms, and display flags. The dialog below reads the item and
 * those texts.
 */
package com.jz.jzdj.app.vip.retrieve

import com.jz.jzdj.data.response.member.VipGoodsBean
import gsonannotator.common.AutoJsonAdapter

/**
 * contents, isPop, index and selected are the only non-null fields; every other field may be null.
 */
@AutoJsonAdapter
data class VipRetrieveData(
    val item: VipGoodsBean?,
    val type: VipRetrieveType?,
    val isPop: Boolean,
    val userGroup: Int?,
    val title: String?,
    val highlightTitle: String?,
    val subTitle: String?,
    val contents: List<String>,
    val discountPrice: String?,
    val discountDesc: String?,
    val preferentialTerm: String?,
    val extraIconUrl: String?,
    val extraTip: String?,
    val goodsIntro: String?,
    val index: Int,
    val selected: Boolean,
)
