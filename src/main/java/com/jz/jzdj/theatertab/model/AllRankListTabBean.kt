/*
 * Parcelable rank tab whose generalClass entries are Parcelable too, so the whole tab can be
 * parcelled; only id, isDefaultSelection, kind and kindType are non-null.
 */
package com.jz.jzdj.theatertab.model

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

@AutoJsonAdapter
@Parcelize
data class AllRankListTabBean(
    val id: Int,
    val name: String?,
    val isDefaultSelection: Boolean,
    val kind: Int,
    val kindType: Int,
    val topBackgroundImage: String?,
    val generalClass: List<AllRankListClassBean>?,
    val ruleDetailDesc: String?,
) : Parcelable
