/*
 * Parcelable, so it can travel in an Intent or Bundle; only secondName may be null.
 */
package com.jz.jzdj.theatertab.model

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

@AutoJsonAdapter
@Parcelize
data class AllRankListClassBean(
    val secondId: Int,
    val secondName: String?,
    val isDefaultSelection: Boolean,
) : Parcelable
