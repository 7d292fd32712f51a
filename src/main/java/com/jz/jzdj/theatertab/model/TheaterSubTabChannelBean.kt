/*
 * A titled channel that groups secondary categories; @Parcelize requires the nested category type
 * to be Parcelable as well.
 */
package com.jz.jzdj.theatertab.model

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
@AutoJsonAdapter
data class TheaterSubTabChannelBean(
    val title: String?,
    val list: List<TheaterSecondaryCateBean>?
) : Parcelable
