/*
 * One tab entry, read from JSON and parcelable; redDot is its only mutable field.
 */
package com.jz.jzdj.findtab.model

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

@AutoJsonAdapter
@Parcelize
data class FindTabBean(
    val id: Int,
    val tab: String,
    val title: String?,
    var redDot: Boolean
) : Parcelable
