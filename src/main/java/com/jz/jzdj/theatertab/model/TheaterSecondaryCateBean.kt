/*
 * A secondary category with a numeric id and an optional name; @Parcelize generates the Parcelable
 * code so it can go into a Bundle.
 */
package com.jz.jzdj.theatertab.model

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
@AutoJsonAdapter
data class TheaterSecondaryCateBean(
    val id: Int,
    val className: String?,
) : Parcelable
